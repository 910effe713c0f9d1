/*
 * Binds each record row: a name, a status label chosen by the enabled code, and one of two detail
 * layouts chosen by the record type. Type 1 shows a remark and a cash amount. Every other type
 * shows the linked order's direction, symbol, volume and profit, plus the sum of profit and cash.
 * setItemVisibility then puts the order views and the remark views into opposite visibility
 * states, so a recycled row keeps no views from the other layout.
 */
package com.selvalor.online.adapter;

import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.bean.RedEnvelopeRecordBean;
import com.selvalor.online.utils.NumberFormatUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;

/**
 * 红包记录页面 -- Adapter
 */
public class RedEnvelopeRecordAdapter extends BaseQuickAdapter<RedEnvelopeRecordBean.ListBean, BaseViewHolder> {

    /**
     * Each row's id is its adapter position, so an item that moves to another position gets a
     * different id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public RedEnvelopeRecordAdapter() {
        super(R.layout.item_red_envelope_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, RedEnvelopeRecordBean.ListBean item) {
        TextView stateText = holder.getView(R.id.tv_red_envelope_item_state);
        holder.setText(R.id.tv_red_envelope_item_name, item.getName());
        // Codes 0, 1 and 2 pick the running, done and out-of-date labels. Any other code sets
        // nothing, leaving whatever text and colour the view already had.
        switch (item.getEnabled()) {
            case 0:
                stateText.setText(ResourceUtils.getString(R.string.red_envelope_list_state_run));
                stateText.setTextColor(ResourceUtils.getColor(mContext, R.color.light_success));
                break;
            case 1:
                stateText.setText(ResourceUtils.getString(R.string.red_envelope_list_state_done));
                stateText.setTextColor(ResourceUtils.getColor(mContext, R.color.mark_line));
                break;
            case 2:
                stateText.setText(ResourceUtils.getString(R.string.red_envelope_list_state_outdate));
                stateText.setTextColor(ResourceUtils.getColor(mContext, R.color.text_success));
                break;
        }

        if (item.getType() != 1) {
            holder.setText(R.id.tv_item_red_envelope_order, ResourceUtils.getString(R.string.order_num) + "$" + item.getAmount());
            RedEnvelopeRecordBean.ListBean.OrderBean order = item.getOrder();
            SuperTextView superTextView = holder.getView(R.id.stv_item_red_envelope_cmd);
            // A cmd of 0 is shown as buy with a text_success fill; any other value is shown as
            // sell with text_error.
            String cmdText = order.getCmd() == 0 ? ResourceUtils.getString(R.string.manager_buy) : ResourceUtils.getString(R.string.manager_sell);
            int cmdColor = order.getCmd() == 0 ? R.color.text_success : R.color.text_error;
            superTextView.setSolid(ResourceUtils.getColor(mContext, cmdColor));
            superTextView.setText(cmdText);
            holder.setText(R.id.tv_item_red_envelope_label1, ResourceUtils.getString(R.string.nn_varieties_name) + ":");
            holder.setText(R.id.tv_item_red_envelope_value1, GlobalDataHelper.getSymbolDisplayName(order.getSymbol()));
            holder.setText(R.id.tv_item_red_envelope_value2, order.getVolume() + ResourceUtils.getString(R.string.demo_order));
            holder.setText(R.id.tv_item_red_envelope_value3, "$" + order.getProfit());
            // Both strings are parsed as doubles and added, e.g. profit "12.5" and cash "3" give
            // 15.5 before formatting; a non-numeric string throws NumberFormatException.
            holder.setText(R.id.tv_item_red_envelope_value4, NumberFormatUtils.format(Double.parseDouble(order.getProfit()) + Double.parseDouble(item.getCash()), 2, 4));
            setItemVisibility(holder, true);
        } else {
            // The remark is appended straight after the label string, with no separator added
            // here.
            holder.setText(R.id.tv_item_red_envelope_label5, ResourceUtils.getString(R.string.red_envelope_remark) + item.getRemarks());
            holder.setText(R.id.tv_item_red_envelope_value5, "$" + item.getCash());
            setItemVisibility(holder, false);
        }
    }

    /**
     * label3, label5 and value5 are set twice, and the later call with the negated flag takes
     * effect. Those three therefore always end up in the opposite state to the order views, such
     * as value1 to value4.
     */
    private void setItemVisibility(BaseViewHolder holder, boolean isOrderType) {
        holder.setGone(R.id.tv_item_red_envelope_label2, isOrderType)
                .setGone(R.id.tv_item_red_envelope_value1, isOrderType)
                .setGone(R.id.stv_item_red_envelope_cmd, isOrderType)
                .setGone(R.id.tv_item_red_envelope_value2, isOrderType)
                .setGone(R.id.tv_item_red_envelope_value3, isOrderType)
                .setGone(R.id.tv_item_red_envelope_order, isOrderType)
                .setGone(R.id.tv_item_red_envelope_value4, isOrderType)
                .setGone(R.id.tv_item_red_envelope_label1, isOrderType)
                .setGone(R.id.tv_item_red_envelope_label3, isOrderType)
                .setGone(R.id.tv_item_red_envelope_label5, isOrderType)
                .setGone(R.id.tv_item_red_envelope_value5, isOrderType)

                .setGone(R.id.tv_item_red_envelope_label3, !isOrderType)
                .setGone(R.id.tv_item_red_envelope_label5, !isOrderType)
                .setGone(R.id.tv_item_red_envelope_value5, !isOrderType);
    }
}
