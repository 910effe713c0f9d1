/*
 * Runs tutorial steps (3/4) and (4/4). onCreate chooses spacer heights from the cached proVersion
 * and sizes the highlight image from anchorView when there is one. Each of the four tab views, and
 * the jump text, calls showFinalStep and then reports a tab index through onSelect. The close view
 * dismisses with onFinish. In the final stage, tapping tutorialImage dismisses and calls onFinish.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.PopupNoviceTutorial3Binding
import com.selvalor.online.utils.helper.NoviceTutorial3Callback
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setSize
import extensions.setWidthHeight
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
/**
 * 新手教程第三步弹窗
 */
class NoviceTutorial3Popup(
        var mContext: Context,
        private val anchorView: View?,
        callback: NoviceTutorial3Callback?
) : FullScreenPopupView(mContext) {

    interface CallBack {
        fun onFinish()
        fun onSelect(position: Int)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val mBinding: PopupNoviceTutorial3Binding by lazy { PopupNoviceTutorial3Binding.bind(popupImplView) }
    /**
     * Initialised from a NoviceTutorial3Callback, so that type must implement CallBack.
     */
    var mCallBack: CallBack? = callback
    override fun getImplLayoutId(): Int = R.layout.popup_novice_tutorial3
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 1f).toInt()
    override fun getMaxHeight(): Int = (DensityUtils.getScreenHeight(context) * 1f).toInt()

    override fun onCreate() {
        // A proVersion of 0 gives a 100dp top and a 15dp space. Other values give a 230dp top and
        // a 10dp space.
        if(AppCacheKeys.proVersion.getIntValue() == DEFAULT_VALUE) {
            mBinding.topView.setSize(height = DensityUtils.dp2px(100f))
            mBinding.spaceView.setSize(height = DensityUtils.dp2px(15f))
        }else {
            mBinding.topView.setSize(height = DensityUtils.dp2px(230f))
            mBinding.spaceView.setSize(height = DensityUtils.dp2px(10f))
        }

        // With an anchor, the image is ValueFormatUtils.toInt(anchor width) + 10dp wide and 58dp tall. Without one,
        // it is fixed at 190x50dp. sideView always matches the image height.
        anchorView?.let {
            val location = IntArray(2)
            it.getLocationOnScreen(location)

            mBinding.tutorialImage.setWidthHeight(ValueFormatUtils.toInt(it.measuredWidth) + DensityUtils.dp2px(10f), DensityUtils.dp2px(58f))

            mBinding.sideView.setSize(height = DensityUtils.dp2px(58f))
        } ?: run {
            mBinding.tutorialImage.setWidthHeight(DensityUtils.dp2px(190f), DensityUtils.dp2px(50f))

            mBinding.sideView.setSize(height = DensityUtils.dp2px(50f))
        }

        mBinding.contentText.text = ResourceUtils.getString(R.string.novice_tutorial5)
        mBinding.levelText.text = "(3/4)"
        mBinding.jumpText.text = ResourceUtils.getString(R.string.jump)


        mBinding.closeView.setOnClickListener {
            dismiss()
            mCallBack?.onFinish()
        }

        // The listeners are registered out of order, but the mapping is first to 0, second to 1,
        // third to 2 and fourth to 3. Each tap switches to step 4 before the host hears of it, and
        // the popup stays open.
        mBinding.firstTabView.setOnClickListener {
            showFinalStep()
            mCallBack?.onSelect(0)
        }

        mBinding.fourthTabView.setOnClickListener {
            showFinalStep()
            mCallBack?.onSelect(3)
        }

        mBinding.secondTabView.setOnClickListener {
            showFinalStep()
            mCallBack?.onSelect(1)
        }

        mBinding.thirdTabView.setOnClickListener {
            showFinalStep()
            mCallBack?.onSelect(2)
        }

        // Jump does not end the tutorial. It behaves like tapping the first tab.
        mBinding.jumpText.setOnClickListener {
            showFinalStep()
            mCallBack?.onSelect(0)
        }
    }

    /**
     * Gives tutorialImage its first click handler, so before this stage a tap on the image does
     * nothing here. Later calls replace that handler.
     */
    fun showFinalStep() {
        mBinding.tutorialLayout.visibility = View.GONE
        mBinding.tutorialLayout2.visibility = View.VISIBLE

        mBinding.contentText2.text = ResourceUtils.getString(R.string.novice_tutorial7)
        mBinding.levelText2.text = "(4/4)"

        mBinding.tutorialImage.setOnClickListener {
            dismiss()
            mCallBack?.onFinish()
        }
    }
}
