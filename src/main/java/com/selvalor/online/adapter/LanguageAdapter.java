/*
 * Lists languages in item_language rows, each showing a name and a check icon.
 */
package com.selvalor.online.adapter;

import com.selvalor.online.R;
import com.selvalor.online.ui.mine.child.LanguageSelectActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltelor.library_base.bean.LanguageSelectBean;

public class LanguageAdapter extends BaseQuickAdapter {

    public LanguageAdapter() {
        super(R.layout.item_language);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        LanguageSelectBean.LanguageBean s = (LanguageSelectBean.LanguageBean) item;
        baseViewHolder.setText(R.id.tv_item_language, s.getName());
        // The icon's visibility depends on whether the row's adapter position is in
        // LanguageSelectActivity.selectedPositions, so selection is tracked by position, not by
        // language.
        baseViewHolder.setGone(R.id.iv_item_language, LanguageSelectActivity.selectedPositions.contains(baseViewHolder.getAdapterPosition()));

    }



}
