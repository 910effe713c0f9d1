/*
 * Lets the user pick a trading symbol, either from category tabs over a pager of child pages or
 * from a search box whose matches appear in a flat list backed by drawerAdapter. initData asks the
 * presenter for categories, and showSymbolsCategory then builds the tabs and pager. Both
 * showCategorySymbols and the search watcher write filteredSymbols, fill drawerAdapter, pass the
 * names to SocketSend.market and switch to the list via setResultsVisible. receiveEvent then
 * writes incoming tick and market quotes into matching rows of drawerAdapter and redraws those
 * rows.
 */
package com.selvalor.online.pro.chart.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.adapter.SymbolRecommendDrawerAdapter
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.SymbolsCategoryBean
import com.selvalor.online.databinding.FragmentSymbolSwitchBinding
import com.selvalor.online.mvp.contract.SymbolsCategoryContract
import com.selvalor.online.mvp.model.SymbolsCategoryModel
import com.selvalor.online.mvp.presenter.SymbolsCategoryPresenter
import com.selvalor.online.pro.chart.adapter.SymbolBottomAdapter
import com.selvalor.online.ui.assets.fagment.VisibilityToggleAction
import com.selvalor.online.ui.home.child.SearchEditorActionListener
import com.selvalor.online.utils.extra.VarietyListHelper
import com.selvalor.online.utils.helper.searchVarieties
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.VarietiesHelper
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.tabs.TabLayout
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import app.analytics.NamedValue
import app.chart.symbol.SymbolSwitchListener
import app.chart.symbol.SymbolTabSelectedListener
import app.data.filter.getOrNullSafe
import lists.mapList
import com.selvalor.libframework.extraFunction.value.applyEach
import app.util.view.RecyclerViewUtils
import app.util.view.isTrue
class SymbolSwitchFragment :
    BaseMvpVBFragment<SymbolsCategoryPresenter, SymbolsCategoryModel, FragmentSymbolSwitchBinding>(),
    SymbolsCategoryContract.View {

    /**
     * The last list shown in drawerAdapter, from a category load or a search; each writer reads it
     * back only right after assigning it.
     */
    private var filteredSymbols: List<VarietiesBean.SymbolListBean>? = null
    /**
     * Read once, on first use, from the arguments under BundleKey.DATA; it falls back to
     * SymbolSourceType.SYMBOL_LIST when there are no arguments or no such key.
     */
    private val sourceType by lazy {
        arguments?.getInt(BundleKey.DATA, SymbolSourceType.SYMBOL_LIST) ?: SymbolSourceType.SYMBOL_LIST
    }

    private val drawerAdapter: SymbolRecommendDrawerAdapter by lazy {
        SymbolRecommendDrawerAdapter(_mActivity, sourceType)
    }

    /**
     * Inflated once and reused for every empty result. The parent is passed only so layout params
     * fit, since attachToRoot is false. It is null when _mActivity is null.
     */
    private val emptyView by lazy {
        (_mActivity as BaseActivity?)?.layoutInflater?.inflate(
            R.layout.view_recycler_empty_white, mViewBind.rvSymbolSearch.parent as ViewGroup, false
        )
    }


    /**
     * A null or empty category list returns at once and leaves the tabs untouched. Otherwise two
     * local entries are inserted in place, so 3 server categories become 5 tabs.
     */
    override fun showSymbolsCategory(bean: SymbolsCategoryBean?) {
        val category = bean?.categoryList

        if (category.isNullOrEmpty()) return

        // 插入自选 + 热门
        val home = SymbolsCategoryBean.CategoryListBean().apply {
            id = 0
            name = AppRes.getStringById(R.string.optional)
        }
        category.add(0, home)

        val collect = SymbolsCategoryBean.CategoryListBean().apply {
            id = 1
            name = AppRes.getStringById(R.string.popular_symbol)
        }
        category.add(1, collect)

        // Clearing first keeps a repeated call from appending a second set of tabs.
        mViewBind.tabLayout.removeAllTabs()
        category.forEach {
            mViewBind.tabLayout.addTab(mViewBind.tabLayout.newTab().setText(it.name))
        }

        // The pages are this fragment's children, so they go when the popup removes it.
        childFragmentManager.let {
            mViewBind.vpSymbolSearch.adapter =
                SymbolBottomAdapter(it, mViewBind.tabLayout.tabCount, category, sourceType)

            // A limit equal to the page count keeps every page alive while swiping; with 5 tabs,
            // all 5 pages stay created.
            mViewBind.vpSymbolSearch.offscreenPageLimit = category.size
            mViewBind.vpSymbolSearch.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(mViewBind.tabLayout)
            )
            mViewBind.tabLayout.addOnTabSelectedListener(
                SymbolTabSelectedListener(this)
            )

            // Index 1 is the popular entry inserted above, so the pager opens on it rather than on
            // the optional entry at index 0.
            mViewBind.vpSymbolSearch.currentItem = 1
        }

    }

    /**
     * A null bean or null symbolList does nothing. An empty list still switches to the results
     * list, with emptyView attached.
     */
    override fun showCategorySymbols(bean: VarietiesBean?) {
        bean?.symbolList?.let {
            filteredSymbols = it

            drawerAdapter.setNewData(filteredSymbols)

            if (filteredSymbols?.isEmpty().isTrue()) {
                drawerAdapter.emptyView = emptyView
            }

            filteredSymbols?.takeIf { it.isNotEmpty() }?.let {
                // Called only for a non-empty list, with every row's symbolName.
                SocketSend.market(it.mapList { it.symbolName })
            }

            setResultsVisible(true)
        }
    }


    override fun initData() {
        // Calls the presenter with false as its only argument.
        mPresenter?.loadSymbolsCategory(false)
    }

    override fun initPresenter() {
        // Gives the presenter this fragment's model and this fragment as its view.
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initViewToViewCreated() {
        // 第一个：ivCloseDrawer 的可见性
        mViewBind.closeDrawerIcon.visibility = if (sourceType == 1) View.VISIBLE else View.GONE
        // 第二个：emptyView 的 no_data 文本
        emptyView?.findViewById<TextView>(R.id.no_data)?.text = AppRes.getStringById(R.string.no_data)

        RecyclerViewUtils.setVerticalAdapter(
            mViewBind.rvSymbolSearch,
            drawerAdapter
        )
        // The same listener type also handles the search box's close click below.
        drawerAdapter.setOnItemClickListener(
            SymbolSwitchListener(this)
        )
        mViewBind.searchEditText.hint = AppRes.getStringById(R.string.please_enter_name)
        mViewBind.searchEditText.setOnEditorActionListener(
            SearchEditorActionListener(this, 1)
        )

        mViewBind.searchEditText.setOnCloseClickListener(
            SymbolSwitchListener(this)
        )

        mViewBind.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Only this callback does any work; the other two are empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the text hides the results list and restores the tabs and pager.
                if (s?.isEmpty() == true)
                    setResultsVisible(false)
                else {
                    // The query comes from the field's current text, not from s. For example, "
                    // BTC " becomes "btc". Whitespace-only text gives an empty query, so nothing
                    // changes and the previous view stays.
                    val query = mViewBind.searchEditText.text?.toString()?.trim()?.lowercase() ?: return
                    if (query.isNotEmpty()) {
                        // The search runs over the full cached symbol list, not the selected
                        // category, and does nothing when that list is null.
                        VarietiesHelper.getVarieties().symbolList?.let {
                            filteredSymbols = searchVarieties(query, it)
                            filteredSymbols?.let { result ->
                                drawerAdapter.setNewData(result)
                                if (filteredSymbols?.isEmpty().isTrue()) {
                                    drawerAdapter.emptyView = emptyView
                                }
                                filteredSymbols?.takeIf { it.isNotEmpty() }?.let {
                                    SocketSend.market(it.mapList { it.symbolName })
                                }
                                setResultsVisible(true)
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * Shows the results list when visible is true and hides it otherwise. The tab strip and pager
     * get VisibilityToggleAction(visible, 6) through applyEach.
     */
    fun setResultsVisible(visible: Boolean) {
        val views = arrayOf<ViewGroup>(mViewBind.tabLayout, mViewBind.vpSymbolSearch)
        views.applyEach(VisibilityToggleAction(visible, 6))
        mViewBind.rvSymbolSearch.visibility = if (!visible) View.GONE else View.VISIBLE
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        val name = event.name
        val tag = event.tag
        when (name) {
            "event_socket_tick" -> {
                // The tag must be a SocketBean whose data is cast, unchecked, to a list of
                // TickBean.
                val socketBean = tag as? SocketBean<*>
                if ((socketBean?.data as List<TickBean>?) != null) {
                    val result = socketBean?.data as List<TickBean>? ?: emptyList()
                    val items = drawerAdapter.data as? MutableList<VarietiesBean.SymbolListBean>
                    // Rows update only while SymbolCache.isRefreshing is true and both lists are
                    // non-empty. Every tick is compared with every row, so 3 ticks over 50 rows
                    // make 150 name checks. Each row whose symbolName equals a tick's name gets
                    // that quote.
                    if (SymbolCache.isRefreshing && result.isNotEmpty() && !items.isNullOrEmpty()) {
                        for (i in result.indices) {
                            for (ii in items.indices) {
                                val tick = i.getOrNullSafe(result)
                                val item = ii.getOrNullSafe(items)
                                if (TextUtils.equals(tick?.name, item?.symbolName)) {
                                    VarietyListHelper.updateQuote(item, tick)
                                    // 刷新 adapter 的数据和显示
                                    drawerAdapter.refreshNotifyItemChanged(ii)
                                }
                            }
                        }
                    }
                }
            }

            "event_socket_market" -> {
                (tag as? List<MarketInfoBean>)?.forEach {
                    // The fourth component of each MarketInfoBean is used as the symbol name for
                    // the lookups below.
                    val symbol = it.component4()
                    val varietyBean = SymbolCache.getSymbol(symbol)
                    // Skips symbols that SymbolCache does not know, or whose cached name differs.
                    if (varietyBean != null && varietyBean.symbolName == symbol) {
                        val items = (drawerAdapter.data as? MutableList<VarietiesBean.SymbolListBean>)
                        if (!items.isNullOrEmpty()) {
                            // With no cached tick for this symbol, only this entry is skipped; the
                            // loop goes on to the next one.
                            val data = WebSocketLib.getVarietyTick(symbol) ?: return@forEach
                            for (ii in items.indices) {
                                val item = ii.getOrNullSafe(items)
                                if (item?.symbolName == symbol) {
                                    VarietyListHelper.updateQuote(item, data)
                                    // 刷新 adapter 的数据和显示
                                    drawerAdapter.refreshNotifyItemChanged(ii)
                                }
                            }
                        }
                    }
                }
            }
            "event_float_symbol_refresh" -> {
                // Redraws every row without changing the data.
                drawerAdapter.notifyDataSetChanged()
            }
        }
    }

    // 在Fragment中布局id
    override fun setLayoutId(): Int {
        // Layout inflated for this fragment.
        return R.layout.fragment_symbol_switch
    }



}
