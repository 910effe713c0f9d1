/*
 * Defines a full-screen guide popup that inflates popup_pro4, sized to the whole screen height and
 * app width. Its onCreate only sets the localized skip label. It measures no host views and
 * registers no click handlers.
 */
package com.selvalor.online.widget.popup.pro

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupPro4Binding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResourceUtils
/**
 * 全屏引导弹窗
 * Full screen guide popup
 */
class Pro4Popup : FullScreenPopupView {
    lateinit var mContext: Context
    var mCallBack: CallBack? = null

    protected constructor() : super(null)

    private val binding by lazy { PopupPro4Binding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.popup_pro4
    override fun getMaxHeight() = (DensityUtils.getScreenHeight(context) * 1f).toInt()
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 1f).toInt()

    override fun onCreate() {
        binding.jump.text = ResourceUtils.getString(R.string.jump)
    }

    interface CallBack {
    }
}
