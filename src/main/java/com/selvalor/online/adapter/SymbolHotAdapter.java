/*
 * Fills each row of item_hot_symbol_search with the symbol's name; row ids equal adapter
 * positions.
 */
package com.selvalor.online.adapter;

import com.selvalor.online.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltelor.library_base.bean.VarietiesBean;

public class SymbolHotAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {

    public SymbolHotAdapter() {
        super(R.layout.item_hot_symbol_search);
    }

    @Override
    public final void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean item) {
        // A null item leaves the row's previous text in place.
        if (item != null) {
            helper.setText(R.id.tv_item_hot, item.getName());
        }
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
