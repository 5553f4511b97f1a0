/*
 * Supplies the rows of a LimitScrollerView from a list of report entries. The scroller asks
 * getCount for the number of rows and getView for each one. Every getView call inflates a new row
 * showing the entry's avatar cropped to a circle with Glide, plus its nickname, description and
 * time. The list and context given to the constructor are stored as references and read on later
 * calls.
 */
package com.velnetia.pagan.mvp.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velnetia.pagan.R;
import com.velnetia.pagan.mvp.model.identify.AuthenReportListBean_01;
import com.velnetia.pagan.widgit.LimitScrollerView;

import java.util.List;

public class TextLimitScrollAdapter implements LimitScrollerView.LimitScrollAdapter {

    private List<AuthenReportListBean_01.DataBean.ReportBean> list;
    private Context mContext;

    public TextLimitScrollAdapter(List<AuthenReportListBean_01.DataBean.ReportBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list is treated like an empty one, so the scroller sees zero rows and never
        // reaches getView.
        if(list != null && !list.isEmpty()) {
            return list.size();
        }else {
            return 0;
        }
    }

    @Override
    public View getView(int position) {

        // The row is inflated with no parent and is not attached, so each call builds a separate
        // view and no row is reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_identify_rt_consult, null, false);

        // position must be from 0 to getCount() - 1; with a null list getCount returns 0, so
        // getView should not be called.
        AuthenReportListBean_01.DataBean.ReportBean report = list.get(position);
        ImageView imgVar = view.findViewById(R.id.img_var);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvTime = view.findViewById(R.id.tv_time);

        // Glide loads the avatar URL or path and applies CircleCrop before setting it on imgVar.
        Glide.with(mContext)
        .load(report.getHead_pic())
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .into(imgVar);

        tvName.setText(report.getNickname());
        tvContent.setText(report.getDescription());
        tvTime.setText(report.getAuthen_time());

        return view;
    }
}
