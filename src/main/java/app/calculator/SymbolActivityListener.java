/*
 * Handles the symbol picker's events. Tapping an item sends that symbol's name back to the caller
 * as the "symbol" extra with RESULT_OK and then finishes the picker. Closing the search box hides
 * the search area through the activity.
 */
package app.calculator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolActivity;
import com.selvalor.online.widget.ClearEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.VarietiesBean;

import kotlin.Unit;

import app.data.filter.CollectionUtils;

/**
 * 事件响应类封装
 */
public final class SymbolActivityListener implements BaseQuickAdapter.OnItemClickListener, ClearEditText.OnClickListener {

    public final CalculatorSymbolActivity activity;

    public SymbolActivityListener(CalculatorSymbolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int state = CalculatorSymbolActivity.DEFAULT_CATEGORY_ID;
        // When this lookup gives null, nothing happens: no result is set and the picker stays
        // open.
        VarietiesBean.SymbolListBean symbol = (VarietiesBean.SymbolListBean) CollectionUtils.getOrNullSafe(position, adapter.getData());
        if (symbol != null) {
            Intent data = new Intent();
            data.putExtra("symbol", symbol.getSymbolName());
            Unit unit = Unit.INSTANCE;

            // The result is set before finish so the caller receives the chosen symbol.
            this.activity.setResult(Activity.RESULT_OK, data);
            this.activity.finish();
        }
    }


    @Override
    public void onCloseClick() {
        activity.updateSearchVisibility(false);
    }
}
