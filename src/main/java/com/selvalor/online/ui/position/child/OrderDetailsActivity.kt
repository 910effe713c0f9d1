/*
 * Shows one funds order and lets the user act on it. The bundle extra supplies the ids,
 * refreshOrder asks the presenter to load the order, and onOrderDetailsLoaded fills the views and
 * decides which action buttons appear. The revoke action goes through the presenter, the pay-again
 * action through a dispatch lambda, and a successful revoke or a pay result loads the order again.
 * isPc picks the MT5 endpoints for each request from the bundle's source.
 */
package com.selvalor.online.ui.position.child

import android.os.Bundle
import android.view.View
import app.ui.actions.DispatchLambda
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.OrderDetailsBean
import com.selvalor.online.bean.OrderDetailsBundleBean
import com.selvalor.online.bean.PayBean
import com.selvalor.online.bean.RedEnvelopeDetailBean
import com.selvalor.online.bean.request.OrderDetailsRequestBean
import com.selvalor.online.bean.request.WithdrawRevokeRequestBean
import com.selvalor.online.databinding.ActivityOrderDetailsBinding
import com.selvalor.online.mvp.contract.OrderDetailsContract
import com.selvalor.online.mvp.model.OrderDetailsModel
import com.selvalor.online.mvp.presenter.OrderDetailsPresenter
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.lib.socket.data.SocketData
import com.meltelor.library_base.utils.CommonUtils
import kotlin.jvm.internal.Ref

/**
 * 资金订单详情（充值/提现/转账等）：订单号、状态、金额、时间与备注；待处理的提现可撤销，未完成的充值可再次支付。
 * Opened from the account statement and the wallet lists with "account_details_list"
 * (OrderDetailsBundleBean).
 */
class OrderDetailsActivity : BaseMvpActivity<OrderDetailsPresenter, OrderDetailsModel>(),
    OrderDetailsContract.View {

    /**
     * Binds the container the base class has already inflated, so it must not be read before that
     * container exists; the !! throws otherwise.
     */
    val binding: ActivityOrderDetailsBinding by lazy { ActivityOrderDetailsBinding.bind(mContainerView!!) }

    private var bundleBean: OrderDetailsBundleBean? = null

    /** The loaded order; the pay-again button reads it when tapped. */
    private val orderRef = Ref.ObjectRef<OrderDetailsBean>()

    override fun setLayoutId(): Int = R.layout.activity_order_details

    override fun getParams(extras: Bundle?) {
        super.getParams(extras)
        // Without this extra the field stays null, refreshOrder then returns at once, and the page
        // keeps its empty views.
        bundleBean = extras?.getParcelable("account_details_list")
    }

    /** Orders of the MT5 (pc) wallets are looked up on the pc endpoints. */
    private fun isPc(): Boolean {
        val source = bundleBean?.source
        return source == WalletTypeSelection.WALLET_MT5.source || source == WalletTypeSelection.WALLET_MT5_FREE.source
    }

    override fun initLanguageText() {
        setTitle(AppRes.getStringById(R.string.order_details))
        binding.tvOrder.text = AppRes.getStringById(R.string.order_num)
        binding.tvOrderCreationTime.text = AppRes.getStringById(R.string.order_time)
        binding.tvCancelOrder.text = AppRes.getStringById(R.string.cancel_order)
    }

    override fun initView() {
        // Both actions stay hidden until a loaded order shows they apply, so no tap can act on an
        // order that has not been displayed.
        binding.llCancelOrder.visibility = View.GONE
        binding.stvPayAgain.visibility = View.GONE
        binding.ivRefresh.setOnClickListener { refreshOrder() }
        binding.refreshLayout.setOnRefreshListener { refreshOrder() }
        binding.llCancelOrder.setOnClickListener {
            val request = WithdrawRevokeRequestBean()
            // The revoke request takes the order id from the bundle, not from the loaded order.
            request.orderId = bundleBean?.orderId
            mPresenter?.revokeWithdraw(request, isPc())
        }
        binding.stvPayAgain.setOnClickListener {
            // The guard blocks taps before the first load. The lambda is handed the holder rather
            // than the order, so it acts on whichever order was loaded last.
            if (orderRef.element != null) DispatchLambda(1, orderRef, this).invoke(it)
        }
    }

    override fun initData() {
        // The first load happens here; every later load comes from the refresh icon,
        // pull-to-refresh, a revoke or a pay result.
        refreshOrder()
    }

    fun refreshOrder() {
        val bean = bundleBean ?: return
        val request = OrderDetailsRequestBean(
            type = bean.type,
            orderId = bean.orderId,
            isReal = SocketData.socketType.reverseValue(),
            source = bean.source,
            login = bean.login
        )
        mPresenter?.loadOrderDetails(request, isPc())
    }

    override fun onOrderDetailsLoaded(bean: OrderDetailsBean) {
        // The refresh spinner is stopped before the views are filled, whichever control started
        // the load.
        binding.refreshLayout.finishRefresh()
        // The order is stored before the button visibility is set, so a visible pay-again button
        // always finds an order in the holder.
        orderRef.element = bean
        binding.order.text = bean.orderId
        binding.orderCreationTime.text = bean.createdAt
        binding.completeTime.text = bean.endAt
        binding.currencyType.text = bean.currencyUnit
        // Numeric fields pass through toString, so a null value sets null text and the TextView
        // shows it empty.
        binding.exchangeRate.text = bean.currency?.toString()
        binding.deductionAmount.text = bean.cashFee?.toString()
        binding.remark.text = bean.note
        binding.tvMoney.text = bean.cash?.toString()
        binding.stvState.text = stateText(bean.status)
        // Only an explicit true shows the button; both false and null hide it.
        binding.stvPayAgain.visibility = if (bean.showPayAgainBtn == true) View.VISIBLE else View.GONE
        // Only an order still being processed can be revoked.
        binding.llCancelOrder.visibility = if (bean.status == 0) View.VISIBLE else View.GONE
    }

    /**
     * Maps the order status to its label. For example, status 3 gives the revoked label, while
     * null or an unknown value such as 5 falls back to the generic order state label.
     */
    private fun stateText(status: Int?): String = when (status) {
        0 -> AppRes.getStringById(R.string.processing)
        1 -> AppRes.getStringById(R.string.completed)
        2 -> AppRes.getStringById(R.string.order_failed)
        3 -> AppRes.getStringById(R.string.revoked)
        else -> AppRes.getStringById(R.string.order_state)
    }

    override fun onCancelOrderSuccess() {
        CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.cancel_order_success))
        // Reloading shows the new state and hides the cancel row once the status is no longer 0.
        refreshOrder()
    }

    override fun onPayResult(bean: PayBean) {
        // Reloads whatever the PayBean holds, so the page shows the order's state as the server
        // now reports it.
        refreshOrder()
    }

    /**
     * Left empty, as the contract requires it but this page shows no red envelope.
     */
    override fun onRedEnvelopeDetailLoaded(bean: RedEnvelopeDetailBean) {}
}
