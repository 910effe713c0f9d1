/*
 * Runs tutorial steps (1/4) and (2/4) in one full-screen overlay. onCreate measures the on-screen
 * positions of viewStep3 and viewStep4 to place and size the highlight image. It uses the cached
 * proVersion to choose the offsets for the second stage. Tapping nextImage or tutorialLayout calls
 * showNextStep, which swaps in tutorialLayout2 and wires its two buttons. Both buttons hide
 * tutorialLayout2 and dismiss, then call onFinish or onNext. The jump text and the back key hide
 * tutorialLayout2 without calling either callback.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.PopupNoviceTutorial2Binding
import com.selvalor.online.utils.helper.NoviceTutorial2Callback
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.ViewExtensions
import app.util.view.setMargins
import app.util.view.setSize
import extensions.setWidthHeight
import com.selvalor.online.utils.ResourceUtils
/**
 * The callback parameter is assigned to a CallBack field, so NoviceTutorial2Callback has to be a
 * subtype of CallBack.
 */
class NoviceTutorial2Popup(var mContext: Context,
                           private val viewStep3: TextView,
                           private val viewStep4: TextView,
                           callback: NoviceTutorial2Callback?) : FullScreenPopupView(mContext) {

    interface CallBack {
        fun onNext()
        fun onFinish()
    }

    private val binding: PopupNoviceTutorial2Binding by lazy { PopupNoviceTutorial2Binding.bind(popupImplView) }
    /**
     * Public and mutable, so a host can swap the callback after construction.
     */
    var mCallBack: CallBack? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        this.mCallBack = callback
    }

    override fun getImplLayoutId(): Int = R.layout.popup_novice_tutorial2
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 1f).toInt()
    override fun getMaxHeight(): Int = (DensityUtils.getScreenHeight(context) * 1f).toInt()

    override fun onCreate() {
        val location = IntArray(2)
        viewStep3.getLocationOnScreen(location)

        val location2 = IntArray(2)
        viewStep4.getLocationOnScreen(location2)

        // Starts the highlight 3dp above the top of viewStep3.
        binding.topView.setSize(height = location[1] - DensityUtils.dp2px(3f))

        // Holds the vertical gap between the tops of viewStep3 and viewStep4, which becomes the
        // image height. For example, Y values of 400 and 520 give 120 px, while the width is 10dp
        // plus the measured width of viewStep3.
        val viewStep4Width = location2[1] - location[1]
        binding.tutorialImage.setWidthHeight(DensityUtils.dp2px(10f) + viewStep3.measuredWidth, viewStep4Width)

        // A proVersion of 0 uses a 53.5dp offset and a 5dp bottom gap. Any other value uses 120dp
        // and 17dp.
        if(AppCacheKeys.proVersion.getIntValue() == DEFAULT_VALUE) {
            binding.tutorialImage2.setMargins(DensityUtils.dp2px(53.5f))

            binding.startView2.setSize(DensityUtils.dp2px(53.5f))

            binding.bottomView2.setSize(height = DensityUtils.dp2px(5f))
        }else {
            binding.tutorialImage2.setMargins(DensityUtils.dp2px(120f))

            binding.startView2.setSize(DensityUtils.dp2px(120f))

            binding.bottomView2.setSize(height = DensityUtils.dp2px(17f))
        }

        binding.contentText.text = ResourceUtils.getString(R.string.novice_tutorial2)
        binding.levelText.text = "(1/4)"
        binding.jumpText.text = ResourceUtils.getString(R.string.jump)

        binding.nextImage.setOnClickListener {
            showNextStep()
        }

        binding.tutorialLayout.setOnClickListener {
            showNextStep()
        }

        // Skips the rest of the tutorial without notifying mCallBack.
        binding.jumpText.setOnClickListener {
            ViewExtensions.setVisible(binding.tutorialLayout2, false)
            dismiss()
        }
    }

    /**
     * Clears tutorialLayout2 on back without calling either callback.
     */
    override fun onBackPressed(): Boolean {
        ViewExtensions.setVisible(binding.tutorialLayout2, false)
        return false
    }

    /**
     * This method is public and sets its listeners on every call, so calling it again replaces the
     * previous handlers rather than stacking them.
     */
    fun showNextStep() {
        binding.tutorialLayout.visibility = View.GONE
        binding.tutorialLayout2.visibility = View.VISIBLE

        binding.titleText2.text = ResourceUtils.getString(R.string.novice_tutorial4)
        binding.contentText2.text = ResourceUtils.getString(R.string.novice_tutorial_content)
        binding.levelText2.text = "(2/4)"

        // Both buttons call dismiss(). Finish and next both run ViewExtensions.setVisible on tutorialLayout2 before
        // the callback.
        binding.tutorialImage2.setOnClickListener {
            ViewExtensions.setVisible(binding.tutorialLayout2, false)
            dismiss()
            mCallBack?.onFinish()
        }

        binding.tutorialImage3.setOnClickListener {
            ViewExtensions.setVisible(binding.tutorialLayout2, false)
            dismiss()
            mCallBack?.onNext()
        }
    }
}
