/*
 * Passes pull-to-refresh and list item clicks from a symbol fragment back to that fragment. A
 * refresh reloads the symbols, and a click hands the adapter and the tapped position to
 * returnSelectedSymbol.
 */
package app.calculator

import android.view.View
import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class CalculatorSymbolFragmentListener(private val fragment: CalculatorSymbolFragment) : OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadSymbols()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        CalculatorSymbolFragment.returnSelectedSymbol(fragment, adapter, position)
    }
}
