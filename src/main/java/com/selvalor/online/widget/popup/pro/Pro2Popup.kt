/*
 * Displays a single-step full-screen guide that points at the host screen's bottom navigation bar.
 * onCreate reads the bar's on-screen Y position and makes the top spacer that tall, so the guide
 * card starts where the bar begins. It then sets the localized title, description and skip text.
 * Tapping the card or the skip text only dismisses the popup; the stored callback is not called
 * here.
 */
package com.selvalor.online.widget.popup.pro

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupPro2Binding
import com.selvalor.online.pro.ProMainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.internal.common.TargetCallbackDispatcher
import com.lxj.xpopup.impl.FullScreenPopupView
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResourceUtils
import app.util.view.ViewExtensions

/**
 * 全屏引导弹窗
 * Full screen guide popup
 */
class Pro2Popup : FullScreenPopupView {
    var mContext: Context
    private val bottomNavigationView: BottomNavigationView
    var mCallBack: CallBack? = null

    constructor(
        mContext: ProMainActivity,
        viewStep: BottomNavigationView,
        callBack: TargetCallbackDispatcher?
    ) : super(mContext) {
        this.mContext = mContext
        this.bottomNavigationView = viewStep
        this.mCallBack = callBack
    }

    private val binding by lazy { PopupPro2Binding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.popup_pro2
    override fun getMaxHeight() = (DensityUtils.getScreenHeight(context) * 1f).toInt()
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 1f).toInt()

    override fun onCreate() {
        binding.jump.text = ResourceUtils.getString(R.string.jump)
        val bnmLocation = IntArray(2)
        bottomNavigationView.getLocationOnScreen(bnmLocation)
        // A bar whose top sits at y=2200 yields a 2200-pixel spacer; the bar must be laid out
        // before onCreate for this value to match the screen.
        ViewExtensions.setHeight(binding.viewProTop, null, bnmLocation[1], 1)
        binding.tvProTitle.text = ResourceUtils.getString(R.string.home_name)
        binding.tvPro.text = ResourceUtils.getString(R.string.popup_pro4)
        binding.clPro.setOnClickListener { dismiss() }
        binding.jump.setOnClickListener { dismiss() }
    }

    interface CallBack {
        fun onFinish2()
    }
}
