/*
 * Click handler for SymbolOptionalFragment with two behaviours chosen at construction. Code 0
 * cycles the list's sort order when the sell column is tapped. Any other code opens symbol
 * classification for a result, or opens login when no user is logged in.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;

import com.selvalor.online.R;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.meltelor.library_base.helper.UserHelper;

public final class SymbolOptionalClickListener implements View.OnClickListener {
    public final int type;
    public final SymbolOptionalFragment fragment;

    public SymbolOptionalClickListener(SymbolOptionalFragment symbolOptionalFragment, int i) {
        this.type = i;
        this.fragment = symbolOptionalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SymbolOptionalFragment symbolOptionalFragment = this.fragment;
        switch (this.type) {
            case 0:
                int id = view.getId();
                // With code 0, taps on views other than sell or iv_sell are ignored.
                if (id == R.id.sell || id == R.id.iv_sell) {
                    // sortType goes from 0 to 1, then toggles between 1 and 2; any other value is
                    // left unchanged. For example, three taps from 0 give 1, then 2, then 1.
                    int i = symbolOptionalFragment.sortType;
                    if (i != 0) {
                        if (i == 1) {
                            symbolOptionalFragment.sortType = 2;
                        } else if (i == 2) {
                            symbolOptionalFragment.sortType = 1;
                        }
                    } else {
                        symbolOptionalFragment.sortType = 1;
                    }
                    // The list is re-sorted and pushed to the adapter only when both exist.
                    // Otherwise only sortType changes.
                    if (symbolOptionalFragment.symbolList != null && symbolOptionalFragment.symbolAdapter != null) {
                        symbolOptionalFragment.updateSortIcon();
                        symbolOptionalFragment.sortSymbols();
                        symbolOptionalFragment.symbolAdapter.setNewData(symbolOptionalFragment.symbolList);
                    }
                }
                break;
            default:
                boolean zIsLoggedIn = UserHelper.isLoggedIn();
                if (zIsLoggedIn) {
                    // The fragment's requestCode goes with the launch, so the RESULT_OK that
                    // SymbolClassificationClickListener sets comes back under that code.
                    symbolOptionalFragment.startActivityForResult(SymbolClassificationActivity.class, symbolOptionalFragment.requestCode);
                } else {
                    symbolOptionalFragment.startActivity(LoginHomeActivity.class);
                }
                break;
        }
    }
}
