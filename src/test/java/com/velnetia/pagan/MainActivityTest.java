/*
 * Launches MainActivity under Robolectric against the API that the api rule serves and waits until
 * the identify screen has built its five tabs and first four report rows. It then writes the
 * counter, the tabs and the rows out as text, prints that text, and checks the counter, the page
 * count, the header text and the first row's label.
 */
package com.velnetia.pagan;

import static com.velnetia.pagan.ApiServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velnetia.pagan.widgit.TabLayout;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app and prints what its first screen shows: the README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit applies the rule around each test only because it is a public field; the activity
     * loads its tabs and reports from the API the rule supplies.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void showsTheIdentifyScreen() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.vp_record);
        // Tabs and rows come from network answers, so the test waits for their counts instead of
        // reading them right after setup.
        waitFor(() -> tabs.getChildCount() == 5);
        RecyclerView list = pager.findViewById(R.id.rv_home);
        waitFor(() -> list.getChildCount() == 4);
        // Moves the main looper's clock on four seconds so that work the screen has delayed runs
        // before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        TextView counter = activity.findViewById(R.id.home_client_num);
        StringBuilder screen = new StringBuilder("counter: " + counter.getText() + "\ntabs:");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Puts the selected tab in brackets: with 推荐 selected and 最新 not, this appends " [推荐]
            // 最新".
            screen.append(tabs.getChildAt(i).isSelected() ? " [" : " ").append(((TextView) tabs.getChildAt(i)).getText())
                    .append(tabs.getChildAt(i).isSelected() ? "]" : "");
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            screen.append("\n  ").append(text(row, R.id.home_identify_list_type)).append(" | ")
                    .append(text(row, R.id.home_identify_list_ttitle)).append(" | ").append(text(row, R.id.home_identify_list_reply));
        }
        System.out.println(screen);

        assertEquals("12", counter.getText().toString());
        assertEquals(5, pager.getAdapter().getCount());
        // The text before the first row separator "\n  " is just the counter line and the tab
        // line, so this check does not depend on row contents.
        assertEquals("counter: 12\ntabs: [推荐] 最新 腕表 箱包 珠宝", screen.substring(0, screen.indexOf("\n  ")));
        assertEquals("推荐", text(list.getChildAt(0), R.id.home_identify_list_type));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
