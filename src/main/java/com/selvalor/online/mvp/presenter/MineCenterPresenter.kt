package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.DemoConfigBean
import com.selvalor.online.bean.DemoCountdownBean
import com.selvalor.online.bean.GetUserBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.IntegralMyBean
import com.selvalor.online.bean.MemberVipBean
import com.selvalor.online.bean.MineBonusBean
import com.selvalor.online.bean.PaySuccessBean
import com.selvalor.online.bean.SystemMsgCountBean
import com.selvalor.online.bean.VipBarBean
import com.selvalor.online.bean.WebContentBean
import com.selvalor.online.bean.request.SystemMsgCountRequestBean
import com.selvalor.online.mvp.contract.MineCenterContract
import com.selvalor.online.utils.helper.CommonHelper
import io.reactivex.Observable

/**
 * Presenter of the older "mine" screens. Each load sends one request and hands its reply to the
 * view callback of the same name; a failed reply goes to the view's onError. The other names
 * below are the ones those screens call.
 */
class MineCenterPresenter : MineCenterContract.Presenter() {

    /**
     * Subscribes [request] with the loading state [loading]; a successful reply's data goes to
     * [deliver] while a view is attached.
     */
    private fun load(
        request: Observable<*>?,
        loading: Boolean,
        deliver: (MineCenterContract.View, Any?) -> Unit,
    ) {
        @Suppress("UNCHECKED_CAST")
        (request as Observable<BaseResponseBean<*>>?)
            ?.compose(CommonHelper.createPresenter(mView, loading))
            ?.subscribe(object : MvpObserver(mView) {
                override fun handleSuccess(bean: BaseResponseBean<*>) {
                    super.handleSuccess(bean)
                    mView?.let { deliver(it, bean.data) }
                }
            })
    }

    fun loadUser() = load(mModel?.getUser(), false) { v, d -> v.getUser(d as GetUserBean?) }

    fun loadBindingRecord() =
        load(mModel?.getBindingRecord(), false) { v, d -> v.getBindingRecord(d as BindingRecordBean?) }

    fun loadMineBonus() = load(mModel?.getMineBonus(), false) { v, d -> v.getMineBonus(d as MineBonusBean?) }

    fun loadMemberVip() = load(mModel?.getMemberVip(), false) { v, d -> v.getMemberVip(d as MemberVipBean?) }

    fun loadIntegralMy() = load(mModel?.getIntegralMy(), false) { v, d -> v.getIntegralMy(d as IntegralMyBean?) }

    fun loadDemoConfig() = load(mModel?.getDemoConfig(), false) { v, d -> v.getDemoConfig(d as DemoConfigBean?) }

    fun loadDemoCountdown() =
        load(mModel?.getDemoCountdown(), false) { v, d -> v.getDemoCountdown(d as DemoCountdownBean?) }

    fun loadPaySuccess() = load(mModel?.getPaySuccess(), false) { v, d -> v.getPaySuccess(d as PaySuccessBean?) }

    fun loadSystemMsgCount(bean: SystemMsgCountRequestBean) =
        load(mModel?.getSystemMsgCount(bean), false) { v, d -> v.getSystemMsgCount(d as SystemMsgCountBean?) }

    fun loadPrivacyPolicy() =
        load(mModel?.getPrivacyPolicy(), false) { v, d -> v.getPrivacyPolicy(d as WebContentBean?) }

    /**
     * Opens the trading account; the whole reply goes to the view.
     */
    fun activateAccount() {
        @Suppress("UNCHECKED_CAST")
        (mModel?.getAccountActivation() as Observable<BaseResponseBean<*>>?)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(object : MvpObserver(mView) {
                override fun handleSuccess(bean: BaseResponseBean<*>) {
                    super.handleSuccess(bean)
                    mView?.getAccountActivation(bean)
                }
            })
    }

    fun loadVipBar() = load(mModel?.getVipBar(), false) { v, d -> v.getVipBar(d as VipBarBean?) }

    // The names the personal centre calls. The token the screens pass rides in the request
    // headers already, so it is not sent again.

    fun requestUser(token: String?) = loadUser()

    fun requestVipBar(token: String?) = loadVipBar()

    /** The account details the personal centre shows: the demo-account config, whose reply asks the countdown. */
    fun requestAccountInfo() = loadDemoConfig()

    fun requestDemoCountdown() = loadDemoCountdown()

    fun loadHedgingAccount() =
        load(mModel?.loadHedgingAccountData(), false) { v, d -> v.responseHedgingAccountData(d as HedgingInfoBean?) }

    /** The hedging account and the MT5 wallets the older mine tab's amounts add up. */
    fun requestAccountData(token: String?) {
        loadHedgingAccount()
        load(mModel?.loadMt5WalletList(), false) { v, d -> v.loadMt5WalletListSuccess(d as List<*>?) }
    }
}
