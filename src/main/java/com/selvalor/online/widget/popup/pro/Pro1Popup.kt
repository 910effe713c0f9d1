/*
 * Shows a three-step full-screen coach overlay whose highlight areas line up with four views on
 * the host screen. The constructor keeps references to those host views and to the finish
 * callback. onCreate reads each view's on-screen Y position, sizes the spacer and image views in
 * the popup layout to match, and then wires up the steps. Tapping the first card reveals the
 * second, the second reveals the third, and either the third card or the skip text ends the guide.
 * The host views must already be laid out when the popup is created, or the positions read here
 * will not match the screen.
 */
package com.selvalor.online.widget.popup.pro

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupPro1Binding
import com.meltelor.library_base.utils.DensityUtils
import com.lib.views.gravitySnapRecyclerView.GravitySnapRecyclerView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.rd.PageIndicatorView
import listeners.ActionCallback
import me.yokeyword.fragmentation.SupportActivity
import com.selvalor.online.utils.ResourceUtils
import app.util.view.ViewExtensions

/**
 * 全屏引导弹窗
 * Full screen guide popup
 */
class Pro1Popup : FullScreenPopupView {
    var mContext: Context
    private val gravitySnapRecyclerView: GravitySnapRecyclerView
    private val pageIndicatorView: PageIndicatorView
    private val roundedImageView: RoundedImageView
    private val recyclerView: RecyclerView
    /**
     * Notified from finishGuide, whether the user completes the last step or skips.
     */
    var mCallBack: CallBack? = null

    constructor(
        mContext: SupportActivity,
        viewStep: GravitySnapRecyclerView,
        viewStep1: PageIndicatorView,
        viewStep2: RoundedImageView,
        viewStep3: RecyclerView,
        callBack: ActionCallback?
    ) : super(mContext) {
        this.mContext = mContext
        this.gravitySnapRecyclerView = viewStep
        this.pageIndicatorView = viewStep1
        this.roundedImageView = viewStep2
        this.recyclerView = viewStep3
        this.mCallBack = callBack
    }

    /**
     * Bound lazily to popupImplView, which holds the inflated popup_pro1 layout, so it is first
     * touched in onCreate, after inflation.
     */
    private val binding by lazy { PopupPro1Binding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.popup_pro1
    /**
     * Height and width are the full screen height and full app width; multiplying by 1f and
     * truncating leaves each value unchanged.
     */
    override fun getMaxHeight() = (DensityUtils.getScreenHeight(context) * 1f).toInt()
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 1f).toInt()
    override fun onCreate() {
        binding.jump.text = ResourceUtils.getString(R.string.jump)
        val recyclerLocation = IntArray(2)
        gravitySnapRecyclerView.getLocationOnScreen(recyclerLocation)
        val rvLocation = IntArray(2)
        pageIndicatorView.getLocationOnScreen(rvLocation)
        // Pushes the first card down to just above the snap list. For example, a list top at y=400
        // and a dp2px(5f) result of 15 gives a spacer of 385.
        ViewExtensions.setHeight(binding.viewProTop1, null, recyclerLocation[1] - DensityUtils.dp2px(5f), 1)
        // The image spans from the list top to the indicator top; with the indicator at 700 and
        // the list at 400 it is 300 tall.
        ViewExtensions.setHeight(binding.ivPro1, null, rvLocation[1] - recyclerLocation[1], 1)
        binding.tvProTitle1.text = ResourceUtils.getString(R.string.popular_symbol)
        binding.tvPro1.text = ResourceUtils.getString(R.string.popup_pro1)
        binding.clPro1.setOnClickListener { showSecondStep() }
        val iviewLocation = IntArray(2)
        roundedImageView.getLocationOnScreen(iviewLocation)
        // The second step's spacer equals the rounded image's screen Y, so its card starts at that
        // image's top.
        ViewExtensions.setHeight(binding.viewProTop2, null, iviewLocation[1], 1)
        binding.tvProTitle2.text = ResourceUtils.getString(R.string.grid_icon1)
        binding.tvPro2.text = ResourceUtils.getString(R.string.popup_pro2)
        binding.clPro2.setOnClickListener { showThirdStep() }
        val rv2Location = IntArray(2)
        recyclerView.getLocationOnScreen(rv2Location)
        ViewExtensions.setHeight(binding.viewProTop3, null, rv2Location[1] - DensityUtils.dp2px(10f), 1)
        // The third image spans the gap between the second list's top and the rounded image's top,
        // reusing iviewLocation from the second step.
        ViewExtensions.setHeight(binding.ivPro3, null, iviewLocation[1] - rv2Location[1], 1)
        binding.tvProTitle3.text = ResourceUtils.getString(R.string.more_select)
        binding.tvPro3.text = ResourceUtils.getString(R.string.popup_pro3)
        binding.clPro3.setOnClickListener { finishGuide() }
        // Skip goes straight to finishGuide from any step, so the callback fires even if the later
        // steps were never shown.
        binding.jump.setOnClickListener { finishGuide() }
    }

    private fun showSecondStep() {
        binding.clPro1.visibility = View.GONE
        binding.clPro2.visibility = View.VISIBLE
    }

    private fun showThirdStep() {
        binding.clPro2.visibility = View.GONE
        binding.clPro3.visibility = View.VISIBLE
    }

    private fun finishGuide() {
        binding.clPro3.visibility = View.GONE
        // The callback runs before dismiss, while the popup is still showing.
        mCallBack?.onFinish()
        dismiss()
    }

    interface CallBack {
        fun onFinish()
    }
}
