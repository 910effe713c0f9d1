/*
 * Binds the orders listed for using a red envelope. Each row shows a selection highlight, the
 * symbol name, a buy or sell badge, the volume, and either commission or profit depending on the
 * mode. Selection is read from the static set in RedEnvelopeUseActivity by adapter position, so
 * that set must be changed and the row rebound for the highlight to move.
 */
package com.selvalor.online.adapter;

import com.selvalor.online.R;
import com.selvalor.online.bean.RedEnvelopeOrdersBean;
import com.selvalor.online.ui.mine.child.RedEnvelopeUseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.helper.SymbolCache;
import app.prefs.AppUtils;
import com.selvalor.online.utils.ResourceUtils;
public class RedEnvelopeUseAdapter extends BaseQuickAdapter {

    public final int mode;

    public RedEnvelopeUseAdapter(int mode) {
        super(R.layout.item_red_envelope_use);
        this.mode = mode;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {

        RedEnvelopeOrdersBean.ListBean item1 = (RedEnvelopeOrdersBean.ListBean) data;

        // The set holds adapter positions, not order ids, so it stays correct only while the list
        // order does not change.
        if (RedEnvelopeUseActivity.selectedIds.contains(holder.getAdapterPosition())) {
            holder.setBackgroundRes(R.id.cl_item_red_envelope_use, R.drawable.shape_line_blue_7);
            holder.setImageDrawable(R.id.iv_item_red_envelope_use, ResourceUtils.getDrawable(R.drawable.ic_red_envelope_selected));
        } else {
            holder.setBackgroundRes(R.id.cl_item_red_envelope_use, R.drawable.shape_red_envelope_detail);
            holder.setImageDrawable(R.id.iv_item_red_envelope_use, ResourceUtils.getDrawable(R.drawable.shape_red_envelope_default));
        }

        String name = SymbolCache.getSymbolName2(item1.getSymbol());
        holder.setText(R.id.iv_item_red_envelope_use_name, name);

        SuperTextView stateView = holder.getView(R.id.stv_item_red_envelope_use_state);

        // The "red_green" setting is read with a default of 1; a value of 0 makes buys red and
        // sells green, and any other value swaps them.
        int showState = (Integer) AppUtils.getMigratedValue(1, "red_green");
        int color;
        if (showState == 0) {
            color = item1.getCmd() == 0 ? R.color.marquee_red_color : R.color.marquee_green_color;//买 or 卖
        } else {
            color = item1.getCmd() == 0 ? R.color.marquee_green_color : R.color.marquee_red_color;//买 or 卖
        }

        stateView.setSolid(ResourceUtils.getColor(color));
        // Only cmd 0 counts as a buy; every other value is labeled a sell.
        if (item1.getCmd() == 0) {//买 or 卖
            stateView.setText(ResourceUtils.getString(R.string.buy));
        } else {
            stateView.setText(ResourceUtils.getString(R.string.sell));
        }
        holder.setText(R.id.iv_item_red_envelope_use_num, item1.getVolume() + ResourceUtils.getString(R.string.hand));

        // Mode 2 shows commission and mode 3 shows profit; in other modes the money view keeps
        // whatever text it had.
        switch (mode) {
            case 2:
                String money = "$" + item1.getCommission();
                holder.setText(R.id.iv_item_red_envelope_use_money, money);

                break;
            case 3:
                holder.setText(R.id.iv_item_red_envelope_use_money, "$" + item1.getProfit());

                break;
        }
    }
}
