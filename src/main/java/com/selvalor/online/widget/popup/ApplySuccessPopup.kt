/*
 * Centered confirmation shown after an application; its constructor accepts only
 * AccountApplyActivity. onCreate fills the title, body and button texts from resources and routes
 * the button to PopupClickListener2 with code 0.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupApplySuccessBinding
import com.selvalor.online.ui.position.child.AccountApplyActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResourceUtils as StringUtils

/**
 * 功能说明：申请成功提示弹窗。
 * 参数说明：callBack 为回调，mContext 为展示弹窗的上下文。
 */
class ApplySuccessPopup(mContext: AccountApplyActivity, var callBack: CallBack?) :
    CenterPopupView(mContext) {
    /**
     * Keeps the activity, typed as plain Context.
     */
    var mContext: Context = mContext

    override fun getImplLayoutId(): Int {
        return R.layout.popup_apply_success
    }

    override fun getMaxWidth(): Int {
        // On a 1079-pixel app width, 1079 × 0.8 = 863.2, truncated to 863.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    /**
     * Declared after the methods, but is first read in onCreate, so declaration order doesn't
     * matter.
     */
    private val binding: PopupApplySuccessBinding by lazy {
        PopupApplySuccessBinding.bind(popupContentView)
    }

    override fun onCreate() {
        binding.titleText.text = StringUtils.getText(R.string.apply_success)
        binding.contentText.text = StringUtils.getText(R.string.apply_content)
        binding.confirmButton.text = StringUtils.getText(R.string.know)
        binding.confirmButton.setOnClickListener(PopupClickListener2(this, 0))
    }

    /**
     * Separate from ApplyHintPopup.CallBack despite the same shape; this class never calls it.
     */
    interface CallBack {
        fun onConfirm()
    }
}
