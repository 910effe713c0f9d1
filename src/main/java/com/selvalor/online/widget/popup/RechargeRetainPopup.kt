/*
 * Shows a centered popup around recharging, in one of two layouts picked by type. onCreate sets
 * the image, its size, the message and the action label for type 0 or 1, then binds tvAgain and
 * tvAction. tvAction dismisses and then calls cancel for type 1 or onRecharge for anything else,
 * and since type is read at tap time, changing it after onCreate switches the callback but not the
 * visuals.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import common.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupRechargeRetainBinding
import com.selvalor.online.ui.mine.recharge.activity.RechargePlusActivity
import com.selvalor.online.utils.extra.getStringById
import com.fasterxml.jackson.annotation.getFormattedString
import com.fasterxml.jackson.annotation.setClickableSpanText
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import io.reactivex.internal.observers.size
import kotlin.reflect.jvm.internal.PopupUtils
import com.selvalor.online.utils.ResourceUtils
import app.util.view.setSize
@SuppressLint("ViewConstructor")
class RechargeRetainPopup(
    mContext: Context,
    var type: Int,
    callBack: CallBack?
) : CenterPopupView(mContext) {

    var mContext: Context = mContext
    var callBack: CallBack? = callBack

    private val binding: PopupRechargeRetainBinding by lazy { PopupRechargeRetainBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_recharge_retain

    override fun getMaxWidth(): Int =
        PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)

    override fun onCreate() {
        when(type) {
            // Types other than 0 or 1 match no branch, leaving image, message and action text at
            // layout defaults while both listeners are still attached, and tvAction then calls
            // onRecharge.
            0 -> {
                binding.ivRetain.setImageResource(R.drawable.ic_recharge_retain)
                binding.ivRetain.setSize(78.size(), 78.size())
                // The formatted message embeds the recharge_retain_center text, and that same text
                // is passed as the span target with an empty click action, so tapping the marked
                // part does nothing.
                binding.tvContent.setClickableSpanText(
                    getFormattedString(R.string.recharge_retain_content,
                        getStringById(R.string.recharge_retain_center)),
                    arrayOf(getStringById(R.string.recharge_retain_center) to {  }),
                    false,
                    CommonUtils.getColor4(mContext, R.color.colorRetainCenter)
                )
                binding.tvAction.text = ResourceUtils.getString(R.string.already_recharge)
            }
            1 -> {
                binding.ivRetain.setImageResource(R.drawable.ic_recharge_retain_live)
                binding.ivRetain.setSize(128.size(), 74.size())
                binding.tvContent.text = getStringById(R.string.recharge_retain_content_live)
                binding.tvAction.text = ResourceUtils.getString(R.string.back_live_room)
            }
        }
        binding.tvAgain.text = ResourceUtils.getString(R.string.again_recharge)
        // tvAgain only closes the popup and notifies no callback.
        binding.tvAgain.setOnClickListener {
            dismiss()
        }
        binding.tvAction.setOnClickListener {
            dismiss()
            if (type == 1) {
                callBack?.cancel()
            } else {
                callBack?.onRecharge()
            }
        }
    }

    interface CallBack {
        fun cancel()
        fun onRecharge()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
