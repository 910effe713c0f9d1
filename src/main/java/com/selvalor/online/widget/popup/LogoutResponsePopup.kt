/*
 * Shows the outcome of a logout request in a centred dialog. success picks the submitted title
 * with the first icon and hides the second button, while failure picks the failure title with the
 * second icon and shows it. The binding is read only inside onCreate. Both buttons pass their
 * clicks to LogoutResponseClickHandler, which gets this popup and an index: 0 for confirm and 1
 * for the second button.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupLogoutResponseBinding
import com.selvalor.online.ui.mine.child.LogoutActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import com.selvalor.online.utils.ResourceUtils
class LogoutResponsePopup(mContext: LogoutActivity,
                          var success:Boolean,
                          var content:String,
                          var onClickListener: (() -> Unit)?)
    : CenterPopupView(mContext){
    /**
     * Lazy, so bind runs on first use in onCreate, when popupImplView holds the layout from
     * getImplLayoutId.
     */
    private val binding by lazy { PopupLogoutResponseBinding.bind(popupImplView) }
    /**
     * Stored as a plain Context because the constructor parameter is not a property; onCreate
     * needs it to load the drawables.
     */
    var mContext:Context=mContext
    override fun getImplLayoutId(): Int {
        return R.layout.popup_logout_response
    }

    override fun onCreate() {
        // success true gives application_submitted with ic_identify_wait_01, and false gives
        // application_submitted_fail with ic_identify_wait_02 on the next line.
        binding.titleView.text = if(success) ResourceUtils.getString(R.string.application_submitted) else ResourceUtils.getString(R.string.application_submitted_fail)
        binding.titleView.setDrawable(if(success){ResourceUtils.getDrawable(R.drawable.ic_identify_wait_01, mContext)}else{ResourceUtils.getDrawable(R.drawable.ic_identify_wait_02, mContext)})
        binding.contentView.text = content
        binding.confirmButton.text = ResourceUtils.getString(R.string.know)
        // The index tells the shared handler class which button fired: 0 here, 1 for cancelButton
        // below.
        binding.confirmButton.setClick(LogoutResponseClickHandler(this, 0))
        // The customer-service button appears only on failure. It opens the support chat; the
        // confirm button runs the caller's listener. Both then dismiss the popup.
        binding.cancelButton.visibility = if(success) View.GONE else View.VISIBLE
        binding.cancelButton.text = ResourceUtils.getString(R.string.customer_service)
        binding.cancelButton.setClick(LogoutResponseClickHandler(this, 1))
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 80% of the value XPopupUtils.getAppWidth returns for this context.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }
}
