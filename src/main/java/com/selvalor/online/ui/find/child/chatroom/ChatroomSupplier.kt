/*
 * Supplies values for ChatroomActivity through an integer code fixed at construction, so one
 * Function0 class can back several providers. Codes 0 to 3 bind the container, read the
 * vipRoomBean intent extra, or build the join popup and the strategy entrance helpers. Any other
 * code shows the strategy popup through strategyHelperLazy, which creates that helper on its first
 * use, and then returns Unit.
 */
package com.selvalor.online.ui.find.child.chatroom

import com.selvalor.online.bean.VipRoomBean
import com.selvalor.online.ui.live.helper.ChatroomStrategyEntranceHelper
import com.selvalor.online.ui.live.helper.LiveJoinPopupHelper
import ext.getIntentExtra

class ChatroomSupplier(
    private val activity: ChatroomActivity,
    private val action: Int,
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        val (activity, action) = (activity to action)

        return when (action) {

            0 -> {
                ChatroomActivity.bindContainer(activity)
            }

            1 -> {
                activity.getIntentExtra("vipRoomBean") as VipRoomBean?
            }

            2 -> {
                LiveJoinPopupHelper(activity.binding.flChatroom, activity)
            }

            3 -> {
                ChatroomStrategyEntranceHelper(activity)
            }

            else -> {
                activity.strategyHelperLazy.value.showStrategyPopup(
                    activity,
                    activity.liveId,
                    activity.studioId
                )
                Unit
            }
        }
    }

}
