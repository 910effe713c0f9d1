/*
 * Issues the chat room's network calls. Each method takes a stream from mModel, composes
 * CommonHelper.createPresenter with false, and subscribes an observer; every observer except
 * addActivity's is given this presenter.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.ActivityAddRequestBean
import com.selvalor.online.bean.request.LatestLiveRequestBean
import com.selvalor.online.mvp.contract.ChatroomContract
import com.selvalor.online.utils.helper.CommonHelper

class ChatroomPresenter : ChatroomContract.Presenter() {

    fun addActivity(bean: ActivityAddRequestBean) {
        mModel?.getActivityAdd(bean)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(GenericResponseObserver(0))
    }

    fun loadRoomInfo(noticeId: Int?, storageChatId: String?) {
        mModel?.joinChatroom(noticeId, storageChatId)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(ChatroomResponseObserver(this))
    }

    fun loadRoomDetail(storageChatId: String?) {
        // The request sent here is leaveChatroom with storageChatId, and its reply goes to
        // ChatroomLatestLiveObserver.
        mModel?.leaveChatroom(storageChatId)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(ChatroomLatestLiveObserver(this))
    }

    fun loadLatestLive(bean: LatestLiveRequestBean) {
        mModel?.getLatestLive(bean)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(ChatroomObserver(this))
    }

    fun loadRoomHistory(content: String?, expertStorageChatId: String?) {
        // The request sent is sendChatMessage, carrying content to expertStorageChatId.
        mModel?.sendChatMessage(content, expertStorageChatId)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(ChatroomCodeObserver(this))
    }
}
