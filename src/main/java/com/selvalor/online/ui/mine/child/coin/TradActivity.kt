/*
 * Hosts a two-tab withdrawal screen, with tab 0 for fiat and tab 1 for coins; pageSwitcher shows
 * the fragment for each tab in flContainer, using pageParams as its arguments. The extras choose
 * the starting tab, the wallet type and the coin, while guests without a token cannot switch to
 * tab 1 and always start on tab 0. When tab 1 is selected, or a new intent lands on it, coinOrder
 * is handed to the CoinsWithdrawFragment and its presenter is asked for withdrawal info. Bank card
 * binding is checked on start and again after a binding-success event.
 */
package com.selvalor.online.ui.mine.child.coin

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.ItemCoinNoOrderBean
import com.selvalor.online.databinding.ActivityTradBinding
import com.selvalor.online.ui.home.child.task.TaskPageFactory
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.cheesehub.CheeseHubUtil
import com.selvalor.online.utils.helper.BindingRecordHelper
import com.selvalor.online.utils.helper.OpenWalletPopupHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.interf.SocketRequest
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import app.util.view.ViewExtensions
import app.util.view.WidgetExtensions

/**
 * @Description 交易
 */
@SocketRequest
class TradActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0

        /** The view binding of the screen's content view (what [binding] holds). */
        @JvmStatic
        fun bindContainer(activity: TradActivity): ActivityTradBinding = ActivityTradBinding.bind(activity.mContainerView!!)
    }

    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTradBinding.bind(mContainerView!!)
    }
    private val tabTitles = arrayListOf(
        AppRes.getStringById(R.string.trad_tab_withdrawal_fiat),
        AppRes.getStringById(R.string.trad_tab_withdrawal_coins)
    )
    private var pageIndex = 0
    private var walletType = WalletTypeSelection.WALLET_TRADING.value // 默认交易钱包
    private var coinOrder: ItemCoinNoOrderBean? = null

    private val pageSwitcher = TaskPageFactory(
        mapOf(
            0 to "withdrawal",
            1 to "coinWithdrawal"
        ),
        R.id.flContainer,
        1
    )

    /** The popup that offers to open the digital wallet, made on first use (TradCallback kind 1). */
    internal val openWalletPopupHelperLazy = lazy { OpenWalletPopupHelper(this, "wallet") }

    // arguments handed to the shown page, kept between page switches
    private val pageParams by lazy { Bundle() }

    override fun setLayoutId() = R.layout.activity_trad

    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        // Missing extras fall back to page 0, the current walletType and a null coinOrder;
        // onNewIntent reuses this method, so a new intent without "default_data" clears the coin.
        pageIndex = bundle?.getInt("page", 0) ?: 0
        walletType = bundle?.getInt("wallet_selection_type", walletType) ?: walletType
        coinOrder = bundle?.getSerializable("default_data") as? ItemCoinNoOrderBean
    }

    override fun initView() {
        hideToolBar()
        ViewExtensions.setClick(binding.backButton) { finish() }

        ViewExtensions.setClick(binding.liveChatIcon) { Router.jumpH5Kf() }

        tabTitles.forEach { title ->
            val tab = binding.tl.newTab()
            binding.tl.addTab(tab.setText(title))

            // Returning true consumes the touch, so taps on any tab after the first are swallowed
            // while the token is null or empty.
            tab.view.setOnTouchListener { _, _ ->
                tab.position != 0 && CheeseHubUtil.token.isNullOrEmpty()
            }
        }
        WidgetExtensions.doOnTabSelected(binding.tl) { tab ->
            pageIndex = tab!!.position
            showPage(pageIndex)

            if (pageIndex == 1) {
                (pageSwitcher.findFragment(supportFragmentManager, pageIndex) as? CoinsWithdrawFragment)?.apply {
                    coinInfo = coinOrder
                    mPresenter?.loadWithdrawInfo(ValueFormatUtils.toInt(coinOrder?.payId))
                }
            }
        }

        // Example: page 1 with a token selects tab 1, and the selection listener shows that page;
        // a page of 2 or more fails this check, so no page is shown.
        if (pageIndex < binding.tl.tabCount) {
            // 游客模式 only the first page is selected
            val index = if (CheeseHubUtil.token.isNullOrEmpty()) {
                0
            } else {
                pageIndex
            }
            binding.tl.getTabAt(index)?.let {
                binding.tl.selectTab(it)
            }

            // Tab 0 is already selected once the first tab is added, so selecting it again reports
            // no new selection; the page is therefore shown here directly.
            if (index == 0) {
                showPage(index)
            }
        }

        // 是否绑定银行卡
        BindingRecordHelper.checkBindingRecord(activity = this) { }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val scanResult = if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            data.getStringExtra("SCAN_RESULT")
        } else {
            null
        }
        // Only scanned web links are acted on, and they are opened as a page; other scanned text
        // is ignored on this screen.
        ValueFormatUtils.runIfNotEmpty(scanResult) { text ->
            if (text.startsWith("https") || text.startsWith("http")) {
                Router.jumpH5Common(text)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getParams(intent.extras)
        showPage(pageIndex)

        if (pageIndex == 1) {
            (pageSwitcher.findFragment(supportFragmentManager, pageIndex) as? CoinsWithdrawFragment)?.apply {
                coinInfo = coinOrder
                mPresenter?.loadWithdrawInfo(ValueFormatUtils.toInt(coinOrder?.payId))
            }
        }
    }

    internal fun showPage(index: Int) {
        pageIndex = index
        // The same Bundle is updated in place on every call: "default_data" is put only for page 1
        // when a coin is known, and the wallet type is written each time.
        val params = pageParams.apply {
            if (coinOrder != null) {
                if (index == 1) { // 仅针对 虚拟币出金
                    putSerializable("default_data", coinOrder)
                }
            }
            putInt("wallet_selection_type", walletType)
        }
        pageSwitcher.showTab(index, supportFragmentManager, params)
    }

    // 监听银行卡绑定成功
    override fun receiveEvent(event: NamedValue) {
        // Any other event is ignored, and the base receiveEvent is not called.
        if (event != null && TextUtils.equals("EVENT_BINDING_SUCCESS", event.name)) {
            // 是否绑定银行卡
            BindingRecordHelper.checkBindingRecord(activity = this) { }
        }
    }

    override fun regEvent() = true
}
