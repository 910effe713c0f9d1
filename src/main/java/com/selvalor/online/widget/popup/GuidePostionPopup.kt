/*
 * Shows a full-screen guide popup with an optional price and a tappable target that forwards to
 * callBack. While the popup is shown, viewFlash pulses: startFlashAnimation grows it, and its end
 * action calls startFlashAnimationFor to shrink it. The end action of the shrink calls
 * startFlashAnimation again. The pulsing flag is set in onShow, cleared in onDismiss and checked
 * at the end of each pass, so the loop stops after the pass running at dismiss time.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import app.animation.ViewAnimator
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupGuidePositionBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import io.reactivex.internal.observers.ValueFormatUtils
import app.position.PositionPopupCallback
import com.selvalor.online.utils.extra.getString
class GuidePostionPopup(var mContext: Context,
                        price: String?,
                        positionCallback: PositionPopupCallback?
) : FullScreenPopupView(mContext) {
    @JvmField
    var callBack: CallBack? = positionCallback
    var price = price

    private val binding by lazy { PopupGuidePositionBinding.bind(popupImplView) }

    /**
     * Shared by both passes; false stops the loop at the next pass end.
     */
    private var pulsing = false

    override fun getImplLayoutId(): Int {
        return R.layout.popup_guide_position
    }

    override fun onCreate() {
        // A null price leaves tvPrice with the text from the layout.
        this.price?.let{
            binding.tvPrice.text = it
        }

        binding.tvExpand.text = R.string.click_expand.getString()
        // Tapping the target does not dismiss the popup; callBack, if set, decides what follows.
        binding.viewTarget.setOnClickListener { callBack?.onCallback() }
    }

    override fun onShow() {
        // This starts a pulse that runs until dismiss. Each 400 ms pass starts the opposite one, so one
        // grow-and-shrink cycle takes 800 ms.
        pulsing = true
        startFlashAnimation()
    }

    override fun onDismiss() {
        super.onDismiss()
        pulsing = false
    }

    /**
     * Grow pass: width goes from ValueFormatUtils.dp2px(64) to ValueFormatUtils.dp2px(68) and height from ValueFormatUtils.dp2px(66) to ValueFormatUtils.dp2px(70).
     * When it ends, the shrink pass starts.
     */
    fun startFlashAnimation() {
        val viewAnimator = ViewAnimator(binding.viewFlash, 400L)
        viewAnimator.animateHeight(ValueFormatUtils.dp2px(66), ValueFormatUtils.dp2px(70))
        viewAnimator.animateWidth(ValueFormatUtils.dp2px(64), ValueFormatUtils.dp2px(68))

        ViewAnimator.startAnimation(
            viewAnimator,
            { if (pulsing) startFlashAnimationFor(this) },
            1,
        )
    }

    interface CallBack {
        fun onCallback()
    }

    companion object{
        const val DEFAULT = 0

        @JvmStatic
        fun startFlashAnimationFor(element: GuidePostionPopup) {
            val viewAnimator = ViewAnimator(element.binding.viewFlash, 400L)
            viewAnimator.animateHeight(ValueFormatUtils.dp2px(70), ValueFormatUtils.dp2px(66))
            viewAnimator.animateWidth(ValueFormatUtils.dp2px(68), ValueFormatUtils.dp2px(64))

            ViewAnimator.startAnimation(
                viewAnimator,
                { if (element.pulsing) element.startFlashAnimation() },
                1,
            )
        }
    }

}
