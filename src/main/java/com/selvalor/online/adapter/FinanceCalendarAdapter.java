/*
 * Binds each finance-calendar entry into an item_finance_calendar row. The area image loads
 * through GlideUtils with the calendar icon in the request options. The former, forecast and
 * announced values each show as a localized label followed by the raw value. The content text is
 * colored by its emphasis flag. The Context given at construction serves both the image load and
 * the color lookups.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.bean.FinanceCalendarBean;
import com.selvalor.online.utils.GlideUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FinanceCalendarAdapter extends BaseQuickAdapter<FinanceCalendarBean.ListBeanX.ListBean, BaseViewHolder> {

    /**
     * Kept from the constructor because convert needs it for GlideUtils and ResourceUtils.getColor
     * on every bind.
     */
    private Context context;

    public FinanceCalendarAdapter(Context context) {
        super(R.layout.item_finance_calendar);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FinanceCalendarBean.ListBeanX.ListBean listBean) {
        RequestOptions options = new RequestOptions().Y(R.drawable.icon_finance_calendar);
        GlideUtils.loadImageWithOptions(context, listBean.getAreaImg(), (ImageView) baseViewHolder.getView(R.id.iv_finance_calendar), options);
        // Label and value are joined by string concatenation, so a null value shows as the text
        // null after the label.
        baseViewHolder.setText(R.id.tv_finance_calendar_former, ResourceUtils.getString(R.string.former_value) + listBean.getFormerValue());
        baseViewHolder.setText(R.id.tv_finance_calendar_forecast, ResourceUtils.getString(R.string.forecast_value) + listBean.getForecastValue());
        baseViewHolder.setText(R.id.tv_finance_calendar_announce, ResourceUtils.getString(R.string.announce_value) + listBean.getAnnounceValue());
        baseViewHolder.setText(R.id.tv_finance_calendar_time, listBean.getTimeStr());
        TextView tvContent = (TextView) baseViewHolder.getView(R.id.tv_finance_calendar_content);
        tvContent.setText(listBean.getContent());
        // Only isEmphasis 1 gets colorPrimaryBlue; every other value, including 0, falls to the
        // toolbar text color.
        if (listBean.getIsEmphasis() == 1) {
            tvContent.setTextColor(ResourceUtils.getColor(context, R.color.colorPrimaryBlue));
        } else {
            tvContent.setTextColor(ResourceUtils.getColor(context, R.color.color_toolbar_text));
        }
    }
}
