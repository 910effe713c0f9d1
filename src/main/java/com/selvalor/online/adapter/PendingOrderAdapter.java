package com.selvalor.online.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalor.online.R;
import com.selvalor.online.ui.position.child.PendingOrderFragment;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.selvalor.online.utils.PriceFormatter;
import com.selvalor.online.utils.ResStrings;
import com.selvalor.online.utils.SpUtil;
import com.selvalor.online.utils.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.lib.socket.bean.TickBean;
import com.lib.socket.bean.TradeBean;

/**
 * 挂单列表的适配器。
 */
public class PendingOrderAdapter extends BaseQuickAdapter<TradeBean, BaseViewHolder> {

    private Context context;

    protected PendingOrderAdapter() {
        super(0);
    }

    /**
     * The id is the position, so an order's id changes whenever rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one pending order, starting with its expanded or folded state. A null item returns at
     * once, so the row keeps whatever it showed when last bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, TradeBean item) {
        if (item == null) {
            return;
        }

        ImageView ivPendingOrderAdd = helper.getView(R.id.iv_pending_order_add);
        ImageView ivPendingOrderClose = helper.getView(R.id.iv_pending_order_close);
        ImageView ivPendingOrderFold = helper.getView(R.id.iv_pending_order_fold);
        ConstraintLayout clPendingOrderContent = helper.getView(R.id.cl_pending_order_content);

        // Expansion is looked up by adapter position in PendingOrderFragment.expandedPositions.
        // The state therefore belongs to the row slot, not to the order. If rows shift, a
        // different order appears expanded.
        if (PendingOrderFragment.expandedPositions.contains(helper.getAdapterPosition())) {
            ivPendingOrderAdd.setVisibility(View.GONE);
            ivPendingOrderClose.setVisibility(View.GONE);
            ivPendingOrderFold.setVisibility(View.VISIBLE);
            clPendingOrderContent.setVisibility(View.VISIBLE);
        } else {
            ivPendingOrderAdd.setVisibility(View.VISIBLE);
            ivPendingOrderClose.setVisibility(View.VISIBLE);
            ivPendingOrderFold.setVisibility(View.GONE);
            clPendingOrderContent.setVisibility(View.GONE);
        }

        // This precision is shared by the live price and the pending price below.
        int decimalPlaces = GlobalDataHelper.getDigits(item.getSymbol(), 2);
        SuperTextView stvPendingOrderTitleBuySell = helper.getView(R.id.stv_pending_order_title_buy_sell);
        TextView tvPendingOrderTitleValue = helper.getView(R.id.tv_pending_order_title_value);
        TextView tvPendingOrderTitlePrice = helper.getView(R.id.tv_pending_order_title_price);
        // Reads red_green, with 1 passed as the default. With 0, types 2/4 show red and 3/5 show
        // green. With any other value the colours are the other way round.
        int isRed = (int) SpUtil.get("red_green", 1);
        if (item.getType() != null) {
            TickBean tickBean = GlobalDataHelper.getTick(item.getSymbol());
            // Types 2 and 4 are shown as buy with the ask price, and 3 and 5 as sell with the bid
            // price. Other types set none of the title colours or texts.
            switch (item.getType()) {
                case 2:
                case 4:
                    if (isRed == 0) {
                        stvPendingOrderTitleBuySell.setStrokeColor(ResStrings.getColor(context,R.color.color_stroke_red));
                        stvPendingOrderTitleBuySell.setTextColor(ResStrings.getColor(context,R.color.color_stroke_red));
                        tvPendingOrderTitleValue.setTextColor(ResStrings.getColor(context,R.color.color_stroke_red));
                        tvPendingOrderTitlePrice.setTextColor(ResStrings.getColor(context,R.color.color_stroke_red));
                    } else {
                        stvPendingOrderTitleBuySell.setStrokeColor(ResStrings.getColor(context,R.color.color_stroke_green));
                        stvPendingOrderTitleBuySell.setTextColor(ResStrings.getColor(context,R.color.color_stroke_green));
                        tvPendingOrderTitleValue.setTextColor(ResStrings.getColor(context,R.color.color_stroke_green));
                        tvPendingOrderTitlePrice.setTextColor(ResStrings.getColor(context,R.color.color_stroke_green));
                    }
                    stvPendingOrderTitleBuySell.setText(ResStrings.getString(R.string.buy,"buy"));

                    if (item.getVolume() != null) {
                        // Volume is divided by 100.0 so the fraction survives, e.g. 150 shows as
                        // "1.5".
                        tvPendingOrderTitleValue.setText(String.valueOf(item.getVolume().intValue() / 100.0));
                    }
                    // The price text is set only when a tick with an ask exists. Otherwise the
                    // view shows the placeholder.
                    if (tickBean != null && tickBean.getAsk() != null) {
                        tvPendingOrderTitlePrice.setText(PriceFormatter.format(tickBean.getAsk(), decimalPlaces, 4));
                    } else {
                        tvPendingOrderTitlePrice.setText(ResStrings.getString(R.string.placeholder,"placeholder"));
                    }
                    break;
                case 3:
                case 5:
                    if (isRed == 0) {
                        stvPendingOrderTitleBuySell.setStrokeColor(ResStrings.getColor(context,R.color.color_stroke_green));
                        stvPendingOrderTitleBuySell.setTextColor(ResStrings.getColor(context,R.color.color_stroke_green));
                        tvPendingOrderTitleValue.setTextColor(ResStrings.getColor(context,R.color.color_stroke_green));
                        tvPendingOrderTitlePrice.setTextColor(ResStrings.getColor(context,R.color.color_stroke_green));
                    } else {
                        stvPendingOrderTitleBuySell.setStrokeColor(ResStrings.getColor(context,R.color.color_stroke_red));
                        stvPendingOrderTitleBuySell.setTextColor(ResStrings.getColor(context,R.color.color_stroke_red));
                        tvPendingOrderTitleValue.setTextColor(ResStrings.getColor(context,R.color.color_stroke_red));
                        tvPendingOrderTitlePrice.setTextColor(ResStrings.getColor(context,R.color.color_stroke_red));
                    }

                    stvPendingOrderTitleBuySell.setText(ResStrings.getString(R.string.sell,"sell"));
                    if (item.getVolume() != null) {
                        tvPendingOrderTitleValue.setText(String.valueOf(item.getVolume().intValue() / 100.0));
                    }
                    if (tickBean != null && tickBean.getBid() != null) {
                        tvPendingOrderTitlePrice.setText(PriceFormatter.format(tickBean.getBid(), decimalPlaces, 4));
                    } else {
                        tvPendingOrderTitlePrice.setText(ResStrings.getString(R.string.placeholder,"placeholder"));
                    }
                    break;
            }
        }

        TextView tvPendingOrderTitleSymbolName = helper.getView(R.id.tv_pending_order_title_symbol_name);
        tvPendingOrderTitleSymbolName.setText(GlobalDataHelper.getSymbolName(item.getSymbol()));
        TextView tvPendingOrderTitleEntrustPrice = helper.getView(R.id.tv_pending_order_title_entrust_price);
        TextView tvPendingOrderTitleOrder = helper.getView(R.id.tv_pending_order_title_order);

        if (item.getOpenPrice() != null) {
            // The label and value are joined with a full-width colon.
            tvPendingOrderTitleEntrustPrice.setText(ResStrings.getString(R.string.pending_price,"pending_price") + "：" + PriceFormatter.format(item.getOpenPrice(), decimalPlaces, 4));
        }
        tvPendingOrderTitleOrder.setText(String.valueOf(item.getOrder()));

        TextView tvPendingOrderContentStopProfit = helper.getView(R.id.tv_pending_order_content_stop_profit);
        TextView tvPendingOrderContentStopLoss = helper.getView(R.id.tv_pending_order_content_stop_loss);
        // Zero counts as unset, so both null and 0 show the placeholder.
        tvPendingOrderContentStopProfit.setText(((item.getStopProfit() != null
                && item.getStopProfit() != 0)) ? String.valueOf(item.getStopProfit())
                : ResStrings.getString(R.string.placeholder,"placeholder"));
        tvPendingOrderContentStopLoss.setText(((item.getStopLoss() != null && item.getStopLoss() != 0))
                ? String.valueOf(item.getStopLoss())
                : ResStrings.getString(R.string.placeholder,"placeholder"));

        TextView tvPendingOrderContentOrderTime = helper.getView(R.id.tv_pending_order_content_order_time);
        if (item.getOpenTime() != null) {
            // Open time is in seconds and is scaled to milliseconds as a long, e.g. 1,000 becomes
            // 1,000,000.
            tvPendingOrderContentOrderTime.setText(TimeFormatUtils.formatDateTime(item.getOpenTime().longValue() * 1000L));
        }

        TextView tvPendingOrderOrder = helper.getView(R.id.tv_pending_order_order);
        TextView tvPendingOrderStopProfit = helper.getView(R.id.tv_pending_order_stop_profit);
        TextView tvPendingOrderStopLoss = helper.getView(R.id.tv_pending_order_stop_loss);
        TextView tvPendingOrderOrderTime = helper.getView(R.id.tv_pending_order_order_time);
        TextView tvPendingOrderAdd = helper.getView(R.id.tv_pending_order_add);
        TextView tvPendingOrderClose = helper.getView(R.id.tv_pending_order_close);
        tvPendingOrderOrder.setText(ResStrings.getString(R.string.order,"order"));
        tvPendingOrderStopProfit.setText(ResStrings.getString(R.string.stop_profit,"stop_profit"));
        tvPendingOrderStopLoss.setText(ResStrings.getString(R.string.stop_loss,"stop_loss"));
        tvPendingOrderOrderTime.setText(ResStrings.getString(R.string.open_price_time,"open_price_time"));
        tvPendingOrderAdd.setText(ResStrings.getString(R.string.add_position,"add_position"));
        tvPendingOrderClose.setText(ResStrings.getString(R.string.close_position,"close_position"));

        // This block runs after the one above and overwrites it. The close label therefore ends as
        // cancel_order, not close_position.
        tvPendingOrderOrder.setText(ResStrings.getString(R.string.order,"order"));
        tvPendingOrderStopProfit.setText(ResStrings.getString(R.string.stop_profit,"stop_profit"));
        tvPendingOrderStopLoss.setText(ResStrings.getString(R.string.stop_loss,"stop_loss"));
        tvPendingOrderOrderTime.setText(ResStrings.getString(R.string.open_price_time,"open_price_time"));
        tvPendingOrderAdd.setText(ResStrings.getString(R.string.add_position, "add_position"));
        tvPendingOrderClose.setText(ResStrings.getString(R.string.cancel_order, "cancel_order"));

        // Clicks on these four ids reach the adapter's item-child click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.iv_pending_order_add);
        helper.addOnClickListener(R.id.iv_pending_order_close);
        helper.addOnClickListener(R.id.stv_pending_order_add);
        helper.addOnClickListener(R.id.stv_pending_order_close);
    }
}
