/*
 * Shows a paged list of wallet fund records for one wallet tab, or an empty state whose button
 * opens trading or deposit. getParams stores the tab selection and an optional MT5 sub-account
 * type. Becoming visible, scrolling to the end, or a refresh event all call loadWalletPage, which
 * asks the presenter for a page anchored on the createdAt of the adapter's last record. The page
 * arrives in showOrderList, which either replaces the adapter data or appends to it while dropping
 * rows already shown.
 */
package com.selvalor.online.ui.mine.wallet.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.AccountDetailsListBean
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.MineBonusBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.bean.request.WalletPageRequestBean
import com.selvalor.online.databinding.FragmentWalletListBinding
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.adapter.TradingWalletAdapter
import com.selvalor.online.ui.mine.wallet.mvp.contract.WalletContract
import com.selvalor.online.ui.mine.wallet.mvp.model.WalletModel
import com.selvalor.online.ui.mine.wallet.mvp.presenter.WalletPresenter
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import app.analytics.NamedValue
import lists.ListHelper
import app.ui.LoadMoreEndView
import app.util.view.RecyclerViewUtils
import app.util.view.setClick
class TradingWalletFragment : BaseMvpVBFragment<WalletPresenter, WalletModel, FragmentWalletListBinding>(),
    WalletContract.View {

    /**
     * Created once and kept for the fragment's life; its last item is the paging anchor for both
     * the request and the overlap check.
     */
    private val adapter: TradingWalletAdapter by lazy { TradingWalletAdapter() }

    /** 当前 Tab（由父容器传入） */
    private var selection: WalletTypeSelection? = null

    /** MT5 时的锁定子账号 */
    private var accountType: Int? = null

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showEmptyState()
        RecyclerViewUtils.setVerticalAdapter(mViewBind.rv, adapter)
        adapter.setLoadMoreView(LoadMoreEndView(0))
        // Load-more passes first=false and loadData=false, so the request carries page type 2 and
        // showOrderList appends instead of replacing.
        adapter.setOnLoadMoreListener { loadWalletPage(false, false) }
        adapter.helper = { action ->
            NavigationHelper.openFundsDetailDeal(this, action)
        }
    }

    /** 读取 Int 类型的 type 参数，并映射为 WalletTypeSelection */
    override fun getParams(arguments: Bundle?) {
        super.getParams(arguments)
        // If arguments are null, selection stays null and loadWalletPage only shows the empty
        // state.
        selection = arguments?.let { AppRes.getWalletSelection(it.getInt("type")) }
        // Bundle.getInt returns 0 for a missing key, so accountType is null only when arguments
        // itself is null.
        accountType = arguments?.getInt("account_type")
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Every return to visibility reloads with loadData=true, which replaces the current list.
        loadWalletPage(first = false, loadData = true)
    }

    override fun receiveEvent(action: NamedValue) {
        if (action.name == "event_refresh_wallet_list") {
            // A refresh event with no Int tag reloads this tab unconditionally.
            val typeNeedUpdate = action.tag as? Int ?: run {
                if (isSupportVisible && userVisibleHint) {
                    loadWalletPage(first = true, loadData = false)
                }
                return
            }
            // An Int tag reloads only the tab whose selection value equals it.
            if (selection?.value != typeNeedUpdate) return
            // Reloads only while the fragment is actually shown to the user.
            if (isSupportVisible && userVisibleHint) {
                loadWalletPage(first = true, loadData = false)
            }
        }
    }

    override fun regEvent(): Boolean = true

    //<editor-fold desc="MVP: 初始化">
    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {}

    private fun showEmptyState() {
        // The two empty layouts never show together: only the trading tab gets llEmptyTrading, and
        // every other selection, null included, gets llEmptyOther.
        mViewBind.llEmptyOther.visibility = if (selection != WalletTypeSelection.WALLET_TRADING) View.VISIBLE else View.GONE
        mViewBind.llEmptyTrading.visibility = if (selection == WalletTypeSelection.WALLET_TRADING) View.VISIBLE else View.GONE
        mViewBind.tvEmpty.text = AppRes.getStringById(R.string.wallet_trading_empty)
        // The balance is read once here, and the click handler uses this captured value rather
        // than a live balance.
        val hasBalance = SocketData.getSocketAccountData(SocketType.REAL).realBalance > 0
        mViewBind.tvEmptyBtn.text = AppRes.getStringById(if (hasBalance) R.string.wallet_trading_empty_to_trade else R.string.wallet_trading_empty_to_deposit)
        mViewBind.tvEmptyBtn.setClick {
            if (hasBalance) {
                // 跳转至交易页
                NavigationHelper.openDealChartFromFragment(
                    this,
                    bundleOf("symbol_list" to SymbolCache.getSymbol(AppCacheKeys.lastChartSymbol.get()))
                )
            } else {
                _mActivity?.let { InternalJumpHelper.openRechargeDetailed(it) }
            }
        }
        mViewBind.tvNoData.text = AppRes.getStringById(R.string.no_data)
    }

    //</editor-fold>

    //<editor-fold desc="MVP: 网络数据加载">
    internal fun loadWalletPage(first: Boolean, loadData: Boolean) {
        // 无来源类型时只展示空状态
        val source = selection?.source ?: return showEmptyState()

        // Nothing is requested when no presenter is attached.
        mPresenter?.let { presenter ->
            val createdAt = ListHelper.lastOrNull(adapter.data)?.createdAt
            val accountId = when (selection) {
                // Only MT5 tabs send an account login. It stays null if accountType is unset or
                // has no entry in accountsBySign.
                WalletTypeSelection.WALLET_MT5, WalletTypeSelection.WALLET_MT5_FREE -> accountType?.let { type ->
                    HedgingAccountHelper.accountsBySign[type]?.login
                }
                else -> null
            }
            // The last argument is 1 for first loads and refreshes and 2 for load-more. createdAt
            // is the last loaded record's value, or null when the adapter is empty.
            presenter.loadOrderList(WalletPageRequestBean(source, createdAt?.toString(), accountId, if (loadData || first) 1 else 2), first, loadData)
        }
    }

    override fun showOrderList(record: AccountDetailsListBean?, first: Boolean, loadData: Boolean) {
        val list = record?.fundList ?: emptyList()
        if (first || loadData) {
            // Visibility is switched only on replacing loads, so an empty follow-up page does not
            // hide rows that are already shown.
            mViewBind.nsvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            mViewBind.rv.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        }
        dismissLoading()
        if (first || loadData) {
            adapter.setNewData(list)
        } else {
            // 新一页可能与已加载数据重叠，只追加锚点之后的数据
            val topAdd = ListHelper.lastOrNull(adapter.data)
            // Looks for the previously last row inside the new page. For example, if the list ends
            // at R and the page is [P, R, S, T], index is 1 and only [S, T] is added. If R is not
            // found, the whole page is appended.
            val index = ListHelper.indexOfFirst(list) { it == topAdd }
            if (index == -1) {
                adapter.addData(list)
            } else if (index < list.size) {
                adapter.addData(list.subList(index + 1, list.size))
            }
        }
        // A page of fewer than 10 records ends paging. For example, 7 rows calls loadMoreEnd,
        // while 10 rows keeps load-more active.
        if (list.size < 10) adapter.loadMoreEnd() else adapter.loadMoreComplete()
    }
    //</editor-fold>

    //<editor-fold desc="MVP: 空实现">
    override fun showMt5Account(record: WalletMt5AccountBean?) {}
    override fun showHedgingInfo(record: HedgingInfoBean?) {}
    override fun showEnhancedKycStatus(enhancedKycStatusBean: EnhancedKycStatusBean?) {}
    override fun showUser(record: UserParentBean?) {}
    override fun showMineBonus(data: MineBonusBean?) {}
    override fun showPasswordMessage(s: String?) {}
    //</editor-fold>

    override fun setLayoutId(): Int {
        // Inflates the list layout that FragmentWalletListBinding binds.
        return R.layout.fragment_wallet_list
    }
}
