/*
 * Handles child-view taps in the coupon list of a ChooseCouponBottomPopup. The tapped row's
 * Mt5CouponAccountBean is looked up by position. A tap on the row body asks the popup to toggle
 * that coupon's check state. A tap on the red-envelope rule area opens a MineMsgPopup with the
 * coupon's red_name as title and its redRuleText as body. Taps on any other child id are ignored.
 */
package com.selvalor.online.widget.popup

import android.text.TextUtils
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.Mt5CouponAccountBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import app.data.filter.CollectionUtils
import popup.PopupConfig
/**
 * 赠金卡列表项点击事件
 */
class CouponItemClickListener(private val popup: ChooseCouponBottomPopup) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = CollectionUtils.getOrNullSafe(position, adapter?.data) as Mt5CouponAccountBean
        when (view?.id) {
            R.id.allLl -> {
                popup.toggleCouponCheck(bean)
            }

            R.id.ll_item_red_envelope_rule -> {
                // The rule popup opens only when there is rule text; an empty or null redRuleText
                // makes the tap do nothing.
                if (!TextUtils.isEmpty(bean.redRuleText)) {
                    //红包规则说明
                    val popupConfig = PopupConfig()
                    // The config lets a back press or an outside tap close the rule popup, with a
                    // shadow, no blur and no anchor view.
                    popupConfig.dismissOnBackPressed = true
                    popupConfig.dismissOnTouchOutside = true
                    popupConfig.hasShadowBg = true
                    popupConfig.atView = null
                    popupConfig.watchView = null
                    popupConfig.hasBlurBg = false
                    popupConfig.autoDismiss = true
                    popupConfig.popupAnimation = null
                    popupConfig.animationDuration = Int.MIN_VALUE
                    popupConfig.isViewMode = false
                    popupConfig.isRequestFocus = true
                    popupConfig.isCenterHorizontal = false
                    popupConfig.isDestroyOnDismiss = false
                    popupConfig.keepScreenOn = false
                    val msgPopup: BasePopupView = MineMsgPopup(
                        popup.mContext,
                        bean.red_name,
                        bean.redRuleText,
                        false
                    )
                    msgPopup.popupInfo = popupConfig
                    msgPopup.show()
                }
            }

            else -> {}
        }
    }
}
