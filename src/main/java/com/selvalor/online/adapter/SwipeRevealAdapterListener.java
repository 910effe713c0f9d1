/*
 * Reacts to a SwipeLayout reveal for one of two adapters. Kind 0 treats adapter as an
 * AddressBookAdapter and data as an ItemAddressBookEntity, and binds a kind 1
 * AddressBookClickHandler on the revealed view. Every other kind treats adapter as a
 * SymbolOptionalAdapter and data as the row's BaseViewHolder, and records on the fragment which
 * row moved and whether row clicks are allowed.
 */
package com.selvalor.online.adapter;

import android.view.View;

import com.selvalor.online.bean.ItemAddressBookEntity;
import com.selvalor.online.ui.home.child.SymbolOptionalFragment;
import com.selvalor.online.ui.home.child.SymbolOptionalSwipeCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import app.util.view.ViewExtensions;

public final class SwipeRevealAdapterListener implements SwipeLayout.OnRevealListener {
    public final int kind;
    public final BaseQuickAdapter adapter;
    public final Object data;

    @Override
    public void onReveal(View view, SwipeLayout.DragEdge edge, float v, int i) {
        switch (kind) {
            case 0:
                AddressBookAdapter addressBookAdapter = (AddressBookAdapter) adapter;
                ItemAddressBookEntity entity = (ItemAddressBookEntity) data;
                // This runs on every reveal callback, so the click handler is set again each time
                // the row moves.
                ViewExtensions.setOnClick(view, new AddressBookClickHandler(addressBookAdapter, entity, 1));
                break;
            default:
                SymbolOptionalAdapter symbolOptionalAdapter = (SymbolOptionalAdapter) adapter;
                BaseViewHolder viewHolder = (BaseViewHolder) data;
                SymbolOptionalSwipeCallback callback = symbolOptionalAdapter.optionalListener;
                if (callback != null) {
                    SymbolOptionalFragment f = callback.fragment;
                    // 完全收起时恢复条目点击，滑开时禁止
                    if (v == 0.0F) {
                        // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the row
                        // is not bound to a position.
                        f.selectedIndex = viewHolder.getAdapterPosition();
                        f.itemClickEnabled = true;
                    } else {
                        f.selectedIndex = viewHolder.getAdapterPosition();
                        f.itemClickEnabled = false;
                    }
                }
                break;
        }
    }

    public SwipeRevealAdapterListener(BaseQuickAdapter adapter, Object data, int kind){
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
    }
}
