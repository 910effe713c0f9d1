package com.selvalor.online.widget.popup

import com.selvalor.online.R
import com.selvalor.online.ui.home.child.ExchangeLinkCallBack
import com.selvalor.online.ui.home.child.PointsMallActivity
import io.reactivex.internal.observers.ValueFormatUtils
import common.CommonUtils
/**
 * 绿色按钮样式的 UniversalPopup
 */
class GreenUniversalPopup(
    activity: PointsMallActivity,
    integer: Int? = null,
    s: String?,
    s1: String?,
    s2: String? = null,
    c: ExchangeLinkCallBack? = null
) : UniversalPopup(activity, integer, s, null, s1, s2, c, false) {

    /**
     * Runs after super.onCreate(), so these corner, fill and pressed colours replace whatever the parent
     * set on the confirm button.
     */
    override fun onCreate() {
        super.onCreate()

        binding.stvConfirm.setCorner(ValueFormatUtils.dp2pxFloat(50))
        binding.stvConfirm.setSolid(CommonUtils.getColor(mContext, R.color.colorPointMallExchangeBtn))
        binding.stvConfirm.setPressBgColor(CommonUtils.getColor(mContext, R.color.colorBDCGuideText))
    }
}
