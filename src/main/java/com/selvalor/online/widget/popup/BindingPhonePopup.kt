/*
 * Centered prompt asking the user to bind a phone number, with a "later" text and a bind-now
 * button. Both go to BindingPhoneClickHandler, code 0 for later and 1 for binding. The popup takes
 * no callback, so what a tap does rests entirely on that handler.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupBindingPhoneBinding
import com.selvalor.online.utils.ResourceUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
/**
 * 功能说明：绑定手机号引导弹窗，提示用户完成手机号绑定。
 * 参数说明：mContext 为调用方上下文。
 */
class BindingPhonePopup(var mContext: Context) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_binding_phone
    }

    override fun getMaxWidth(): Int {
        // Width is 80% of the app width, truncated, so 1080 gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    private val binding: PopupBindingPhoneBinding by lazy {
        PopupBindingPhoneBinding.bind(popupContentView)
    }

    override fun onCreate() {
        binding.titleText.text = ResourceUtils.getString(R.string.personal_information_phone_binding_content_popup)
        binding.contentText.text = ResourceUtils.getString(R.string.personal_information_phone_binding_value_popup)
        binding.bindButton.text = ResourceUtils.getString(R.string.binding_now)
        binding.cancelText.text = ResourceUtils.getString(R.string.later)
        binding.cancelText.setClick(BindingPhoneClickHandler(this, 0))
        binding.bindButton.setClick(BindingPhoneClickHandler(this, 1))
    }
}
