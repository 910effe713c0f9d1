/*
 * Drives the withdraw screen. Each method takes an Rx stream from the model, composes it with
 * CommonHelper.createPresenter for the view and subscribes an observer bound to this presenter.
 * The MT5 wallet list is started inside a coroutine kept in walletJob, which the next wallet load
 * or detaching cancels.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.TransferParamBean
import com.selvalor.online.bean.request.WithdrawNewRequestBean
import com.selvalor.online.mvp.contract.WithdrawContract
import com.selvalor.online.utils.helper.CommonHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawPresenter : WithdrawContract.Presenter() {
    val maxRetries = 3 // 最大重试次数
    val retryDelay = 500L // 重试间隔（毫秒）
    var walletJob: Job? = null
    /**
     * Reset to 0 whenever a wallet load is not a retry.
     */
    var walletPage = 0

    fun loadWithdrawConfigure() {
        mModel?.getWithdrawConfigure()?.compose(CommonHelper.createPresenter(mView,false))?.subscribe(WithdrawConfigureObserver(this))
    }

    fun loadBindingRecord() {
        mModel?.getBindingRecord()?.compose(CommonHelper.createPresenter(mView,false))?.subscribe(WithdrawBindingObserver(this))
    }

    fun submitWithdraw(bean: WithdrawNewRequestBean, code: String?) {
        // With a null code the request goes to getNewWithdraw and WithdrawObserver. With a code,
        // both go to submitWithdraw and WithdrawStatusObserver reads the result.
        if (code == null) {
            mModel.getNewWithdraw(bean)?.compose(CommonHelper.createPresenter(mView,true))?.subscribe(WithdrawObserver(this))
        } else {
            mModel.submitWithdraw(bean, code)?.compose(CommonHelper.createPresenter(mView,true))?.subscribe(WithdrawStatusObserver(this))
        }

    }

    fun loadRedEnvelope() {
        mModel?.getWithdrawRedEnvelope()?.compose(CommonHelper.createPresenter(mView,false))?.subscribe(WithdrawRedEnvelopeObserver(this))
    }

    fun loadWithdrawHome() {
        mModel?.getMt5CouponList()?.compose(CommonHelper.createPresenter(mView,false))?.subscribe(WithdrawCouponObserver(this))
    }

    fun loadMt5WalletListData(isRetry: Boolean) {
        // Cancelling first means only the latest call's coroutine can reach the subscribe step. A
        // stream that is already subscribed is not disposed by this cancel.
        walletJob?.cancel()
        if(!isRetry){
            walletPage = 0
        }
        walletJob = GlobalScope.launch {
            // A retry waits retryDelay, 500 ms, and passes false to createPresenter, while a first
            // load passes true.
            if (isRetry) delay(retryDelay)
            mModel
                ?.loadMt5WalletList()
                ?.compose(CommonHelper.createPresenter(mView, !isRetry))
                ?.subscribe(
                    WithdrawMt5Callback(
                        this@WithdrawPresenter, mView)
                )
        }
    }

    fun transfer(amount: String, originParam: TransferParamBean, targetParam: TransferParamBean, payPwd: String) {
        mModel?.transferFunds(amount, originParam, targetParam, payPwd)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(WithdrawObserver2(this))
    }

    override fun onDetached() {
        super.onDetached()
        walletJob?.cancel()
    }
}
