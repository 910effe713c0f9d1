/*
 * Binds each real-time news item into an item_real_time_information row. Each row gets a time
 * label, content colored by emphasis, and an optional date badge built from the item's date
 * string.
 */
package com.selvalor.online.adapter;

import android.view.View;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.bean.RealTimeInformationBean;
import com.selvalor.online.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RealTimeInformationAdapter extends BaseQuickAdapter<RealTimeInformationBean.ListBeanX.ListBean, BaseViewHolder> {

    public RealTimeInformationAdapter() {
        // Passes null as the initial data, so items are supplied later.
        super(R.layout.item_real_time_information, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RealTimeInformationBean.ListBeanX.ListBean data) {
        baseViewHolder.setText(R.id.stv_timeline, data.getTimeStr());
        TextView tv = (TextView) baseViewHolder.getView(R.id.tv_timeline);
        tv.setText(data.getContent());
        if (data.getIsEmphasis() == 1) {
            tv.setTextColor(ResourceUtils.getColor(mContext, R.color.color_timeline));
        } else {
            tv.setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text));
        }
        TextView tvT = (TextView) baseViewHolder.getView(R.id.tv_timeline_time);
        // Only isShow 1 shows the badge; otherwise the view goes INVISIBLE and keeps its layout
        // space.
        if (data.getIsShow() == 1) {
            tvT.setVisibility(View.VISIBLE);
            // Requires getDataStr to have at least three dash-separated parts: for a-b-c the badge
            // reads c with the day label, a new line, then b with the month label.
            String[] strings = data.getDataStr().split("-");
            tvT.setText(strings[2] + ResourceUtils.getString(R.string.day) + "\n" + strings[1] + ResourceUtils.getString(R.string.month));
        } else {
            tvT.setVisibility(View.INVISIBLE);
        }
    }
}
