/*
 * Binds rows of closed order history for sharing. Each row shows a buy or sell badge with its lot
 * count, the signed profit, the symbol's display name, open and close prices, a close-reason label
 * and the order id. Colors follow the stored "red_green" preference, under which one setting makes
 * buys and gains red and the other makes them green. The status label is bound after the profit,
 * so the status can overwrite the profit text.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.graphics.TextViewHelper;

import app.prefs.AppUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.R;
import com.selvalor.online.bean.HistoryOrdersBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.utils.DateUtils;
import io.reactivex.internal.observers.ValueFormatUtils;

public class ShareHistoryOrderAdapter extends BaseQuickAdapter {

    /**
     * convert dereferences this field for colors, so it must be assigned before any row is bound.
     */
    public Context context;

    public ShareHistoryOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        HistoryOrdersBean.FundListBean item = (HistoryOrdersBean.FundListBean) data;

        Context context = this.context;

        // Decimal places used to format the open and close prices of this row's symbol.
        int digits = SymbolCache.getDigitsOrDefault(2, item.getSymbol());

        //开仓类型及手数
        SuperTextView type = (SuperTextView) holder.getView(R.id.stv_position_type);
        TextView positionVolumes = (TextView) holder.getView(R.id.tv_position_volumes);
        int showState = (Integer) AppUtils.getMigratedValue(1, "red_green");
        // Parity picks the direction: even codes are buys, odd codes sells, e.g. cmd 3 gives 1 and
        // a sell. A negative odd cmd gives -1, which matches neither case and leaves the badge as
        // it was.
        switch (ValueFormatUtils.toInt(item.getCmd()) % 2) {
            case 0:

                if (showState == 0) {
                    type.setSolid(ResourceUtils.loadColor(R.color.colorLightRed, context));
                    type.setTextColor(context.getResources().getColor(R.color.marquee_red_color));
                    TextViewHelper.setTextColorRes(context, R.color.marquee_red_color, positionVolumes);
                } else {
                    type.setSolid(ResourceUtils.loadColor(R.color.colorLightGreen, context));
                    type.setTextColor(context.getResources().getColor(R.color.marquee_green_color));
                    TextViewHelper.setTextColorRes(context, R.color.marquee_green_color, positionVolumes);
                }

                type.setText(ResourceUtils.getString(R.string.buy));
                positionVolumes.setText(item.getVolume() + ResourceUtils.getString(R.string.lot));
                break;
            case 1:

                if (showState == 0) {
                    type.setSolid(ResourceUtils.loadColor(R.color.colorLightGreen, context));
                    type.setTextColor(context.getResources().getColor(R.color.marquee_green_color));
                    TextViewHelper.setTextColorRes(context, R.color.marquee_green_color, positionVolumes);
                } else {
                    type.setSolid(ResourceUtils.loadColor(R.color.colorLightRed, context));
                    type.setTextColor(context.getResources().getColor(R.color.marquee_red_color));
                    TextViewHelper.setTextColorRes(context, R.color.marquee_red_color, positionVolumes);
                }

                type.setText(ResourceUtils.getString(R.string.sell));
                positionVolumes.setText(item.getVolume() + ResourceUtils.getString(R.string.lot));
                break;

        }


        //展示盈亏
        TextView positionProfit = (TextView) holder.getView(R.id.tv_position_profit);

        // Zero counts as a gain. Under setting 0 gains are red and losses green, the same pairing
        // as buys and sells above.
        if (item.getCash() >= 0) {//大于等于0
            if (showState == 0) {
                positionProfit.setTextColor(ResourceUtils.loadColor(R.color.marquee_red_color, context));
            } else {
                positionProfit.setTextColor(ResourceUtils.loadColor(R.color.marquee_green_color, context));
            }
            // Only when isRealSocket is true is a "$" prefix added; otherwise the number is shown
            // bare.
            if (SymbolCache.isRealSocket()) {
                positionProfit.setText("$" + ValueFormatUtils.formatNumber(item.getCash(), 2, 2));
            } else {
                positionProfit.setText(ValueFormatUtils.formatNumber(item.getCash(), 2, 2));
            }


        } else {//小于0
            if (showState == 0) {
                positionProfit.setTextColor(ResourceUtils.loadColor(R.color.marquee_green_color, context));
            } else {
                positionProfit.setTextColor(ResourceUtils.loadColor(R.color.marquee_red_color, context));
            }
            if (SymbolCache.isRealSocket()) {
                // The sign goes in front of the currency symbol: a cash of -12.3 is formatted from
                // its absolute value 12.3 and prefixed with "-$".
                positionProfit.setText("-$" + ValueFormatUtils.formatNumber(Double.valueOf(Math.abs(item.getCash().doubleValue())), 2, 2));
            } else {
                positionProfit.setText("-" + ValueFormatUtils.formatNumber(Double.valueOf(Math.abs(item.getCash().doubleValue())), 2, 2));
            }

        }

        //标题及价格

        TextView name = (TextView) holder.getView(R.id.tv_position_name);
        String symbolName = item.getSymbol();
        // Falls back to the raw symbol code when the cache has no entry or the entry's name is
        // empty.
        VarietiesBean.SymbolListBean symbol = SymbolCache.getSymbol(item.getSymbol());
        if (symbol != null && !TextUtils.isEmpty(symbol.getName())) {
            symbolName = symbol.getName();
        }

        name.setText(symbolName);

        // Codes 0 and 1 show "open price - close price" with both values and the open time;
        // BaseViewHolder.setGone with true makes those views visible.
        if (item.getCmd() == 0 || item.getCmd() == 1) {
            holder.setText(R.id.tvOpenCloseKey, ResourceUtils.getString(R.string.open_price) + " - " + ResourceUtils.getString(R.string.close_price))
                    .setText(R.id.tvOpenValue, ValueFormatUtils.formatNumber(Double.valueOf(ValueFormatUtils.toDouble(item.getOpenPrice())), digits, 2))
                    .setText(R.id.tvCloseValue, ValueFormatUtils.formatNumber(Double.valueOf(ValueFormatUtils.toDouble(item.getClosePrice())), digits, 2))
                    .setText(R.id.tvOpenTimeKey, ResourceUtils.getString(R.string.open_price_time))
                    .setText(R.id.tvOpenTimeValue, DateUtils.formatTime(item.getOpenTime() / 1000L))
                    .setGone(R.id.ivOpenClose, true)
                    .setGone(R.id.tvCloseValue, true)
                    .setGone(R.id.tvOpenTimeKey, true)
                    .setGone(R.id.tvOpenTimeValue, true);
        } else {
            // Other codes keep only the open-price key and hide the close value and open-time
            // views; tvOpenValue is not set in this branch.
            holder.setText(R.id.tvOpenCloseKey, ResourceUtils.getString(R.string.open_price))
                    .setGone(R.id.ivOpenClose, false)
                    .setGone(R.id.tvCloseValue, false)
                    .setGone(R.id.tvOpenTimeKey, false)
                    .setGone(R.id.tvOpenTimeValue, false);
        }

        TextView closeSuccess = (TextView) holder.getView(R.id.tv_position_close_success);
        //平仓：竟价平仓或止盈止损平仓
        switch (item.getStatus()) {
            case 1:
                closeSuccess.setText(ResourceUtils.getString(R.string.system_close_position));
                closeSuccess.setTextColor(ResourceUtils.loadColor(R.color.marquee_red_color, context));
                break;
            case 2:
                closeSuccess.setText(ResourceUtils.getString(R.string.sl_close_position));
                closeSuccess.setTextColor(ResourceUtils.loadColor(R.color.marquee_green_color, context));
                break;
            case 3:
                closeSuccess.setText(ResourceUtils.getString(R.string.tp_close_position));
                closeSuccess.setTextColor(ResourceUtils.loadColor(R.color.marquee_green_color, context));
                break;
            case 4:
                closeSuccess.setText(ResourceUtils.getString(R.string.risk_close_position));
                closeSuccess.setTextColor(ResourceUtils.loadColor(R.color.marquee_red_color, context));
                break;
            case 5:
                closeSuccess.setText(ResourceUtils.getString(R.string.pending_fail));
                closeSuccess.setTextColor(ResourceUtils.loadColor(R.color.colorPrimaryBlue, context));
                // Status 5 replaces the profit set above with a placeholder in grey; this works
                // only because the status is bound after the profit.
                positionProfit.setText(ResourceUtils.getString(R.string.placeholder));
                TextViewHelper.setTextColorRes(context, R.color.color_gray, positionProfit);
                break;
            default:
                closeSuccess.setText(ResourceUtils.getString(R.string.default_close_position));
                closeSuccess.setTextColor(ResourceUtils.loadColor(R.color.marquee_green_color, context));
                break;
        }

        TextView orderNum = (TextView) holder.getView(R.id.order_num);
        TextView tv_order_num = (TextView) holder.getView(R.id.tv_order_num);
        orderNum.setText(ResourceUtils.getString(R.string.order_num));
        // Concatenating with an empty string turns the order id into text.
        tv_order_num.setText(item.getOrderId() + "");

    }

    /**
     * Declares no methods.
     */
    public interface OnItemClickListener {
    }
}
