/*
 * Bottom sheet where a live room host picks an activity image, types a description and chooses one
 * of two activity types before confirming. The image is not chosen here: tapping the picture only
 * invokes callback, and the URL arrives later as a bus event that onEventBus stores in imageUrl
 * and displays. onConfirmClick hands imageUrl, the trimmed description and selectedType to
 * listener, then dismisses. onDismiss unregisters from the bus and finishes the host when it is a
 * BaseActivity, so closing the sheet by any route also closes that activity.
 */
package com.selvalor.online.widget.popup.live

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.events.EventBusHelper
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.PopupChatroomRechargeBinding
import com.selvalor.online.ui.live.activity.LiveTranslucentActivity
import com.selvalor.online.ui.live.activity.LiveTranslucentLambda
import com.selvalor.online.utils.ToastUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import common.CommonUtils
import app.analytics.NamedValue
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.view.ViewExtensions

/**
 * 直播间充值面板
 */
@SuppressLint("ViewConstructor")
class ChatroomRechargePopup(
    mContext: LiveTranslucentActivity,
    internal val callback: LiveTranslucentLambda,
    var listener: ((url: String?, description: String, type: Int) -> Unit)?,
) :
    BottomPopupView(mContext) {
    var mContext: Context = mContext
    private var imageUrl: String? = null
    /**
     * Starts at 1, so confirming without tapping either option sends 1. onCreate does not restyle
     * either option to match this value.
     */
    private var selectedType: Int = 1 // 0-充值活动 1-红利活动

    private val binding: PopupChatroomRechargeBinding by lazy { PopupChatroomRechargeBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chatroom_recharge
    }

    public override fun onCreate() {
        // Must stay paired with the unregister in onDismiss. Events posted before this call do not
        // reach this popup.
        EventBusHelper.register(this)
        binding.tvTitle.text = AppRes.getStringById(R.string.recharge)
        binding.stvConfirm.text = AppRes.getStringById(R.string.confirm)
        binding.etContent.hint = AppRes.getStringById(R.string.please_enter_description)
        binding.stvRecharge.text = AppRes.getStringById(R.string.recharge_activity)
        binding.stvBonusRecharge.text = AppRes.getStringById(R.string.bonus_activity)
        ViewExtensions.setClick(binding.ivClose) { dismiss() }
        ViewExtensions.setClick(binding.ivRechargePic) { callback.invoke() }
        ViewExtensions.setClick(binding.stvRecharge) { onRechargeSelected(it) }
        ViewExtensions.setClick(binding.stvBonusRecharge) { onBonusSelected(it) }
        ViewExtensions.setClick(binding.stvConfirm) { onConfirmClick(it) }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: NamedValue?) {
        if (event == null) {
            return
        }
        when (event.name) {
            "event_chatroom_activity_img_url" -> {
                // A tag that is not a String leaves imageUrl null, and onConfirmClick then refuses
                // to submit. A later event replaces both the earlier URL and the shown image.
                imageUrl = event.tag as? String
                AppRes.loadUrl(
                    mContext,
                    imageUrl,
                    binding.ivRechargePic,
                    R.drawable.shape_placeholder_dark,
                    R.drawable.shape_placeholder_dark,
                    152
                )
            }
        }
    }

    /**
     * Both selectors restyle the two options together: the chosen one gets black text and the
     * selected icon, the other gets gray text and the unselected icon. After any tap, exactly one
     * option looks active.
     */
    internal fun onRechargeSelected(it: View) {
        selectedType = 0
        binding.stvRecharge.setTextColor(CommonUtils.getColor4(mContext, R.color.colorBlack))
        binding.stvRecharge.setDrawable(CommonUtils.getDrawable4(R.drawable.ic_switch_select, mContext))
        binding.stvBonusRecharge.setTextColor(CommonUtils.getColor4(mContext, R.color.colorGray))
        binding.stvBonusRecharge.setDrawable(CommonUtils.getDrawable4(R.drawable.ic_switch_un_select, mContext))
    }

    internal fun onBonusSelected(it: View) {
        selectedType = 1
        binding.stvRecharge.setTextColor(CommonUtils.getColor4(mContext, R.color.colorGray))
        binding.stvRecharge.setDrawable(CommonUtils.getDrawable4(R.drawable.ic_switch_un_select, mContext))
        binding.stvBonusRecharge.setTextColor(CommonUtils.getColor4(mContext, R.color.colorBlack))
        binding.stvBonusRecharge.setDrawable(CommonUtils.getDrawable4(R.drawable.ic_switch_select, mContext))
    }

    internal fun onConfirmClick(it: View) {
        // Without an image URL, the sheet stays open and only shows a toast.
        if (imageUrl == null) {
            ToastUtils.show(AppRes.getStringById(R.string.chat_chatSendMessageFailed))
            return
        }
        // Null field text becomes an empty string, and the rest is trimmed. For example, "
        // weekend bonus " is sent as "weekend bonus".
        listener?.invoke(imageUrl, binding.etContent.text?.toString()?.trim() ?: "", selectedType)
        dismiss()
    }

    public override fun onDismiss() {
        EventBusHelper.unregister(this)
        (mContext as? BaseActivity)?.finish()
    }
}
