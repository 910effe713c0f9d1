package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.GetUserBean
import com.selvalor.online.bean.LoginBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.OpenIDCheckBean
import com.selvalor.online.bean.WebContentBean
import com.selvalor.online.bean.request.LoginRequestBean
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.bean.request.WebContentRequestBean
import com.selvalor.online.mvp.contract.LoginCenterContract
import com.selvalor.online.utils.helper.CommonHelper
import io.reactivex.Observable

/**
 * Presenter of the older log-in and register screens. Each request hands its reply to the view
 * callback the screens implement; a failed reply goes to the view's onError.
 */
class LoginCenterPresenter : LoginCenterContract.Presenter() {

    /**
     * Subscribes [request] with the loading state [loading]; a successful reply goes to
     * [deliver] while a view is attached.
     */
    private fun load(
        request: Observable<*>?,
        loading: Boolean,
        deliver: (LoginCenterContract.View, BaseResponseBean<*>) -> Unit,
    ) {
        @Suppress("UNCHECKED_CAST")
        (request as Observable<BaseResponseBean<*>>?)
            ?.compose(CommonHelper.createPresenter(mView, loading))
            ?.subscribe(object : MvpObserver(mView) {
                override fun handleSuccess(bean: BaseResponseBean<*>) {
                    super.handleSuccess(bean)
                    mView?.let { deliver(it, bean) }
                }
            })
    }

    fun login(bean: LoginRequestBean?) =
        load(mModel?.getLogin(bean), true) { v, r -> v.getLogin(r.data as LoginBean?) }

    fun tripartiteLogin(bean: LoginTripartiteRequestBean?) =
        load(mModel?.getTripartiteLogin(bean), true) { v, r -> v.getTripartiteLogin(r.data as LoginBean?) }

    fun checkOpenId(bean: LoginTripartiteRequestBean?) =
        load(mModel?.getOpenIDCheck(bean), true) { v, r -> v.getOpenIDCheck(r.data as OpenIDCheckBean?) }

    /**
     * The profile of the user who just logged in. The token, the kind and the extra argument the
     * screen passes are not sent: the request headers carry the session.
     */
    fun requestUser(token: String?, kind: Int, extra: Any?) =
        load(mModel?.getUser(), false) { v, r -> v.getUser(r.data as GetUserBean?) }

    /**
     * The banner above the log-in form; the last log-in answer the screen passes is not sent.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadBanner(login: LoginBean?) =
        load(mModel?.getNewBanner(), false) { v, r -> v.getNewBannerList(r as BaseResponseBean<NewBannerListBean>) }

    fun requestWebLocation(bean: WebContentRequestBean?) =
        load(mModel?.getWebLocation(bean), true) { v, r -> v.getWebLocation(r.data as WebContentBean?) }

    /** The e-mail list the register form checks an address against; the whole reply goes to the view. */
    fun getContainsEmail() = load(mModel?.getContainsEmail(), false) { v, r -> v.getContainsEmail(r) }

    fun getPrivacyPolicy() =
        load(mModel?.getPrivacyPolicy(), true) { v, r -> v.getPrivacyPolicy(r.data as WebContentBean?) }

    // The names the register screen calls.

    fun getOpenIDCheck(bean: LoginTripartiteRequestBean?) = checkOpenId(bean)

    fun getTripartiteLogin(bean: LoginTripartiteRequestBean?) = tripartiteLogin(bean)

    fun getUser(token: String?) = requestUser(token, 0, null)

    fun getWebLocation(bean: WebContentRequestBean?) = requestWebLocation(bean)
}
