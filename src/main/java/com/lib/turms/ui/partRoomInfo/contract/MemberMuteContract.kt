/*
 * MVP contract for muting a room member: the presenter mutes a user until a Date, and the view
 * reports success.
 */
package com.lib.turms.ui.partRoomInfo.contract

import com.lib.turms.ui.base.mvp.BaseContract
import java.util.Date

interface MemberMuteContract : BaseContract {
    interface View : BaseContract.View<Presenter> {
        fun setMuteSuccess()
    }

    interface Presenter : BaseContract.Presenter {
        fun setMuteUser(roomId: Long, userId: Long, date: Date)
    }
}
