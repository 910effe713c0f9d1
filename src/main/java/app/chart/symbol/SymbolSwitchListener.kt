package app.chart.symbol

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.crashlytics.internal.common.TargetCallbackDispatcher
import com.selvalor.online.pro.chart.fragment.SymbolSwitchFragment
import com.selvalor.online.widget.ClearEditText

/**
 * Clicks of the symbol switch screen: a row of its search results is picked (or, in the add
 * mode, toggled) the same way as a row of the symbol drawer pages; the search field's clear icon
 * brings the category tabs back.
 */
class SymbolSwitchListener(val fragment: SymbolSwitchFragment) :
    BaseQuickAdapter.OnItemClickListener, ClearEditText.OnClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        TargetCallbackDispatcher(fragment, 19).onItemClick(adapter, view, position)
    }

    override fun onCloseClick() {
        fragment.setResultsVisible(false)
    }
}
