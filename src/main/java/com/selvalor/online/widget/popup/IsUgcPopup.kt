/*
 * Shows a centered agreement popup that sets its tip, title and button texts. It links the
 * community rule title inside tvUgc to the callback, and keeps the confirm button blue and
 * clickable only while cbAgree is checked. Confirming with the box checked stores false under
 * AppCacheKeys.isUgc and dismisses. The companion functions apply the same confirm and
 * button-state steps from outside onCreate, reading the private binding.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.PopupIsUgcBinding
import com.selvalor.online.ui.find.child.community.CommunityActivityUgcCallback
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResourceUtils
class IsUgcPopup(var mContext: Context, callBack: CommunityActivityUgcCallback?) : CenterPopupView(mContext) {
    /**
     * Assigned from the constructor's CommunityActivityUgcCallback? argument; its onConfirm runs
     * when the community rule link is tapped, and a null value makes that tap do nothing.
     */
    var callBack: CallBack? = callBack
    override fun getImplLayoutId(): Int = R.layout.popup_is_ugc
    /**
     * Bound on first access to popupImplView, so reading it needs the layout from getImplLayoutId
     * to be inflated already, which onCreate can rely on.
     */
    private val mBinding: PopupIsUgcBinding by lazy { PopupIsUgcBinding.bind(popupImplView) }
    /**
     * Width is capped at 80% of XPopupUtils.getAppWidth(context); for a value of 1080 the cap is 864.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()

    override fun onCreate() {
         mBinding.apply{
            tvTips.text = ResourceUtils.getString(R.string.country_forbidden_tips)
             tvTitle.text = ResourceUtils.getString(R.string.is_ugc)
             stvConfirm.text = ResourceUtils.getString(R.string.i_know)
             // Highlights the community rule title inside the text and makes it clickable
             AppRes.setClickableSpanText(
                 tvUgc,
                 AppRes.getFormattedString(R.string.have_read_content, "《" + AppRes.getStringById(R.string.community_rule) + "》"),
                 arrayOf("《" + AppRes.getStringById(R.string.community_rule) + "》" to {
                     // Tapping the highlighted rule title only calls onConfirm; it neither ticks
                     // cbAgree nor dismisses the popup.
                     callBack?.onConfirm()
                 }),
                 true,
                 ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext)
             )
             stvConfirm.setOnClickListener {
                 // Checked again here because clickability changes only when the checkbox is
                 // toggled, so before the first toggle the button's state comes from the layout.
                 if (cbAgree.isChecked) {
                     AppCacheKeys.isUgc.put(false)
                     dismiss()
                 }
             }

             // Solid and pressed backgrounds are recolored together so the button never flashes
             // blue while unchecked; isClickable mirrors the checked value.
             cbAgree.setOnCheckedChangeListener { _, checked ->
                 if (checked) {
                     stvConfirm.solid = ResourceUtils.getColor(R.color.colorPrimaryBlue,mContext)
                     stvConfirm.pressBgColor = ResourceUtils.getColor(R.color.colorPrimaryBlue_press,mContext)
                     stvConfirm.isClickable = true
                 } else {
                     stvConfirm.solid = ResourceUtils.getColor(R.color.color_gray,mContext)
                     stvConfirm.pressBgColor = ResourceUtils.getColor(R.color.color_gray,mContext)
                     stvConfirm.isClickable = false
                 }
             }

        }
    }

    interface CallBack{
        fun onConfirm()
    }
    companion object {
        const val DEFAULT_FLAG = 0

        /** The confirm button: only once the box is checked, isUgc is cleared and the popup closes. */
        @JvmStatic
        fun dismissIfAgreed(popup: IsUgcPopup) {
            // mBinding is private, but a companion object may read its class's private members.
            if (popup.mBinding.cbAgree.isChecked) {
                AppCacheKeys.isUgc.put(false)
                popup.dismiss()
            }
        }

        /** The agree box: checked makes the confirm button blue and clickable, unchecked gray and inert. */
        @JvmStatic
        fun updateSubmitButton(popup: IsUgcPopup, checked: Boolean) {
            val stvConfirm = popup.mBinding.stvConfirm
            val color = if (checked) R.color.colorPrimaryBlue else R.color.color_gray
            val pressColor = if (checked) R.color.colorPrimaryBlue_press else R.color.color_gray
            stvConfirm.solid = ResourceUtils.getColor(color, popup.mContext)
            stvConfirm.pressBgColor = ResourceUtils.getColor(pressColor, popup.mContext)
            stvConfirm.isClickable = checked
        }
    }
}
