/*
 * Shows a centered popup inviting the user to try the pro version, with text assembled from string
 * resources. Tapping tvGoSetting notifies mCallBack and closes the popup, also saving a flag when
 * cbNotHint is ticked; btnClose only closes it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.PopupProWelcomeBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.main.MainActivityCallbacks
import com.selvalor.online.utils.ResourceUtils
import app.util.view.setClick
class ProWelcomePopup(
    var mContext: Context,
    mCallBack: MainActivityCallbacks?
) : CenterPopupView(mContext) {

    var mCallBack: CallBack? = mCallBack

    private val binding: PopupProWelcomeBinding by lazy { PopupProWelcomeBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_pro_welcome

    /**
     * Truncates toward zero; a XPopupUtils.getAppWidth(context) of 1080 gives 864.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()

    override fun onCreate() {
        binding.tvTitle.text = ResourceUtils.getString(R.string.try_pro_version)
        // Four strings are joined with no separator, so any spacing must come from the resources
        // themselves.
        binding.tvContent.text =
            "${ResourceUtils.getString(R.string.you_can)}${ResourceUtils.getString(R.string.personal_center)}" +
                    "${ResourceUtils.getString(R.string.switch_old_bottom3)}${ResourceUtils.getString(R.string.switch_old_bottom4)}"
        binding.tvGoSetting.text = ResourceUtils.getString(R.string.go_setting)
        binding.tvNotHint.text = ResourceUtils.getString(R.string.not_hint)
        binding.tvGoSetting.setClick {
            mCallBack?.onConfirm()
            dismiss()
            // The checkbox is read on tap, after onConfirm and dismiss have run; leaving it
            // unticked writes nothing, so the stored value stays as it was.
            if (binding.cbNotHint.isChecked) AppCacheKeys.isProUpdate.put(false)
        }
        binding.btnClose.setClick { dismiss() }
    }

    interface CallBack {
        fun onConfirm()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
