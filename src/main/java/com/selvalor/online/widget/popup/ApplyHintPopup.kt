/*
 * Centered notice about application limits, with title, body, button and footer texts loaded
 * through ResourceUtils, imported as StringUtils. The confirm button and the footer text each get
 * an ApplyHintClickListener, with codes 0 and 1, and callBack offers the caller one onConfirm
 * hook.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupApplyHintBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResourceUtils as StringUtils

/**
 * 功能说明：申请提示弹窗，提示用户国家限制等申请相关信息。
 * 参数说明：callBack 为回调，mContext 为调用方上下文。
 */
class ApplyHintPopup(var mContext: Context, var callBack: CallBack?) :
    CenterPopupView(mContext) {
    private val binding: PopupApplyHintBinding by lazy {
        PopupApplyHintBinding.bind(popupContentView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_apply_hint
    }

    /**
     * Capped at 80% of XPopupUtils.getAppWidth(context), truncated.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        binding.titleText.text = StringUtils.getText(R.string.country_forbidden_tips)
        binding.contentText.text = StringUtils.getText(R.string.apply_hint)
        binding.confirmButton.text = StringUtils.getText(R.string.i_know)
        binding.bottomText.text = StringUtils.getText(R.string.apply_hint_bottom)

        binding.confirmButton.setOnClickListener(ApplyHintClickListener(this, 0))
        // The footer text is clickable too; code 1 tells it apart from the button.
        binding.bottomText.setOnClickListener(ApplyHintClickListener(this, 1))
    }

    /**
     * This class only stores callBack and never calls onConfirm itself.
     */
    interface CallBack {
        fun onConfirm()
    }
}
