package com.selvalor.online.ui.home.child

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.request.SymbolsSelectRequestBean
import com.selvalor.online.databinding.FragmentSymbolSwitchBinding
import com.selvalor.online.pro.chart.fragment.SymbolSwitchFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolActivity
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import java.util.Locale

/**
 * Shared editor-action handler; kind picks the cast of target. Kinds 0 to 2 return false, so the
 * action is not consumed here.
 */
class SearchEditorActionListener(private val target: Any, private val kind: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                val activity = target as SymbolSearchActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity.performSearch()
                }
                false
            }

            1 -> {
                val fragment = target as SymbolSwitchFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed and lower-cased with Locale.ROOT, so "  BTC " searches as "btc"
                    // whatever the device locale.
                    val keyword = (fragment.mViewBind as FragmentSymbolSwitchBinding).searchEditText.text
                        ?.toString()?.trim()?.lowercase(Locale.ROOT)
                    // Empty or whitespace-only input shows a toast instead of searching; with no
                    // presenter the search is skipped without any message.
                    if (!keyword.isNullOrEmpty()) {
                        val presenter = fragment.mPresenter
                        if (presenter != null) {
                            val bean = SymbolsSelectRequestBean()
                            bean.categoryId = 0
                            bean.symbols = keyword
                            presenter.selectSymbols(bean)
                        }
                    } else {
                        CommonUtils.showToast(AppRes.getStringById(R.string.content_not_empty))
                    }
                }
                false
            }

            2 -> {
                val activity = target as CalculatorSymbolActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity.searchSymbols()
                }
                false
            }

            else -> false
        }
    }
}
