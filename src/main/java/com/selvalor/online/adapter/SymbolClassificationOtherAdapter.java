/*
 * Shows one symbol per row of item_symbol_classification: its display name from
 * SymbolCache.getSymbolName2 and an icon whose state comes from AppHelper.containsRecent. The
 * icon's container is registered as a child click target, so a tap on it reaches the adapter's
 * item-child click listener.
 */
package com.selvalor.online.adapter;

import android.app.Application;
import android.widget.ImageView;

import com.selvalor.online.R;
import com.selvalor.online.app.AppHelper;
import com.selvalor.online.app.AppState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.selvalor.online.utils.ResourceUtils;
public class SymbolClassificationOtherAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {

    public SymbolClassificationOtherAdapter() {
        super(R.layout.item_symbol_classification);
    }

    @Override
    public final void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_varieties_name, SymbolCache.getSymbolName2(item.getSymbolName()));
            ImageView ivSymbolCollect = helper.getView(R.id.iv_symbol_add);
            Application application = AppState.getApplication();
            // The drawable is ic_deal_chart_keep when containsRecent is true for the symbol name
            // and ic_deal_chart_un_keep otherwise. Setting it on every bind resets the icon of a
            // recycled row.
            if (AppHelper.containsRecent(item.getSymbolName())) {
                ivSymbolCollect.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_deal_chart_keep, mContext));
            } else {
                ivSymbolCollect.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_deal_chart_un_keep, mContext));
            }
            helper.addOnClickListener(R.id.fl_symbol_add);
        }
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
