/*
 * A centred XPopup dialog that shows one message and one confirm button. confirm and listener are
 * not constructor parameters, so the caller sets them after construction and before onCreate reads
 * them to fill the layout. Tapping confirm runs the listener and then dismisses.
 */
package com.selvalor.online.widget.popup.base

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupSingleBaseBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils
import app.util.view.setClick
class SingleBasePopup(mContext: Context, content: String?) : CenterPopupView(mContext) {

    var mContext: Context = mContext
    var content: String? = content
    var confirm: String? = null
    var listener: (() -> Unit)? = null

    /**
     * The binding is created lazily because popupImplView exists only after XPopup inflates
     * getImplLayoutId; its first access is in onCreate.
     */
    private val mBinding by lazy { PopupSingleBaseBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_single_base
    }
    override fun getMaxWidth(): Int {
        return (PopupUtils.scale(XPopupUtils.getAppWidth(context),0.8f))
    }
    override fun onCreate() {

        // A null content shows as empty text.
        mBinding.tvContent.text = content?: ""

        // A null confirm falls back to the shared confirm string resource.
        mBinding.tvConfirm.text = if (confirm == null) {
            AppRes.getStringById(R.string.confirm)
        }else {
            confirm
        }

        mBinding.tvConfirm.setClick {

            listener?.invoke()

            dismiss()
        }
    }


}
