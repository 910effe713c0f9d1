/*
 * Presenter for the asset screens. Simple requests pass through
 * CommonHelper.createPresenter(mView, loading) and an MvpObserver, which hands the reply to the
 * view. The MT5 wallet list loads inside a GlobalScope coroutine. Mt5WalletListObserver retries
 * that load, reading and changing retryCount and reading maxRetryCount here. loadJob keeps the
 * latest attempt, so a new call or detaching cancels the attempt that is still waiting.
 */
package com.selvalor.online.ui.mine.child.asset

import app.util2.AppUtils
import com.meltelor.library_base.bean.UserParentBean
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.bean.request.TransferParamBean
import com.selvalor.online.utils.helper.CommonHelper
import io.reactivex.Observable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssetPresenter : AssetContract.Presenter() {


    // 重试间隔时间（毫秒）
    val retryDelayMillis: Long = 500
    // 加载资产的job对象
    var loadJob: Job? = null
    // 当前重试次数
    var retryCount = 0
    // 最大重试次数
    val maxRetryCount = 3

    // 供观察者读取当前视图
    val assetView: AssetContract.View?
        get() = mView


    fun loadHedgingAccount() {
        mModel?.loadHedgingAccountData()
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(AssetLoadObserver(this, mView))
    }

    /** The asset page's request for the hedging account, answered through showHedgingInfo. */
    fun getAccountInfo() = loadHedgingAccount()

    /**
     * No loading indicator is used. The view is called only when data is a non-null
     * UserParentBean.
     */
    fun getUserInfo() = load(mModel?.getUser(), false) { view, bean ->
        (bean.data as UserParentBean?)?.let { view.getUser(it) }
    }

    /** Opens the trading account; the whole reply goes to the view. */
    fun setAccountActivation() = load(mModel?.getAccountActivation(), true) { view, bean ->
        view.getAccountActivation(bean)
    }

    /** Subscribes [request]; a successful reply goes to [deliver] while a view is attached. */
    private fun load(request: Observable<*>?, loading: Boolean, deliver: (AssetContract.View, BaseResponseBean<*>) -> Unit) {
        // mView is read again when the reply arrives, not when subscribing, so the reply goes to
        // whatever view is attached at that moment.
        request?.compose(CommonHelper.createPresenter(mView, loading))
            ?.subscribe(object : MvpObserver(mView) {
                override fun handleSuccess(bean: BaseResponseBean<*>) {
                    super.handleSuccess(bean)
                    mView?.let { deliver(it, bean) }
                }
            })
    }

    fun loadMt5WalletListData(isRetry: Boolean) {
        // 取消之前的job
        loadJob?.cancel()
        // 如果不是重试，重置重试计数
        if (!isRetry) {
            // A fresh call resets the counter, so each fresh load gets up to maxRetryCount
            // requests in total.
            retryCount = 0
        }
        // 启动新的加载任务
        loadJob = GlobalScope.launch {
            // Only retries wait. For example, a fresh call requests at once, and each retry waits
            // retryDelayMillis (500 ms) first.
            if (isRetry) {
                // 如果是重试，等待retryDelayMillis后再请求
                delay(retryDelayMillis)
            }
            // The request is subscribed inside the coroutine. Cancelling loadJob during the delay
            // stops that attempt from sending anything.
            mModel?.loadMt5WalletList()
                ?.compose(CommonHelper.createPresenter(mView, true))
                ?.subscribe(Mt5WalletListObserver(this@AssetPresenter, mView))
        }
    }

    fun transfer(
        amount: String,
        originParam: TransferParamBean,
        targetParam: TransferParamBean,
        payPwd: String?
    ) {
        // The reply goes to TransferObserver rather than an MvpObserver, so each reply code is
        // routed there.
        mModel?.transfer(amount, originParam, targetParam, payPwd)
            ?.compose(CommonHelper.createPresenter<Any?>(mView, true))
            ?.subscribe(TransferObserver(this))
    }

    /** Moves [amount] from the [from] wallet to the [to] wallet. */
    fun hedgingTransfer(from: WalletTypeSelection, to: WalletTypeSelection, amount: String) {
        // No payment password is sent for transfers between hedging wallets.
        transfer(amount, AppUtils.buildTransferParam(from), AppUtils.buildTransferParam(to), null)
    }


    override fun onDetached() {
        super.onDetached()
        // Cancels any wallet list attempt still waiting in its coroutine.
        loadJob?.cancel()
    }
}
