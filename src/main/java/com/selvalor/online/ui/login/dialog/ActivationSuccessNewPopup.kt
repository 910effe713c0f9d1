/*
 * A centered XPopup dialog that shows an optional icon, title, styled content, confirm button and
 * cancel text, and hides each part whose value is null or empty. The values are read once in
 * onCreate through a binding created lazily from the inflated layout. The constructor does not
 * take cancel, so it must be assigned before the popup is created to have any effect.
 */
package com.selvalor.online.ui.login.dialog

import android.content.Context
import android.text.Spannable
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupActivationSuccessfulBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.reflect.jvm.internal.PopupUtils
import com.selvalor.libframework.extraFunction.value.getDrawable3
import com.lib.turms.ktUtil.click
import app.util.view.setGone
import app.util.view.show
open class ActivationSuccessNewPopup(
    var mContext: Context,
    val iconRes: Int?,
    var title: String?,
    var content: Spannable?,
    var confirm: String?,
    callBack: CallBack?
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    var cancel: String? = null
    /**
     * This is a var, and the confirm handler reads it at click time, so a replacement assigned
     * after creation is still the one notified.
     */
    var callBack: CallBack? = callBack

    init {
        ValueFormatUtils.dp2px(50)
        ValueFormatUtils.dp2px(50)
    }

    private val binding: PopupActivationSuccessfulBinding? by lazy {
        PopupActivationSuccessfulBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_activation_successful
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getMaxWidth(): Int {
        return PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    /**
     * Marked final so subclasses can't change how the fields are applied to the views.
     */
    final override fun onCreate() {
        binding?.apply {

            // The icon is shown only when a resource id is given; a null id removes it from the
            // layout.
            iconRes?.let {
                icon.show()
                icon.setImageDrawable(it.getDrawable3(this@ActivationSuccessNewPopup))
            } ?: icon.setGone()
            if (title.isNullOrEmpty()) {
                titleText.setGone()
            } else {
                titleText.show()
                titleText.text = title
            }

            // Null or empty content leaves infoText with whatever the layout defines instead of
            // clearing it.
            if (!content.isNullOrEmpty()) {
                infoText.text = content
            }

            if (confirm.isNullOrEmpty()) {
                confirmButton.setGone()
            } else {
                confirmButton.show()
                confirmButton.text = confirm
                // Dismiss runs before onConfirm, so the callback fires while the popup is already
                // closing; with a null callback the tap only dismisses.
                confirmButton.click {
                    dismiss()
                    callBack?.onConfirm()
                }
            }

            if (cancel.isNullOrEmpty()) {
                cancelText.setGone()
            } else {
                cancelText.show()
                cancelText.text = cancel
                // Cancel only dismisses and never calls the callback.
                cancelText.click {
                    dismiss()
                }
            }
        }
    }

    interface CallBack {
        fun onConfirm()
    }

}
