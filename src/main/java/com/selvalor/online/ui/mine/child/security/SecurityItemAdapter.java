/*
 * Binds security interval entries to list rows. Each row shows the entry's text, sets the
 * visibility of a marker image by comparing the entry's time with the cached security interval,
 * and gets a click handler.
 */
package com.selvalor.online.ui.mine.child.security;

import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.ui.actions.DispatchLambda;
import app.util.view.ViewExtensions;

public final class SecurityItemAdapter extends BaseQuickAdapter<SecurityIntervalEntity, BaseViewHolder> {
    public SecurityItemAdapter(int i, List<SecurityIntervalEntity> list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, SecurityIntervalEntity securityIntervalEntity) {
        // A null holder or entity leaves the row as it is.
        if (baseViewHolder == null || securityIntervalEntity == null) {
            return;
        }
        // The chained setters return the holder, so itemView is the whole row. The marker depends
        // on whether this entry's time equals the cached interval number, and the click dispatch
        // carries code 21, this entry and this adapter.
        ViewExtensions.setClick(baseViewHolder.setText(R.id.tv, securityIntervalEntity.getText()).setGone(R.id.iv, securityIntervalEntity.getTime() == AppCacheKeys.securityInterval.getNumber().longValue()).itemView, new DispatchLambda(21, securityIntervalEntity, this));
    }
}
