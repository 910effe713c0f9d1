/*
 * Plays a rotate-the-phone hint. onCreate loads three animations and starts them. A
 * StartAnimListener on the target-phone animation counts each end and restarts the whole set until
 * the count passes 2, then calls onAnimEnd and dismisses the popup. animCount is shared state
 * between this class and that listener, and nothing here resets it, so the hint plays three times
 * per instance. Before each run, and again on dismiss, startAnim and onDismiss apply
 * PopupClickHandler actions across the three image views.
 */
package com.selvalor.online.widget.popup

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupHorizontalTransitionBinding
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.mine.child.PopupClickHandler
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.partRoomInfo.CaseSwitchFunction
import com.lxj.xpopup.core.CenterPopupView
import utils.ViewUtils
class HorizontalTransitionPopup(
    context: ProDealChartActivity,
    callback: CaseSwitchFunction
) : CenterPopupView(context) {

    private val binding by lazy { PopupHorizontalTransitionBinding.bind(popupImplView) }
    /**
     * Set from the constructor's callback and called once, when the repeat loop finishes.
     */
    var onAnimEnd: (() -> Unit)? = callback
    var alphaPhoneAnim: Animation? = null
    var targetPhoneAnim: Animation? = null
    var arrowAnim: Animation? = null
    /**
     * The number of finished target-phone runs, increased only by StartAnimListener.
     */
    var animCount: Int = 0

    override fun getImplLayoutId(): Int = R.layout.popup_horizontal_transition

    override fun onCreate() {
        binding.tvHint.text = AppRes.getStringById(R.string.rotate_phone_hint)
        targetPhoneAnim = AnimationUtils.loadAnimation(context, R.anim.horizontal_transition_target_phone)
        alphaPhoneAnim = AnimationUtils.loadAnimation(context, R.anim.horizontal_transition_alpha_phone)
        arrowAnim = AnimationUtils.loadAnimation(context, R.anim.horizontal_transition_arrow)
        // The animations must be loaded before startAnim is called, because it applies handler 19
        // to them and starts them on the views.
        startAnim()
    }

    override fun onDismiss() {
        ViewUtils.forEachClass(arrayOf(binding.ivPhoneTarget, binding.ivPhoneAlpha, binding.ivArrow), PopupClickHandler(20))
    }

    fun startAnim() {
        ViewUtils.forEachClass(arrayOf(binding.ivPhoneTarget, binding.ivPhoneAlpha, binding.ivArrow), PopupClickHandler(18))
        ViewUtils.forEachClass(arrayOf(targetPhoneAnim,alphaPhoneAnim,arrowAnim), PopupClickHandler(19))
        binding.ivPhoneTarget.startAnimation(targetPhoneAnim)
        binding.ivPhoneAlpha.startAnimation(alphaPhoneAnim)
        binding.ivArrow.startAnimation(arrowAnim)
        // 监听目标手机动画的结束
        targetPhoneAnim?.setAnimationListener(StartAnimListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
