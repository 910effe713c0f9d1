/*
 * Handles the swipe-delete action from SymbolOptionalAdapter. It toggles the swiped item's
 * favourite state through SymbolOptionalFragment, or sends a logged-out user to login.
 */
package com.selvalor.online.ui.home.child;

import com.selvalor.online.adapter.SymbolOptionalAdapter;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.UserHelper;

public final class SymbolOptionalSwipeCallback implements SymbolOptionalAdapter.SwipeCallBack {
    public final SymbolOptionalFragment fragment;

    public SymbolOptionalSwipeCallback(SymbolOptionalFragment symbolOptionalFragment) {
        this.fragment = symbolOptionalFragment;
    }

    @Override // com.selvalor.online.adapter.SymbolOptionalAdapter.SwipeCallBack
    public void delete(int i) {
        SymbolOptionalFragment symbolOptionalFragment = this.fragment;
        if (UserHelper.isLoggedIn()) {
            // The item is read from the adapter at position i, so i must be a valid position at
            // swipe time. Removal goes through toggleFavorite rather than through the adapter
            // directly.
            symbolOptionalFragment.toggleFavorite(symbolOptionalFragment.symbolAdapter.getItem(i));
        } else {
            symbolOptionalFragment.startActivity(LoginHomeActivity.class);
        }
    }
}
