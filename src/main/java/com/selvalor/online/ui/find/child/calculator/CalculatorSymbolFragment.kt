/*
 * Shows one page of symbols whose source is chosen by the sourceType argument. With 0,
 * device-specific customized symbols come from the presenter. With 1, recommended live symbols
 * come from local variety data. With 2, a category selection comes from the presenter. Each
 * instance loads automatically once, guarded by isFirstLoad: in initData when initialTab is 0,
 * otherwise the first time it becomes visible to the user. Tapping a row returns its symbolName
 * under "symbol" with RESULT_OK and finishes the host activity. A varieties event replaces the
 * list with the recent symbols.
 */
package com.selvalor.online.ui.find.child.calculator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import app.calculator.SymbolFragmentArgs as CalculatorSymbolArgs
import app.calculator.CalculatorSymbolFragmentListener
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.CalculatorSymbolAdapter
import com.selvalor.online.app.AppState
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.bean.request.SymbolsSelectRequestBean
import com.selvalor.online.databinding.FragmentCalculatorSymbolBinding
import com.selvalor.online.mvp.contract.CalculatorSymbolContract
import com.selvalor.online.mvp.model.CalculatorSymbolModel
import com.selvalor.online.mvp.presenter.CalculatorSymbolPresenter
import com.selvalor.online.utils.extra.VarietyListHelper
import com.selvalor.online.utils.helper.SymbolListUtils
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.VarietiesHelper
import com.meltelor.library_base.utils.DeviceIdUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.interf.SocketRequest
import app.analytics.NamedValue
import app.util.view.setVerticalAdapter
import io.reactivex.internal.observers.ValueFormatUtils

@SocketRequest
class CalculatorSymbolFragment : BaseMvpVBFragment<CalculatorSymbolPresenter, CalculatorSymbolModel, FragmentCalculatorSymbolBinding>(),
    CalculatorSymbolContract.View {

    private val adapter: CalculatorSymbolAdapter by lazy { CalculatorSymbolAdapter() }

    /**
     * Cleared by whichever of initData or setUserVisibleHint loads first, so the other one does
     * not load again.
     */
    private var isFirstLoad = true

    /**
     * These are read once, on first access. A null sourceType matches no branch in loadSymbols, so
     * nothing loads.
     */
    private val categoryId: Int? by lazy(CalculatorSymbolArgs(this, 0))
    private val sourceType: Int? by lazy(CalculatorSymbolArgs(this, 1))
    private val initialTab: Int? by lazy(CalculatorSymbolArgs(this, 2))

    companion object {
        /** Hands the tapped row's symbol back under "symbol" and closes the host activity. */
        @JvmStatic
        fun returnSelectedSymbol(fragment: CalculatorSymbolFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, position: Int) {
            // A position with no bean in the adapter data does nothing and leaves the activity
            // open.
            val bean = CollectionUtils.getOrNull(position, adapter.data) as VarietiesBean.SymbolListBean?
            if (bean != null) {
                fragment._mActivity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("symbol", bean.symbolName)
                })
                fragment._mActivity.finish()
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_calculator_symbol

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initData() {
        // 初始化时检查是否需要立即加载
        if (isFirstLoad && initialTab == 0) {
            isFirstLoad = false
            loadSymbols()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initViewToViewCreated() {
        mViewBind.rvCalculator.setVerticalAdapter(adapter)
        mViewBind.rvCalculator.run {
            val emptyView = layoutInflater.inflate(R.layout.view_recycler_empty_white, parent as ViewGroup, false)
            emptyView?.findViewById<TextView>(R.id.no_data)?.text = AppRes.getStringById(R.string.no_data)
            this@CalculatorSymbolFragment.adapter.setEmptyView(emptyView)
        }

        // Does the same as returnSelectedSymbol, using the adapter passed to the listener.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val bean = CollectionUtils.getOrNull(position, quickAdapter.data) as VarietiesBean.SymbolListBean?
            if (bean != null) {
                _mActivity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("symbol", bean.symbolName)
                })
                _mActivity.finish()
            }
        }
        mViewBind.refreshLayout.setOnRefreshListener(CalculatorSymbolFragmentListener(this))
    }

    internal fun loadSymbols() {
        when (sourceType) {
            0 -> {
                CustomizeSymbolsRequestBean().let {
                    // Customized symbols are requested by device identifier, not by user.
                    it.uniqueId = DeviceIdUtils.deviceId2
                    mPresenter?.loadCustomizeSymbols(it)
                }
            }

            1 -> {
                // No network request is made; a null result leaves the current list unchanged.
                VarietyListHelper.getRecommendedLive(VarietiesHelper.getVarieties().symbolList)?.let {
                    adapter.setNewData(it)
                }
            }

            2 -> {
                SymbolsSelectRequestBean().let {
                    // The lazily read categoryId is converted with ValueFormatUtils.toInt before
                    // it is sent.
                    it.categoryId = ValueFormatUtils.toInt(categoryId)
                    mPresenter?.loadSymbolsSelect(it, true)
                }
            }
        }
    }

    override fun stopRefresh() { mViewBind.refreshLayout.finishRefresh() }

    override fun startRefresh() { mViewBind.refreshLayout.autoRefresh() }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // 可见且是第一次加载
        if (isVisibleToUser && isFirstLoad) {
            if (initialTab != 0) {
                isFirstLoad = false
                loadSymbols()
            }
        }
    }

    override fun receiveEvent(event: NamedValue) {
        // This replaces the list whatever sourceType is, and only when AppState.recentSymbols is
        // non-null.
        if (event?.name == "EVENT_VARIETIES") {
            AppState.recentSymbols?.let {
                adapter.setNewData(SymbolListUtils.toSymbolBeans(it))
            }
        }
    }

    override fun regEvent(): Boolean = true

    override fun showVarietiesDetail(bean: VarietiesBean) {
        // Keeps entries whose isLive is not 0: isLive values [1, 0, 2] keep the first and third.
        bean?.symbolList?.let { list ->
            adapter.setNewData(
                list.filter { it.isLive != 0 }
            )
        }
    }

    override fun showCustomizeSymbols(bean: List<*>?) {
        // Elements are treated as symbol strings and converted into beans before being shown.
        @Suppress("UNCHECKED_CAST") (bean as List<String>?)?.let {
            val symbolBeans = SymbolListUtils.toSymbolBeans(it)
            adapter.setNewData(symbolBeans)
        }
    }

}
