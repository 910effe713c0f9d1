/*
 * Draws a full-screen guide over InviteActivity that highlights the caller's views one step at a
 * time. Each step places a shadow block whose height equals the target view's window y position,
 * then a region block sized to the view, so the region lines up with it. Step 1 shows first.
 * Tapping it switches to step 2. Tapping step 2 either dismisses the popup or, in three-step mode,
 * calls onStep3, waits 250 ms, measures the banner again and then shows step 3. The target views
 * are measured when onCreate runs, so they must already be laid out by then.
 */
package com.selvalor.online.ui.mine.invite.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupInviteStepGuideBinding
import com.selvalor.online.ui.mine.invite.activity.InviteActivity
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.impl.FullScreenPopupView
import com.youth.banner.Banner
import app.util.view.setClick
import app.util.view.setClicks
import app.util.view.setGone
import app.util.view.setHeight
import app.util.view.show
import common.CommonUtils

class InviteStepGuidePopup(mContext: InviteActivity,
                       threeStepMode: Boolean,
                       viewStep1: ConstraintLayout,
                       viewStep2: FrameLayout,
                       viewStep3: Banner<*, *>,
                       onStep3: () -> Unit) : FullScreenPopupView(mContext) {

    var mContext: Context = mContext
    /**
     * When false, the labels read (1/2) and (2/2), and tapping step 2 ends the guide.
     */
    val threeStepMode: Boolean
    val onStep3: () -> Unit
    val step1View: ConstraintLayout
    val step2View: FrameLayout
    val step3Banner: Banner<*, *>

    private val binding by lazy { PopupInviteStepGuideBinding.bind(popupImplView) }

    /** Gives [view] the height [height] (the shadow and region blocks follow the step views). */
    private fun setHeight(height: Int, view: View) = view.setHeight(height)

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invite_step_guide
    }

    override fun onCreate() {
        binding.clStep1.show()
        // For example, threeStepMode true gives "(1/3)" here and "(2/3)" below, while false gives
        // "(1/2)" and "(2/2)".
        binding.tvStep1Index.text = "(1/" + (if (threeStepMode) 3 else 2) + ")"
        binding.tvStep2Index.text = "(2/" + (if (!threeStepMode) 2 else 3) + ")"

        // Each link word is put into the formatted text and paired with an empty lambda, so the
        // link is coloured with colorInviteLink but has no action of its own.
        val step1Link = AppRes.getStringById(R.string.invite_step1_guide_content_link)
        AppRes.setClickableSpanText(binding.tvStep1Content,
            AppRes.getFormattedString(R.string.invite_step1_guide_content, arrayOf(step1Link)),
            arrayOf(step1Link to {}),
            false,
            CommonUtils.getColorNew(mContext, R.color.colorInviteLink))
        val step2Link1 = AppRes.getStringById(R.string.invite_step2_guide_content_link1)
        val step2Link2 = AppRes.getStringById(R.string.invite_step2_guide_content_link2)
        AppRes.setClickableSpanText(binding.tvStep2Content,
            AppRes.getFormattedString(R.string.invite_step2_guide_content, arrayOf(step2Link1, step2Link2)),
            arrayOf(step2Link1 to {}, step2Link2 to {}),
            false,
            CommonUtils.getColorNew(mContext, R.color.colorInviteLink))
        val step3Link1 = AppRes.getStringById(R.string.invite_step3_guide_content_link1)
        val step3Link2 = AppRes.getStringById(R.string.invite_step3_guide_content_link2)
        AppRes.setClickableSpanText(binding.tvStep3Content,
            AppRes.getFormattedString(R.string.invite_step3_guide_content, arrayOf(step3Link1, step3Link2)),
            arrayOf(step3Link1 to {}, step3Link2 to {}),
            false,
            CommonUtils.getColorNew(mContext, R.color.colorInviteLink))

        (arrayOf<View>(binding.tvJump, binding.clStep3)).setClicks {
            // Both the skip label and the step 3 overlay end the guide at once, with no callback.
            dismiss()
        }
        binding.clStep1.setClick {
            onStep1Click()
        }
        binding.clStep2.setClick {
            onNextClick()
        }

        // Size the shadow above each highlighted region to the target view's position in the window
        val location = IntArray(2)
        // The y value from getLocationInWindow is the view's distance from the window top. For
        // example, a step 1 view at y=420 with a height of 96 gives a 420-high shadow above a
        // 96-high region. A view that has not been laid out yet measures 0.
        step1View.getLocationInWindow(location)
        setHeight(location[1], binding.viewStep1ShadowTop)
        setHeight(step1View.height, binding.clStep1Region)

        val location2 = IntArray(2)
        step2View.getLocationInWindow(location2)
        setHeight(location2[1], binding.viewStep2ShadowTop)
        setHeight(step2View.height, binding.clStep2Region)

        // Sizes step 3 now, while it is still hidden, and sizes it again after onStep3 has run.
        refreshStep3Layout()
    }

    fun onStep1Click() {
        binding.clStep1.setGone()
        binding.clStep2.show()
    }

    fun onNextClick() {
        if (threeStepMode == false) {
            dismiss()
            return
        }

        binding.clStep2.setGone()
        // The caller's onStep3 runs before the banner is measured again, so any move it causes in
        // the banner is included in that measurement.
        this.onStep3.invoke()
        // The measurement waits 250 ms after onStep3 and is posted on the banner's handler.
        step3Banner.postDelayed({
            refreshStep3Layout()
            // Posting on the region queues the step 3 content behind the height changes just made,
            // so it appears after they take effect.
            binding.clStep3Region.post {
                showStep3Content()
            }
        }, 250)

    }

    private fun refreshStep3Layout() {
        val location = IntArray(2)
        step3Banner.getLocationInWindow(location)
        setHeight(location[1], binding.viewStep3ShadowTop)
        setHeight(step3Banner.height, binding.clStep3Region)
    }

    private fun showStep3Content() {
        binding.clStep3.show()
    }

    /**
     * Stores the constructor arguments. onCreate, which reads all of them, runs only after this.
     */
    init {
        this.threeStepMode = threeStepMode
        this.step1View = viewStep1
        this.step2View = viewStep2
        this.step3Banner = viewStep3
        this.onStep3 = onStep3
    }
}
