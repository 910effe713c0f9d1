/*
 * Shows a centered popup that lists one pending account step for a renewal and lets the user
 * postpone or give up. onCreate reads bean.info, picks the step from checkType, and paints one
 * status row as either done or pending. Only a pending row gets a click handler on clPostpone,
 * which dismisses the popup and hands off to the CallBack method for that step, while stvConfirm
 * routes to onPostpone. Listeners read callBack when tapped, so assigning it after onCreate still
 * takes effect.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import common.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.bean.DemoRenewalCheckBean
import com.selvalor.online.databinding.PopupPostponeBinding
import com.selvalor.online.ui.home.child.DemoPostponeCallback
import com.selvalor.online.ui.home.child.SimulateTradingActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils
import com.selvalor.online.utils.ResourceUtils
import com.lib.turms.ktUtil.gone
import app.util.view.show
@SuppressLint("ViewConstructor")
class PostponePopup(
    mContext: SimulateTradingActivity,
    bean: DemoRenewalCheckBean?,
    callBack: DemoPostponeCallback?
) : CenterPopupView(mContext) {

    var mContext: Context = mContext
    /**
     * Read once in onCreate; a null bean, or a bean with null info, leaves the popup with only its
     * layout defaults.
     */
    var bean: DemoRenewalCheckBean? = bean
    var callBack: CallBack? = callBack

    /**
     * Lazily binds popupImplView, the view inflated from getImplLayoutId, so first access must
     * come after inflation, as it does in onCreate.
     */
    private val binding: PopupPostponeBinding by lazy { PopupPostponeBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_postpone

    override fun getMaxWidth(): Int =
        PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        // This early return also skips every setOnClickListener below, so with no info none of the
        // buttons dismiss or call back.
        val info = bean?.info ?: return
        binding.tvTitle.text = ResourceUtils.getString(R.string.please_complete_content)
        binding.stvConfirm.text = ResourceUtils.getString(R.string.postpone)
        binding.stvCancel.text = ResourceUtils.getString(R.string.give_up_postpone)
        binding.stvGiveUp.text = ResourceUtils.getString(R.string.give_up_postpone)
        // 1: real-name check, 2: recharge check, 3: e-mail check
        when(info.checkType) {
            // The three branches follow one pattern; for example checkType 2 with recharge false
            // shows complete_activation with a red fill, the undone icon and stvGiveUp, and a tap
            // on clPostpone calls onCompleteActivation.
            1 -> {
                binding.tvPostpone.text = ResourceUtils.getString(R.string.authenticate)
                // A null realname compares unequal to true, so it is treated as not done, the same
                // as false.
                if (info.realname == true) {
                    binding.stvPostpone.setSolid(CommonUtils.getColor3(this, R.color.marquee_green_color))
                    binding.tvPostpone.setTextColor(CommonUtils.getColor3(this, R.color.marquee_green_color))
                    binding.ivUndone.gone()
                    binding.ivComplete.show()
                    binding.llGiveUp.show()
                    binding.stvGiveUp.gone()
                } else {
                    binding.stvPostpone.setSolid(CommonUtils.getColor3(this, R.color.marquee_red_color))
                    binding.tvPostpone.setTextColor(CommonUtils.getColor3(this, R.color.color_gray))
                    binding.ivUndone.show()
                    binding.ivComplete.gone()
                    binding.llGiveUp.gone()
                    binding.stvGiveUp.show()
                    // Attached only in the pending case, so a done row gets no handler; the popup
                    // is dismissed before the callback runs.
                    binding.clPostpone.setOnClickListener {
                        dismiss()
                        callBack?.onAuthenticate()
                    }
                }
            }
            2 -> {
                binding.tvPostpone.text = ResourceUtils.getString(R.string.complete_activation)
                if (info.recharge == true) {
                    binding.stvPostpone.setSolid(CommonUtils.getColor3(this, R.color.marquee_green_color))
                    binding.tvPostpone.setTextColor(CommonUtils.getColor3(this, R.color.marquee_green_color))
                    binding.ivUndone.gone()
                    binding.ivComplete.show()
                    binding.llGiveUp.show()
                    binding.stvGiveUp.gone()
                } else {
                    binding.stvPostpone.setSolid(CommonUtils.getColor3(this, R.color.marquee_red_color))
                    binding.tvPostpone.setTextColor(CommonUtils.getColor3(this, R.color.color_gray))
                    binding.ivUndone.show()
                    binding.ivComplete.gone()
                    binding.llGiveUp.gone()
                    binding.stvGiveUp.show()
                    binding.clPostpone.setOnClickListener {
                        dismiss()
                        callBack?.onCompleteActivation()
                    }
                }
            }
            3 -> {
                binding.tvPostpone.text = ResourceUtils.getString(R.string.not_email_check)
                if (info.email == true) {
                    binding.stvPostpone.setSolid(CommonUtils.getColor3(this, R.color.marquee_green_color))
                    binding.tvPostpone.setTextColor(CommonUtils.getColor3(this, R.color.marquee_green_color))
                    binding.ivUndone.gone()
                    binding.ivComplete.show()
                    binding.llGiveUp.show()
                    binding.stvGiveUp.gone()
                } else {
                    binding.stvPostpone.setSolid(CommonUtils.getColor3(this, R.color.marquee_red_color))
                    binding.tvPostpone.setTextColor(CommonUtils.getColor3(this, R.color.color_gray))
                    binding.ivUndone.show()
                    binding.ivComplete.gone()
                    binding.llGiveUp.gone()
                    binding.stvGiveUp.show()
                    binding.clPostpone.setOnClickListener {
                        dismiss()
                        callBack?.onVerifyEmail()
                    }
                }
            }
        }
        // Bound for every checkType, including values outside 1 to 3, where the status row keeps
        // its layout defaults.
        binding.stvConfirm.setOnClickListener {
            dismiss()
            callBack?.onPostpone()
        }
        // stvGiveUp and stvCancel only close the popup and notify no callback.
        binding.stvGiveUp.setOnClickListener { dismiss() }
        binding.stvCancel.setOnClickListener { dismiss() }
    }

    /**
     * onPostpone comes from stvConfirm; the other three come from clPostpone, one per checkType,
     * and fire only while that step is still pending.
     */
    interface CallBack {
        fun onPostpone()

        fun onAuthenticate()

        fun onCompleteActivation()

        fun onVerifyEmail()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
