/*
 * Centered reminder that shows caller-given title and content strings as they are, plus one
 * confirm button whose label comes from resources. Its click goes to PopupClickListener with code
 * 1, the same class AnchorProfilePopup uses with code 0.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupBlockReminderBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResourceUtils as StringUtils
import app.util.view.setClick
/**
 * 功能说明：提醒弹窗，展示标题与详细说明，并提供确认按钮。
 * 参数说明：title/content 为展示文本，listener 为回调。
 */
class BlockReminderPopup(
    var mContext: Context,
    var title: String,
    var content: String,
    var listener: (() -> Unit)?,
) : CenterPopupView(mContext) {
    private val mBinding: PopupBlockReminderBinding by lazy {
        PopupBlockReminderBinding.bind(popupContentView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_block_reminder
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        // Set as given, with no formatting or masking.
        mBinding.titleText.text = title
        mBinding.contentText.text = content
        mBinding.confirmButton.text = StringUtils.getText(R.string.know)
        mBinding.confirmButton.setClick(PopupClickListener(this, 1))
    }
}
