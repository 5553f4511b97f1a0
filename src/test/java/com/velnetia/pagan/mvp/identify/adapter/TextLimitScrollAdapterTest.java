/*
 * Checks that TextLimitScrollAdapter counts its report beans, binds nickname, description and
 * authen_time into a row's three text views with an avatar load started, and treats a null list as
 * empty.
 */
package com.velnetia.pagan.mvp.identify.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velnetia.pagan.R;
import com.velnetia.pagan.mvp.model.identify.AuthenReportListBean_01.DataBean.ReportBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLimitScrollAdapterTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void rowsShowTheReportsAndANullListIsEmpty() {
        TextLimitScrollAdapter adapter = new TextLimitScrollAdapter(JSON.parseArray(
                "[{nickname:'小王',description:'腕表',authen_time:'12-01'},{nickname:'小李',description:'手袋',authen_time:'12-02'}]",
                ReportBean.class), activity);
        assertEquals(2, adapter.getCount());
        // getView takes only the position and builds the row for that report, here the second one,
        // 小李.
        View row = adapter.getView(1);
        assertEquals("小李", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("手袋", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("12-02", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        // Glide tags the view a load went into, so a non-null tag shows that the img_var avatar
        // load started.
        assertNotNull(row.findViewById(R.id.img_var).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        // A null list gives a count of 0 instead of an exception.
        assertEquals(0, new TextLimitScrollAdapter(null, activity).getCount());
    }
}
