/*
 * MVP contract for a chatroom tied to live sessions: the model fetches the latest live, adds
 * activities, joins, leaves and sends messages.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.LatestLiveBean
import com.selvalor.online.bean.request.ActivityAddRequestBean
import com.selvalor.online.bean.request.LatestLiveRequestBean
import io.reactivex.Observable

interface ChatroomContract {
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showLatestLive(bean: LatestLiveBean)
        fun showLiveDetail(bean: LatestLiveBean)
        fun onChatroomJoined()
        fun onChatroomLeft()
    }

    interface Model : IBaseModel {
        fun getLatestLive(requestBean: LatestLiveRequestBean?): Observable<*>
        fun getActivityAdd(requestBean: ActivityAddRequestBean?): Observable<*>
        /**
         * roomId is Int? here but String? in leaveChatroom and sendChatMessage, so a caller that
         * holds one form must convert it for the others.
         */
        fun joinChatroom(roomId: Int?, invitationCode: String?): Observable<*>
        fun leaveChatroom(roomId: String?): Observable<*>
        fun sendChatMessage(roomId: String?, message: String?): Observable<*>
    }
}
