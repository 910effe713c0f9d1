/*
 * Lets the user browse symbols by category or search them by text. initData asks the presenter for
 * categories. showSymbolsCategory turns the reply into one tab and one pager page per category,
 * adding two local entries at the front. Typing in etSearch is handed to
 * CalculatorSymbolClickHandler, and searchSymbols sends a select request. showCategorySymbols puts
 * the results in rvSearch and switches into search mode. Clearing the text switches back to the
 * tabs. updateSearchVisibility is the single place that swaps between the two views.
 */
package com.selvalor.online.ui.find.child.calculator

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import app.calculator.CalculatorSymbolClickHandler
import app.calculator.CalculatorSymbolTabListener
import app.calculator.SymbolActivityListener
import com.selvalor.online.R
import com.selvalor.online.adapter.SymbolClassificationOtherAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.SymbolsCategoryBean
import com.selvalor.online.bean.request.SymbolsSelectRequestBean
import com.selvalor.online.databinding.ActivityCalculatorSymbolBinding
import com.selvalor.online.mvp.contract.SymbolsCategoryContract
import com.selvalor.online.mvp.model.SymbolsCategoryModel
import com.selvalor.online.mvp.presenter.SymbolsCategoryPresenter
import com.selvalor.online.ui.assets.fagment.VisibilityToggleAction
import com.selvalor.online.ui.home.child.SearchEditorActionListener
import com.selvalor.online.widget.adapter.CalculatorSymbolAdapter
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.ScreenHelper
import com.lib.socket.interf.SocketRequest
import app.util.view.setClick
import app.util.view.setVerticalAdapter
import io.reactivex.internal.observers.ValueFormatUtils
import java.util.Locale
import statusbar.StatusBarHelper
import utils.ViewUtils
@SocketRequest
class CalculatorSymbolActivity : BaseMvpActivity<SymbolsCategoryPresenter, SymbolsCategoryModel>(),
    SymbolsCategoryContract.View {

    /**
     * Not thread-safe and bound on first use, so it must not be touched before mContainerView
     * exists; the !! throws if it is still null.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCalculatorSymbolBinding.bind(mContainerView!!) }
    /**
     * Backs rvSearch only; category pages get their own adapters through CalculatorSymbolAdapter.
     */
    internal val symbolAdapter by lazy { SymbolClassificationOtherAdapter() }

    companion object {
        /**
         * Sent as categoryId with every text search, so a search is never limited to the tab
         * currently shown.
         */
        const val DEFAULT_CATEGORY_ID = 0
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_calculator_symbol
    }

    override fun initData() {
        // The reply arrives in showSymbolsCategory, which rebuilds all tabs.
        mPresenter?.loadSymbolsCategory(true)
    }

    override fun initLanguageText() {
        binding.etSearch.hint = AppRes.getStringById(R.string.search_symbol)
        binding.tvSearch.text = AppRes.getStringById(R.string.search)
    }

    override fun initView() {
        hideToolBar()
        StatusBarHelper.setStatusBarColor(this, resources.getColor(R.color.white))
        ScreenHelper.setStatusBarDarkMode(this, true)
        binding.ivBack.setClick(CalculatorSymbolClickHandler(this, 0))
        binding.tvSearch.setClick(
            CalculatorSymbolClickHandler(this, 1)
        )

        binding.rvSearch.setVerticalAdapter(symbolAdapter)
        binding.rvSearch.run {
            // Inflated against the parent for layout params but not attached, because the adapter
            // places the empty view itself.
            val emptyView = layoutInflater.inflate(R.layout.view_recycler_empty_white, parent as ViewGroup, false)
            emptyView?.findViewById<TextView>(R.id.no_data)?.text = AppRes.getStringById(R.string.no_data)
            symbolAdapter.setEmptyView(emptyView)
        }
        symbolAdapter.setOnItemClickListener(SymbolActivityListener(this))

        binding.etSearch.run {
            setOnEditorActionListener(SearchEditorActionListener(this@CalculatorSymbolActivity, 2))
            setOnCloseClickListener(SymbolActivityListener(this@CalculatorSymbolActivity))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // An empty field leaves search mode at once: rvSearch hides and the tabs and
                    // pager return.
                    val text = s.length
                    if (text == 0) {
                        updateSearchVisibility(false)
                    } else {
                        // Text is trimmed and lowercased with the default locale before being
                        // handed on. Nothing becomes visible here; search mode starts only when
                        // results reach showCategorySymbols.
                        binding.etSearch.text?.toString()?.trim()?.lowercase(Locale.getDefault())?.let {
                            ValueFormatUtils.runIfNotEmpty(
                                it,
                                CalculatorSymbolClickHandler(this@CalculatorSymbolActivity, 2)
                            )
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    /**
     * rvSearch is visible only while isSearching is true. The tab layout and pager are passed to
     * VisibilityToggleAction with the same flag and GONE.
     */
    fun updateSearchVisibility(isSearching: Boolean) {
        val targetViews = arrayOf<ViewGroup>(
            binding.tabLayout,
            binding.vpPrice
        )

        ViewUtils.setVisibilityAll(
            targetViews,
            VisibilityToggleAction(isSearching, View.GONE)
        )

        binding.rvSearch.isGone = !isSearching
    }

    fun searchSymbols() {
        // A null Editable returns silently. Text that trims to empty, such as "  ", shows a toast
        // and sends no request. Unlike the text watcher path, case is kept as typed.
        val symbols = binding.etSearch.text?.toString()?.trim() ?: return
        if (symbols.isEmpty()) {
            CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.content_not_empty))
            return
        }
        val requestBean = SymbolsSelectRequestBean().also {
            it.categoryId = DEFAULT_CATEGORY_ID
            it.symbols = symbols
        }
        mPresenter?.selectSymbols(requestBean)
    }

    override fun showSymbolsCategory(bean: SymbolsCategoryBean?) {
        // The server's list is changed in place. For server list [A, B], a logged-in user gets
        // [optional id 0, popular id 1, A, B]; a logged-out user gets [popular id 1, A, B].
        bean?.categoryList?.let { list ->
            if (UserHelper.isLoggedIn()) {
                list.add(0, SymbolsCategoryBean.CategoryListBean().also {
                    it.name = AppRes.getStringById(R.string.optional)
                    it.id = 0
                })
            }
            // Index 1 when logged in keeps "popular" right after "optional"; otherwise it becomes
            // the first tab.
            list.add(if (UserHelper.isLoggedIn()) 1 else 0, SymbolsCategoryBean.CategoryListBean().apply {
                name = AppRes.getStringById(R.string.popular_symbol)
                id = 1
            })

            // A reload (initData runs again on reconnect) rebuilds the tabs and listeners from
            // scratch.
            binding.tabLayout.removeAllTabs()
            binding.tabLayout.clearOnTabSelectedListeners()
            binding.vpPrice.clearOnPageChangeListeners()
            // Tabs are added in list order, so tab position N and pager page N refer to the same
            // category.
            list.forEach {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name))
            }

            binding.vpPrice.adapter =
                CalculatorSymbolAdapter(supportFragmentManager, binding.tabLayout.tabCount, list)
            // Keeps every category page alive, so switching tabs never reloads a page already
            // created.
            binding.vpPrice.offscreenPageLimit = list.size
            // Moves the tab selection when the pager is swiped; tab taps reach the pager through
            // CalculatorSymbolTabListener.
            binding.vpPrice.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)
            )
            binding.tabLayout.addOnTabSelectedListener(CalculatorSymbolTabListener(this))
        }
    }

    override fun showCategorySymbols(bean: VarietiesBean?) {
        // A null bean or list leaves the screen as it is. An empty list still enters search mode
        // and shows the "no data" empty view.
        bean?.symbolList?.let { data ->
            updateSearchVisibility(true)
            symbolAdapter.setNewData(data)
        }
    }
}
