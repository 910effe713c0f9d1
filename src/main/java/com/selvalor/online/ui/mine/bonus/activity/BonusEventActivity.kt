/*
 * Shows a banner and a list of bonus events, lets the user tap a row to select and expand it, and
 * submits a recharge for the selected event. The presenter reports results through the View
 * callbacks. showPaymentChannel stores the channel list, showOldFriendGears fills bonusEventList
 * and the adapter, and showBonusBanner loads the image. A row tap needs both lists, so a tap
 * before the channels arrive expands nothing. The payment is sent when an
 * "event_recharge_information" event-bus message arrives, and pull-to-refresh repeats only the
 * banner and channel requests.
 */
package com.selvalor.online.ui.mine.bonus.activity

import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.PaymentChannelBean
import com.selvalor.online.databinding.ActivityBonusEventBinding
import com.selvalor.online.ui.mine.bonus.adapter.BonusEventAdapter
import com.selvalor.online.ui.mine.bonus.bean.BonusEventBean
import com.selvalor.online.ui.mine.bonus.helper.BonusEventHelper
import com.selvalor.online.ui.mine.bonus.helper.BonusEventPayHelper
import com.selvalor.online.ui.mine.bonus.mvp.contract.BonusEventContract
import com.selvalor.online.ui.mine.bonus.mvp.model.BonusEventModel
import com.selvalor.online.ui.mine.bonus.mvp.presenter.BonusEventPresenter
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.helper.BonusEventOrderAction

import app.analytics.NamedValue
import app.dispatch2.DispatchLambda

import com.lib.turms.ktUtil.click
import app.util.view.setVerticalAdapter
import com.fasterxml.jackson.annotation.AppRes

import statusbar.StatusBarHelper

import kotlin.LazyThreadSafetyMode

class BonusEventActivity : BaseMvpActivity<BonusEventPresenter, BonusEventModel>(),
    BonusEventContract.View {

    /**
     * The !! throws if mContainerView is still null on first access, so the binding must not be
     * touched before the base class has set the container view; NONE mode skips locking, which
     * assumes main-thread access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBonusEventBinding.bind(mContainerView!!) }

    private val adapter by lazy { BonusEventAdapter() }
    private val payCode: String by lazy { EventBonusPayCode }
    private val payType: String by lazy { EventBonusPayType }
    private val walletType: WalletTypeSelection by lazy {
        BonusEventWalletSelection
    }
    private val emptyView by lazy {
        layoutInflater.inflate(R.layout.layout_empty, null, false)
    }
    /**
     * Null until showPaymentChannel runs; while null, every row tap leaves selectedPayChannel null
     * and stops before expanding.
     */
    private var payChannels: MutableList<PaymentChannelBean.PayBean.PayListBean>? = null
    /**
     * Holds not-yet-finished events first and state-2 events last, as built by showOldFriendGears;
     * row positions index into this list.
     */
    internal var bonusEventList: ArrayList<BonusEventBean?>? = null
    internal var selectedPayChannel: PaymentChannelBean.PayBean.PayListBean? = null
    /**
     * Tapping the event that is already selected clears this back to null.
     */
    private var selectedBonusEvent: BonusEventBean? = null

    override fun initLanguageText() {
        binding.tvTitle.text = AppRes.getStringById(R.string.bonus_event_title)
        binding.tvAmount.text = AppRes.getStringById(R.string.bonus_event_amount)
        binding.tvAmountRule.text = AppRes.getStringById(R.string.rules)
    }

    override fun initView() {
        hideToolBar()
        StatusBarHelper.fitStatusBar(this, getToolBar())
        binding.toolBarBonusEvent.setNavigationOnClickListener { finish() }

        // -1 means no item has been expanded yet
        var lastExpandPosition = -1
        emptyView.findViewById<TextView>(R.id.no_data)?.text = AppRes.getStringById(R.string.no_red_envelopes)
        binding.rvAmount.setVerticalAdapter(adapter)
        // lastExpandPosition is captured by this listener and is not reset when the list is
        // reloaded.
        adapter.setOnItemClickListener { _, _, position ->
            val bonusItem = bonusEventList?.getOrNull(position) ?: return@setOnItemClickListener
            // Equality here uses equals, so tapping the same row twice clears the selection and
            // the second tap returns at the null check below without toggling the row.
            selectedBonusEvent = if (selectedBonusEvent == bonusItem) null else bonusItem
            adapter.selectedPosition = position
            // The channel with the lowest numeric id wins. It is recomputed on every tap, so a
            // refreshed channel list applies on the next tap.
            selectedPayChannel = payChannels?.sortedWith(compareBy { it.payId.toString().toLongOrNull() ?: Long.MAX_VALUE })?.firstOrNull()

            if (selectedPayChannel == null || selectedBonusEvent == null) return@setOnItemClickListener
            adapter.setHasPromotion(true)
            // collapse the previously expanded item
            if (lastExpandPosition != position && lastExpandPosition != -1) {
                bonusEventList?.getOrNull(lastExpandPosition)?.isExpand = false
                adapter.notifyItemChanged(lastExpandPosition, 25)
            }
            val item = bonusEventList?.getOrNull(position)
            item?.isExpand = !(item?.isExpand ?: false)
            adapter.notifyItemChanged(position, 26)
            lastExpandPosition = position
        }
        // A row's recharge orders its gear; the order opens on its own page (BonusEventOrderActivity).
        adapter.setOnItemChildClickListener { _, _, position ->
            val bonusItem = bonusEventList?.getOrNull(position) ?: return@setOnItemChildClickListener
            // A new helper is built on every click; the selected row's gear and payCode go to the
            // request, and the action gets payCode and payType.
            BonusEventHelper(this).getRechargeOrder(bonusItem.gear, payCode, BonusEventOrderAction(this, payCode, payType))
        }
        binding.tvAmountRule.click {
            // getOrNull makes this a no-op when selectedPosition lies outside the current data.
            adapter.getData()?.getOrNull(adapter.selectedPosition)?.let { selectedBonusEvent ->
                DispatchLambda(
                    this, 17
                ).invoke(it)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            mPresenter?.loadBonusBanner()
            mPresenter?.loadPaymentChannel()
        }
    }

    /**
     * First load issues three requests, unlike the refresh listener above, which omits
     * requestBonusPayment.
     */
    override fun initData() {
        mPresenter?.loadBonusBanner()
        mPresenter?.requestBonusPayment(payCode, payType)
        mPresenter?.loadPaymentChannel()
    }

    override fun showBonusBanner(imageUrl: String?) {
        if (!imageUrl.isNullOrEmpty()){
            AppRes.loadUrl(this, imageUrl, binding.ivBonusEvent)
        }
    }

    override fun showPaymentChannel(bean: PaymentChannelBean?) {
        // Replaces the whole list, and a null bean or pay clears it.
        payChannels = bean?.pay?.payList
    }

    override fun showOldFriendGears(list: List<BonusEventBean>?) {
        // partition keeps the original order inside each group; for example, states [2, 1, 2, 3]
        // are listed as [1, 3, 2, 2]. A null list yields an empty list, which triggers the empty
        // view.
        bonusEventList = arrayListOf<BonusEventBean?>().apply {
            // events in state 2 are listed after all others
            val partitioned = list?.partition {
                it?.getState() != 2
            }
            val onGoingBonusEvent = partitioned?.first
            val finishBonusEvent = partitioned?.second
            addAll(onGoingBonusEvent ?: emptyList())
            addAll(finishBonusEvent ?: emptyList())
        }
        adapter.setNewData(bonusEventList)
        if (bonusEventList.isNullOrEmpty()) {
            adapter.setEmptyView(emptyView)
        }
    }

    private fun submitRecharge() {
        // Sends the cash of the selected event, or null when no event is selected.
        BonusEventPayHelper(this).getBonusEventPay(selectedPayChannel, selectedBonusEvent?.cash, walletType, payCode, payType)
    }

    override fun onEventBus(message: NamedValue?) {
        super.onEventBus(message)
        when (message?.name) {
            "event_live_exit_pip" -> {
                finish()
            }

            "event_recharge_information" -> {
                // The first-pay flag is cleared on the chosen channel before the payment request
                // is built from it.
                selectedPayChannel?.setFirstPay(false)
                submitRecharge()
            }
        }
    }

    override fun startRefresh() {
        binding.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        binding.refreshLayout.finishRefresh()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_bonus_event
    }

    override fun regEvent(): Boolean {
        return true
    }

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0

        @JvmField
        var lastRequestTime: Long = 0
    }

    override fun enableSetupRootWindowInsets(rootView: View): Boolean {
        // Replaces any earlier insets listener on rootView with one that returns the insets
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            insets
        }
        return false
    }
}
