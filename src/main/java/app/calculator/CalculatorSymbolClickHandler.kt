/*
 * Runs one of three actions on a symbol search screen, chosen by the mode fixed at construction.
 * Mode 0 closes the activity and mode 1 starts a symbol search. Any other mode reads the argument
 * as a keyword, filters the symbol list from VarietiesHelper with searchVarieties, and puts the
 * matches into the activity's adapter.
 */
package app.calculator

import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolActivity
import com.selvalor.online.utils.helper.searchVarieties
import com.meltelor.library_base.helper.VarietiesHelper

class CalculatorSymbolClickHandler(private val activity: CalculatorSymbolActivity, private val mode: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.searchSymbols()
            }
            else -> {
                // Filters the known symbols by the typed keyword
                val keyword = p1 as String
                val symbolList = VarietiesHelper.getVarieties().symbolList
                if (symbolList != null) {
                    var list = searchVarieties(keyword, symbolList)

                    // An empty or null result changes nothing, so the adapter keeps its earlier
                    // data and the search views keep their visibility; a null symbolList skips the
                    // search entirely.
                    if (!list.isNullOrEmpty()) {
                        activity.updateSearchVisibility(true)
                        activity.symbolAdapter.setNewData(list)
                    }
                }
            }
        }
    }
}
