/*
 * Shows a centred, read-only explanation of the financial total. onCreate fills a title and four
 * paragraph pairs from string resources and wires the close icon, which is the popup's only
 * action.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupFinanceDetailsBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils
import app.util.view.ViewExtensions

/**
 * @ClassName FinanceDetailsPopup
 */
class FinanceDetailsPopup(context: Context) : CenterPopupView(context) {

    /**
     * The binding is created lazily from popupImplView, so it is usable only from onCreate onward,
     * after the layout has been inflated.
     */
    private val mBinding by lazy { PopupFinanceDetailsBinding.bind(popupImplView) }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Everything shown comes from string resources: a title and four top/bottom text pairs, each
     * passed through AppRes.getStringById. The constructor supplies only the context.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_finance_details
    /**
     * The factor passed to PopupUtils.scale with XPopupUtils.getAppWidth(context) is 0.9f here,
     * rather than the 0.8f used by most of these popups.
     */
    override fun getMaxWidth(): Int = PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.9f)
    override fun onCreate() {
        mBinding.title.text = AppRes.getStringById(R.string.financial_total_what_title)
        mBinding.contentTop1.text = AppRes.getStringById(R.string.financial_total_what_content_top1)
        mBinding.contentBottom1.text = AppRes.getStringById(R.string.financial_total_what_content_bottom1)
        mBinding.contentTop2.text = AppRes.getStringById(R.string.financial_total_what_content_top2)
        mBinding.contentBottom2.text = AppRes.getStringById(R.string.financial_total_what_content_bottom2)
        mBinding.contentTop3.text = AppRes.getStringById(R.string.financial_total_what_content_top3)
        mBinding.contentBottom3.text = AppRes.getStringById(R.string.financial_total_what_content_bottom3)
        mBinding.contentTop4.text = AppRes.getStringById(R.string.financial_total_what_content_top4)
        mBinding.contentBottom4.text = AppRes.getStringById(R.string.financial_total_what_content_bottom4)
        // Closing is the only interaction, and it reports nothing to the caller.
        ViewExtensions.setClick(mBinding.closeIcon) { dismiss() }
    }
}
