/*
 * Binds one historical order per row of item_history_order. Each item is cast to
 * HistoryOrdersBean.FundListBean, then the row is filled in this order: direction badge and
 * volume, profit, symbol name, open/close prices with open time, close reason, and order number. A
 * colour preference is read from "red_green" on each bind. With value 0, buys and gains are drawn
 * red; with any other value they are green, and badge and profit follow the same choice. Later
 * steps overwrite earlier ones, so the status switch and the oz block must stay after the profit
 * and price writes. When clickListener is set, the row click goes through ActionClick.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.graphics.TextViewHelper;

import io.reactivex.internal.observers.ValueFormatUtils;
import app.prefs.AppUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.R;
import com.selvalor.online.bean.HistoryOrdersBean;
import com.selvalor.online.ui.position.child.HistoryOrderFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.utils.DateUtils;

public class HistoryOrderAdapter extends BaseQuickAdapter {
    public final Context context;
    /**
     * Set from outside. When it is null, convert attaches no row click listener.
     */
    public HistoryOrderFragment clickListener;
    public HistoryOrderAdapter(Context context) {
        super(R.layout.item_history_order);
        this.context = context;

    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        HistoryOrdersBean.FundListBean allBean = (HistoryOrdersBean.FundListBean) item;
        // Price precision for this symbol comes from SymbolCache, falling back to 2 digits for an
        // unknown symbol. It is used only for the open and close prices.
        int digits = SymbolCache.getDigitsOrDefault(2, allBean.getSymbol());
        SuperTextView superTextView = baseViewHolder.getView(R.id.stv_position_type);
        TextView textView = baseViewHolder.getView(R.id.tv_position_volumes);
        // Read on every bind, so a changed preference shows up on the next rebind without
        // recreating the adapter.
        int colorType = (int) AppUtils.getMigratedValue(1, "red_green");
        // Even cmd values are drawn as buys and odd ones as sells, so 0, 2 and 4 all take the buy
        // branch. Any other remainder leaves the badge and the volume text untouched.
        switch (ValueFormatUtils.toInt(allBean.getCmd()) % 2) {
            case 0 :
                if (colorType == 0) {
                    superTextView.setSolid(ResourceUtils.getColor(R.color.colorLightRed,context));
                    superTextView.setTextColor(context.getResources().getColor(R.color.marquee_red_color));
                    TextViewHelper.setTextColorRes(context, R.color.marquee_red_color, textView);
                } else {
                    superTextView.setSolid(ResourceUtils.getColor(R.color.colorLightGreen,context));
                    superTextView.setTextColor(context.getResources().getColor(R.color.marquee_green_color));
                    TextViewHelper.setTextColorRes(context, R.color.marquee_green_color, textView);
                }
                superTextView.setText(ResourceUtils.getString( R.string.buy));
                // Volume is divided by 100 before display, so a stored 250 shows as 2.5 followed
                // by the lot string.
                textView.setText( allBean.getVolume().doubleValue() / 100.0 + ResourceUtils.getString(R.string.lot));
                break;
            case 1 :
                // Sell colours mirror buy colours: with colorType 0 a sell is green, otherwise
                // red.
                if (colorType == 0) {
                    superTextView.setSolid(ResourceUtils.getColor(R.color.colorLightGreen,context));
                    superTextView.setTextColor(context.getResources().getColor(R.color.marquee_green_color));
                    TextViewHelper.setTextColorRes(context, R.color.marquee_green_color, textView);
                } else {
                    superTextView.setSolid(ResourceUtils.getColor(R.color.colorLightRed,context));
                    superTextView.setTextColor(context.getResources().getColor(R.color.marquee_red_color));
                    TextViewHelper.setTextColorRes(context, R.color.marquee_red_color, textView);
                }
                superTextView.setText(ResourceUtils.getString( R.string.sell));
                textView.setText( allBean.getVolume().doubleValue() / 100.0 + ResourceUtils.getString(R.string.lot));
                break;
            default:
                break;
        }
        //收益 profit
        TextView tv_position_profit = baseViewHolder.getView(R.id.tv_position_profit);

        // Zero profit counts as a gain and takes the gain colour.
        if (allBean.getProfit() >= 0) {
            if (colorType == 0) {
                tv_position_profit.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
            } else {
                tv_position_profit.setTextColor(ResourceUtils.getColor( R.color.marquee_green_color,context));
            }

            // In real-socket mode the amount gets a dollar prefix; otherwise only the formatted
            // number is shown.
            if (SymbolCache.isRealSocket()) {
                tv_position_profit.setText("$"+ ValueFormatUtils.formatNumber( allBean.getProfit(), 2, 2));
            } else {
                tv_position_profit.setText(ValueFormatUtils.formatNumber(allBean.getProfit(), 2, 2));
            }
        } else {
            if (colorType == 0) {
                tv_position_profit.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color,context));
            } else {
                tv_position_profit.setTextColor( ResourceUtils.getColor( R.color.marquee_red_color,context));
            }
            if (SymbolCache.isRealSocket()) {
                // The sign is written by hand and the absolute value is formatted, so a profit of
                // -12.5 becomes "-$" followed by the formatted 12.5.
                tv_position_profit.setText("-$"+  ValueFormatUtils.formatNumber(Math.abs(allBean.getProfit()), 2, 2));
            } else {
                tv_position_profit.setText("-"+ ValueFormatUtils.formatNumber(Math.abs(allBean.getProfit()), 2, 2));
            }
        }

        //名称+code
        TextView textView2 = baseViewHolder.getView(R.id.tv_position_name);
        String codeName = allBean.getSymbol();
        // Prefers the display name from the symbol cache. The raw symbol code stays when the
        // symbol is not cached or its name is empty.
        VarietiesBean.SymbolListBean bean = SymbolCache.getSymbol(allBean.getSymbol());
        if(bean!=null&&!TextUtils.isEmpty(bean.getName())){
            codeName = bean.getName();
        }
        textView2.setText(codeName);

        // Only cmd 0 and 1 get the plain open/close labels; every other cmd uses the pending-order
        // labels. Both branches fill the value fields the same way, so only the key texts differ.
        // An even cmd such as 2 is badged as a buy above but labelled pending here.
        if (allBean.getCmd().intValue() == 0 || allBean.getCmd().intValue() == 1) {
            //非悬空订单
            baseViewHolder.setText(R.id.tvOpenCloseKey, ResourceUtils.getString(R.string.open_price)
                    + " - " + ResourceUtils.getString(R.string.close_price))
                    .setText(R.id.tvOpenValue, ValueFormatUtils.formatNumber(ValueFormatUtils.toDouble(allBean.getOpenPrice()), digits, 2))
                    .setText(R.id.tvCloseValue, ValueFormatUtils.formatNumber(ValueFormatUtils.toDouble(allBean.getClosePrice()), digits, 2))
                    .setText(R.id.tvOpenTimeKey,  ResourceUtils.getString(R.string.open_price_time))
                    .setText(R.id.tvOpenTimeValue, DateUtils.formatSlashDateTimeSeconds(allBean.getOpenTime()));
        } else {
            //悬空订单
            baseViewHolder.setText(R.id.tvOpenCloseKey, ResourceUtils.getString(R.string.open_pending_price) + " - " +ResourceUtils.getString(R.string.close_pending_price))
                    .setText(R.id.tvOpenValue, ValueFormatUtils.formatNumber(ValueFormatUtils.toDouble(allBean.getOpenPrice()), digits, 2))
                    .setText(R.id.tvCloseValue, ValueFormatUtils.formatNumber(ValueFormatUtils.toDouble(allBean.getClosePrice()), digits, 2))
                    .setText(R.id.tvOpenTimeKey, ResourceUtils.getString(R.string.open_pending_time))
                    .setText(R.id.tvOpenTimeValue, DateUtils.formatSlashDateTimeSeconds(allBean.getOpenTime()));
        }
        TextView textView3 = baseViewHolder.getView(R.id.tv_position_close_success);
        // Each status picks a close-reason string and colour. Status 5 also replaces the profit
        // with the gray placeholder, overwriting what the profit block wrote. Any status outside 1
        // to 5 gets the default reason in green.
        switch (allBean.getStatus()){
            case 1:
                //系統平倉
                textView3.setText(ResourceUtils.getString( R.string.system_close_position));
                textView3.setTextColor(ResourceUtils.getColor( R.color.marquee_red_color,context));
                break;
            case 2:
                textView3.setText(ResourceUtils.getString( R.string.sl_close_position));
                textView3.setTextColor(ResourceUtils.getColor( R.color.marquee_green_color,context));
                break;
            case 3:
                textView3.setText(ResourceUtils.getString( R.string.tp_close_position));
                textView3.setTextColor(ResourceUtils.getColor( R.color.marquee_green_color,context));
                break;
            case 4:
                textView3.setText(ResourceUtils.getString( R.string.risk_close_position));
                textView3.setTextColor(ResourceUtils.getColor( R.color.marquee_red_color,context));
                break;
            case 5:
                textView3.setText(ResourceUtils.getString( R.string.pending_fail));
                textView3.setTextColor(ResourceUtils.getColor( R.color.colorPrimaryBlue,context));
                tv_position_profit.setText( ResourceUtils.getString(R.string.placeholder));
                TextViewHelper.setTextColorRes(context, R.color.color_gray, tv_position_profit);
                break;
            default:
                textView3.setText(ResourceUtils.getString(R.string.default_close_position));
                textView3.setTextColor(ResourceUtils.getColor( R.color.marquee_green_color,context));
                break;
        }
        //单号
        TextView textView4 = baseViewHolder.getView(R.id.order_num);
        TextView tv_order_num = baseViewHolder.getView(R.id.tv_order_num);
        textView4.setText(ResourceUtils.getString(R.string.order_num));
        tv_order_num.setText(String.valueOf(allBean.getOrderId()));

        //oz
        if (allBean.isOz()) {
            // Setting text through the holder targets the same view as textView3.
            baseViewHolder.setText(R.id.tv_position_close_success, ResourceUtils.getString(R.string.oz_order_price));
            tv_position_profit.setText(ResourceUtils.getString( R.string.placeholder));
            baseViewHolder.setText(R.id.tvOpenValue, ResourceUtils.getString( R.string.placeholder));
            baseViewHolder.setText(R.id.tvCloseValue, ResourceUtils.getString( R.string.placeholder));

            tv_position_profit.setTextColor(ResourceUtils.getColor( R.color.colorPrimaryBlue,context));
            TextViewHelper.setTextColorRes(context, R.color.colorPrimaryBlue, textView3);
        }
        if (clickListener != null) {
            // The listener captures this row's bean, so a click reports the order that was bound
            // rather than one looked up later by position.
            baseViewHolder.itemView.setOnClickListener(new ActionClick(1, HistoryOrderAdapter.this, allBean));
        }
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an id follows the slot in the list rather than the order shown
        // in it.
        return position;
    }

    public interface OnItemClickListener {

    }


}
