/*
 * Shows a centred, read-only popup explaining the demo-fund usage rules. onCreate fills the title
 * and body from string resources, and the close icon is the only action.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupDemoUseRuleBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResourceUtils
import kotlin.reflect.jvm.internal.PopupUtils

/**
 * @ClassName DemoUseRulePopup
 * @Description 体验金规则说明popup
 */
class DemoUseRulePopup(
    var mContext: Context
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_INT = 0
    }

    private val binding by lazy { PopupDemoUseRuleBinding.bind(popupImplView) }


    override fun getImplLayoutId() = R.layout.popup_demo_use_rule

    override fun getMaxWidth(): Int = PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)

    override fun onCreate() {
        binding.titleText.setText(ResourceUtils.getString(R.string.demo_title_rule))
        binding.contentText.setText(ResourceUtils.getString(R.string.demo_content_rule))
        // No callback exists, so closing the popup reports nothing back to the caller.
        binding.closeIcon.setOnClickListener { this.dismiss() }
    }
}
