/*
 * Presents a one-step full-screen guide anchored to a TabLayout on the host screen. Once the popup
 * layout is inflated, onCreate takes the tab strip's on-screen Y coordinate and sizes the top
 * spacer to it, which places the explanation card level with the tabs. It also fills in the
 * localized title, description and skip texts. Either the card or the skip text dismisses the
 * popup.
 */
package com.selvalor.online.widget.popup.pro

import android.content.Context
import app.callback.CallbackDispatcher
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupPro3Binding
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.impl.FullScreenPopupView
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResourceUtils
import app.util.view.ViewExtensions

/**
 * 全屏引导弹窗
 * Full screen guide popup
 */
class Pro3Popup : FullScreenPopupView {
    var mContext: Context
    private val tabLayout: TabLayout
    var mCallBack: CallBack? = null

    constructor(
        mContext: Context,
        viewStep: TabLayout,
        callBack: CallbackDispatcher?
    ) : super(mContext) {
        this.mContext = mContext
        this.tabLayout = viewStep
        this.mCallBack = callBack
    }

    private val binding by lazy { PopupPro3Binding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.popup_pro3
    override fun getMaxHeight() = (DensityUtils.getScreenHeight(context) * 1f).toInt()
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 1f).toInt()

    override fun onCreate() {
        binding.jump.text = ResourceUtils.getString(R.string.jump)
        val tabLayoutLocation = IntArray(2)
        tabLayout.getLocationOnScreen(tabLayoutLocation)
        // Screen Y is used as it is, with no status bar offset subtracted; a tab strip at y=300
        // gives a 300-pixel spacer.
        ViewExtensions.setHeight(binding.viewProTop, null, tabLayoutLocation[1], 1)
        binding.tvProTitle.text = ResourceUtils.getString(R.string.symbol_details)
        binding.tvPro.text = ResourceUtils.getString(R.string.popup_pro5)
        binding.clPro.setOnClickListener { dismiss() }
        binding.jump.setOnClickListener { dismiss() }
    }

    interface CallBack {
    }
}
