/*
 * List and clear-button callbacks for SymbolSearchActivity, where the int code picks which list a
 * tapped position indexes. Row taps open the symbol detail with a source number. Child taps toggle
 * a favourite for logged-in users and send other users to login. onCloseClick refreshes view
 * visibility through updateVisibility.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;

import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.widget.ClearEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.helper.UserHelper;

public final class SymbolSearchListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, ClearEditText.OnClickListener {
    public final int type;
    public final SymbolSearchActivity activity;

    public SymbolSearchListener(SymbolSearchActivity symbolSearchActivity, int i) {
        this.type = i;
        this.activity = symbolSearchActivity;
    }

    @Override // com.selvalor.online.widget.ClearEditText.OnClickListener
    public void onCloseClick() {
        int defaultType = SymbolSearchActivity.DEFAULT_TYPE;
        this.activity.updateVisibility();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SymbolSearchActivity symbolSearchActivity = this.activity;
        switch (this.type) {
            // For child clicks, code 1 indexes recentSymbols with second argument 0, and every
            // other code indexes searchResults with 1. This mapping is not the same as the one in
            // onItemClick.
            case 1:
                if (UserHelper.isLoggedIn()) {
                    symbolSearchActivity.toggleFavorite(symbolSearchActivity.recentSymbols.get(i), 0);
                } else {
                    symbolSearchActivity.startActivity(LoginHomeActivity.class);
                }
                break;
            default:
                if (UserHelper.isLoggedIn()) {
                    symbolSearchActivity.toggleFavorite(symbolSearchActivity.searchResults.get(i), 1);
                } else {
                    symbolSearchActivity.startActivity(LoginHomeActivity.class);
                }
                break;
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Row taps pass 1 for recentSymbols (code 0), 0 for searchResults (code 1 and any unlisted
        // code) and 2 for hotSymbols (code 2) as openSymbolDetail's second argument.
        switch (this.type) {
            case 0:
                SymbolSearchActivity symbolSearchActivity = this.activity;
                symbolSearchActivity.openSymbolDetail(symbolSearchActivity.recentSymbols.get(i), 1);
                break;
            case 1:
            default:
                SymbolSearchActivity symbolSearchActivity2 = this.activity;
                symbolSearchActivity2.openSymbolDetail(symbolSearchActivity2.searchResults.get(i), 0);
                // Only taps on search results also record the symbol's name under
                // chart_symbol_search through BeanHelper.
                BeanHelper.putBundleValue("name", symbolSearchActivity2.searchResults.get(i).getName(), "chart_symbol_search");
                break;
            case 2:
                SymbolSearchActivity symbolSearchActivity3 = this.activity;
                symbolSearchActivity3.openSymbolDetail(symbolSearchActivity3.hotSymbols.get(i), 2);
                break;
        }
    }
}
