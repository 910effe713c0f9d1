/*
 * Binds each activity list row: name, picture, start and end time with a separator, and a status
 * badge that switches between ended and in-progress styling. The host activity must be assigned to
 * the public activity field before rows bind, because the status colors and the name color are
 * resolved against it.
 */
package com.selvalor.online.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import common.CommonUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.R;
import com.selvalor.online.bean.ActiveListBean;
import com.selvalor.online.ui.home.child.ActiveListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityListAdapter extends BaseQuickAdapter<ActiveListBean.ListBean, BaseViewHolder> {

    /**
     * Used as the context for color lookups in convert; left null, the status branch throws
     * NullPointerException.
     */
    public ActiveListActivity activity;

    public ActivityListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ActiveListBean.ListBean listBean) {
        RoundedImageView riv = baseViewHolder.getView(R.id.riv_activity_list);
        TextView timeLe = baseViewHolder.getView(R.id.tv_activity_list_end_time_title);
        TextView tvName = baseViewHolder.getView(R.id.tv_activity_list_name);
        tvName.setText(listBean.getName());
        CommonUtils.loadImage(baseViewHolder.getView(R.id.iv_activity_list), listBean.getPicPath());
        SuperTextView stvStatus = baseViewHolder.getView(R.id.stv_activity_list);
        // Start and end times are written on every bind, and the separator shows only when both
        // are set.
        baseViewHolder.setText(R.id.tv_activity_list_start_time, listBean.getStartTime());
        baseViewHolder.setText(R.id.tv_activity_list_end_time, listBean.getEndTime());
        if (!TextUtils.isEmpty(listBean.getStartTime()) && !TextUtils.isEmpty(listBean.getEndTime())) {
            timeLe.setVisibility(View.VISIBLE);
            timeLe.setText(ResourceUtils.getString(R.string.to));
        } else {
            timeLe.setVisibility(View.GONE);
        }
        // Status 0 is treated as ended: gray badge without a background drawable, gray name, and
        // the rounded image view shown. Any other value gets the toolbar text color and the badge
        // drawable, and hides that image view. Both branches set the same properties, so a
        // recycled row never keeps the other state.
        if (listBean.getStatus() == 0) {
            stvStatus.setText(ResourceUtils.getString(R.string.over)); //已结束
            stvStatus.setTextColor(ResourceUtils.getColor(R.color.color_gray, activity));
            stvStatus.setDrawable(null);
            tvName.setTextColor(activity.getResources().getColor(R.color.color_gray));
            riv.setVisibility(View.VISIBLE);
        } else {
            stvStatus.setText(ResourceUtils.getString(R.string.processing));//进行中
            stvStatus.setTextColor(ResourceUtils.getColor(R.color.color_toolbar_text, activity));
            stvStatus.setDrawable(R.drawable.shape_activity_list);
            tvName.setTextColor(activity.getResources().getColor(R.color.color_toolbar_text));
            riv.setVisibility(View.GONE);
        }

    }

    /**
     * Ids equal positions, so they are not tied to the item and shift when rows are inserted or
     * removed.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }
}
