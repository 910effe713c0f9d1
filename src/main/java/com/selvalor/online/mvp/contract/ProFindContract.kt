/*
 * Declares the MVP contract for a find screen: the Model returns star-projected Observables for
 * article groups, one article by string id and a paged VIP room list, and the View takes the
 * matching beans plus a refresh-complete callback.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.ArticleGroupListBean
import com.selvalor.online.bean.VipRoomListBean
import com.selvalor.online.bean.request.ArticleGroupListRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import io.reactivex.Observable

interface ProFindContract {
    interface Model : IBaseModel {
        fun getArticleGroupList(bean: ArticleGroupListRequestBean?): Observable<*>
        fun getArticleDetail(iD: String?): Observable<*>
        fun getVipRoomList(bean: PageRequestBean?): Observable<*>
    }

    /**
     * The type arguments tie every subclass to this contract's Model and View.
     */
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showArticleGroupList(data: ArticleGroupListBean?)
        fun onRefreshComplete()
        fun showVipRoomList(data: VipRoomListBean)
    }
}
