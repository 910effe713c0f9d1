/*
 * Loads content for the discovery screen. Article groups, a single article and VIP rooms go
 * through mModel with CommonHelper.createPresenter and an observer per request. The class is also
 * its own CoroutineScope on the main dispatcher, tied to scopeJob. The private-chat loader uses
 * that scope to show loading, wait, fetch from TurmsRequest and log the result. Only
 * loadArticleGroupList passes true.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.ArticleGroupListRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.mvp.contract.ProFindContract
import com.selvalor.online.utils.helper.CommonHelper
import com.lib.turms.TurmsRequest
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ProFindPresenter : ProFindContract.Presenter(), CoroutineScope {

    fun loadArticleGroupList(bean: ArticleGroupListRequestBean?) {
        mModel?.getArticleGroupList(bean)?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(ProFindObserver(this))
    }

    fun getArticleDetail(id: String?) {
        mModel?.getArticleDetail(id)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(ProFindObserver2(this))
    }

    fun loadVipRoomList(bean: PageRequestBean?) {
        mModel?.getVipRoomList(bean)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(ProFindVipRoomObserver(this))
    }

    // 协程作用域 Job
    private val scopeJob = Job()

    /**
     * The main dispatcher plus scopeJob means coroutines launched here run on the UI thread and
     * may touch mView; cancelling scopeJob would cancel all of them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    /**
     * 加载 私信列表
     */
    fun getPrivateChatList() {
        // showLoading and dismissLoading bracket a fixed 1000 ms delay and the privateChatList
        // call; the list is only logged and is never passed to the view.
        launch {
            mView?.showLoading()
            delay(1000)
            val list = TurmsRequest.privateChatList()
            mView?.dismissLoading()
            ValueFormatUtils.logE("privateChatList = $list")
        }
    }
}
