/*
 * Binds a list of plain strings into single-text rows, writing each item into the
 * stv_item_common_text view of the layout passed to the constructor.
 */
package com.selvalor.online.adapter;

import androidx.annotation.Nullable;

import com.selvalor.online.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChartSelectAdapter extends BaseQuickAdapter {
    public ChartSelectAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // Every item must be a String, or this cast throws ClassCastException.
        String text = (String) item;
        helper.setText(R.id.stv_item_common_text, text);


    }
}
