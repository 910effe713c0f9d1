/*
 * Centered popup that introduces the live room strategy offer and records that it was shown.
 * onCreate fills the texts and wires the claim button to listener and the close icon to dismiss.
 * It then logs live_strategy_lead_main_show with firstId and secondId and appends firstId to the
 * list cached in AppCacheKeys.chatroomStrategyPopupList.
 */
package com.selvalor.online.widget.popup.live

import android.content.Context
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.PopupChatroomStrategyEntranceBinding
import com.selvalor.online.ui.live.helper.StrategyPopupAction
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.reflect.jvm.internal.PopupUtils
import kotlinx.coroutines.Job
import app.util.view.ViewExtensions

/**
 * 直播间 策略入口弹窗
 */
class ChatroomStrategyEntrancePopup(
    var mContext: Context,
    private val firstId: Int?,
    private val secondId: Int?,
    private val fullWidth: Boolean,
    listener: StrategyPopupAction
) : CenterPopupView(mContext) {
    /**
     * Holds the constructor's StrategyPopupAction as a nullable function taking no arguments, so a
     * claim tap does nothing once this is set to null.
     */
    var listener: (() -> Unit)? = listener
    private val binding: PopupChatroomStrategyEntranceBinding by lazy { PopupChatroomStrategyEntranceBinding.bind(popupImplView) }
    /**
     * This class never assigns it. A caller may set it, and onDismiss cancels it, so work started
     * under it stops when the popup closes.
     */
    var job: Job? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chatroom_strategy_entrance
    }

    override fun getMaxWidth(): Int {
        // The scale factor is 1 in full-width mode and 0.4 otherwise.
        return PopupUtils.scale(XPopupUtils.getAppWidth(context), if (fullWidth) 1f else 0.4f)
    }

    public override fun onCreate() {
        binding.tvTitle.text = AppRes.getStringById(R.string.popup_chatroom_strategy_entrance_title)
        binding.tvThree.text = AppRes.getStringById(R.string.popup_chatroom_strategy_entrance_three)
        binding.stvThree1.text = AppRes.getStringById(R.string.popup_chatroom_strategy_entrance_three1)
        binding.stvThree2.text = AppRes.getStringById(R.string.popup_chatroom_strategy_entrance_three2)
        binding.stvThree3.text = AppRes.getStringById(R.string.popup_chatroom_strategy_entrance_three3)
        binding.stvClaimNow.text = AppRes.getStringById(R.string.claim_now)
        ViewExtensions.setClick(binding.stvClaimNow) { listener?.invoke() }
        ViewExtensions.setClick(binding.ivClose) { dismiss() }
        AnalyticsEvents.logLiveEvent(firstId, secondId, "live_strategy_lead_main_show")
        // Remember that this strategy popup has been shown
        val oldList = mutableListOf<Any>()
        // Earlier entries are kept and ValueFormatUtils.toInt(firstId) is appended without a presence check, so
        // repeated showings add repeat entries.
        oldList.addAll(AppCacheKeys.chatroomStrategyPopupList.list)
        // A null firstId is not skipped. Whatever ValueFormatUtils.toInt returns for null is
        // stored instead.
        oldList.add(ValueFormatUtils.toInt(firstId))
        AppCacheKeys.chatroomStrategyPopupList.putList(CollectionUtils.toArrayList(oldList))
    }

    public override fun onDismiss() {
        job?.cancel()
    }
}
