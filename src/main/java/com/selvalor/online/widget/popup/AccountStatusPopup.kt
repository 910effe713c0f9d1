/*
 * Centered account-status popup that puts a masked phone number into its title and offers two
 * buttons. Both are wired to AccountStatusClickListener, which gets this popup and a code telling
 * the buttons apart. The binding is created lazily from popupContentView at its first use in
 * onCreate, after the layout named by getImplLayoutId is in place.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.PopupAccountStatusBinding
import com.selvalor.online.utils.ResourceUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
/**
 * 功能说明：账号状态提示弹窗，提供继续使用或更换的选项。
 * 参数说明：mContext 为触发弹窗的 Activity，phone 为手机号，using/listener 为两个操作回调。
 */
class AccountStatusPopup(
    mContext: BaseActivity,
    var phone: String,
    var using: (() -> Unit)?,
    var listener: (() -> Unit)?,
) : CenterPopupView(mContext) {
    /**
     * Holds the same activity given to the constructor, typed as plain Context.
     */
    var mContext: Context = mContext

    private val mBinding: PopupAccountStatusBinding by lazy {
        PopupAccountStatusBinding.bind(popupContentView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_account_status
    }

    /**
     * Width is capped at 80% of XPopupUtils.getAppWidth(context), truncated, so 1080 gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        // The pattern needs 13 consecutive digits and hides the middle six, so "8613812345678"
        // shows as "861******5678"; shorter runs such as an 11-digit number are shown unchanged.
        mBinding.titleView.text = ResourceUtils.formatString(
            R.string.account_status_title,
            phone.replace("(\\d{3})\\d{6}(\\d{4})".toRegex(), "$1******$2")
        )
        mBinding.contentView.text = ResourceUtils.getString(R.string.account_status_content)
        mBinding.cancelView.text = ResourceUtils.getString(R.string.account_status_use)
        mBinding.confirmView.text = ResourceUtils.getString(R.string.account_status_change)

        // Code 0 marks the "use" button and 1 the "change" button.
        mBinding.cancelView.setClick(AccountStatusClickListener(this, 0))
        mBinding.confirmView.setClick(AccountStatusClickListener(this, 1))
    }
}
