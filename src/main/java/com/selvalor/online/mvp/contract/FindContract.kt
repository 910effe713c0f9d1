/*
 * Declares the find screen's contract: the presenter loads the banner list and resolves page jumps
 * through Model calls returning Observable<*>. View receives a nullable banner list and a non-null
 * jump bean.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.PageJumpBean
import com.selvalor.online.bean.request.PageJumpRequestBean
import io.reactivex.Observable

interface FindContract {

    interface View : IBaseMvpView {
        fun onBannerListLoaded(bean: NewBannerListBean?)
        fun onPageJumpLoaded(bean: PageJumpBean)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun loadFindList()
        /**
         * jumpToPage passes its request to getPageJump, the only Model call that takes an
         * argument.
         */
        abstract fun jumpToPage(request: PageJumpRequestBean)
    }

    interface Model : IBaseModel {
        fun getFindBanner(): Observable<*>
        fun getPageJump(request: PageJumpRequestBean): Observable<*>
    }

}
