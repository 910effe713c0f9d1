/*
 * Builds a general-purpose centered dialog whose icon, title, content, confirm button and cancel
 * button each appear only when their value is supplied. The secondary constructors adapt other
 * call shapes to the primary one and wrap plain lambdas in a CallBack. onCreate reads the fields
 * once and sets visibility, text and click handlers, so changes made to fields such as iconWidth
 * or title after creation are not shown. Both buttons dismiss the popup before notifying callBack.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupUniversalBinding
import com.lxj.xpopup.core.CenterPopupView
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.util.XPopupUtils
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.reflect.jvm.internal.PopupUtils
import com.lib.turms.ktUtil.gone
import app.util.view.setClick
import app.util.view.setSize
import app.util.view.show
open class UniversalPopup(
    var mContext: Context,
    private val iconRes: Int? = null,
    var title: String? = null,
    var content: CharSequence? = null,
    var confirm: String?,
    var cancel: String? = null,
    var callBack: CallBack? = null,
    private val useWideLayout: Boolean = false
): CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_INT = 0
    }

    // The argument names other screens build this popup with: an icon ([src]) with a confirm
    // action, a confirm text with its callback, and the recharge notice whose one button goes on.

    constructor(
        mContext: Context, src: Int?, content: CharSequence?, confirm: String?, cancel: String? = null,
        confirmUp: () -> Unit
    ) : this(mContext, src, null, content, confirm, cancel, object : CallBack {
        override fun onConfirm() = confirmUp()
    })

    constructor(mContext: Context, iconRes: Int?, content: CharSequence?, confirmText: String?, onConfirmClick: CallBack?) :
        this(mContext, iconRes, null, content, confirmText, null, onConfirmClick)

    /**
     * The cancel argument goes into the confirm slot and the cancel slot gets null, so this shape
     * shows a single button labelled with that text, which dismisses the popup and runs onOkClick;
     * priceContentString becomes the content.
     */
    constructor(
        context: Context, onOkClick: () -> Unit, priceTitleString: String?, priceContentString: String?, cancel: String?
    ) : this(context, null, priceTitleString, priceContentString, cancel, null, object : CallBack {
        override fun onConfirm() = onOkClick()
    })


    val binding by lazy { PopupUniversalBinding.bind(popupImplView) }

    /**
     * Default icon size of 50dp on each side, applied through setSize only when iconRes is
     * non-null.
     */
    var iconWidth: Int? = ValueFormatUtils.dp2px(50)
    var iconHeight: Int? = ValueFormatUtils.dp2px(50)

    override fun getImplLayoutId(): Int = R.layout.popup_universal

    override fun getMaxWidth(): Int {
        return if (useWideLayout) {
            PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.4f)  // 40% 屏幕宽度
        } else {
            PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)   // 80% 屏幕宽度
        }
    }

    /**
     * Only the wide layout caps the height from the screen height; otherwise the base popup's own
     * limit applies.
     */
    override fun getMaxHeight(): Int {
        return if (useWideLayout) {
            PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.7f)  // 70% 屏幕高度
        } else {
            super.getMaxHeight()
        }
    }


    override fun onCreate() {
        iconRes?.let {
            binding.ivIcon.show()
            binding.ivIcon.setImageDrawable(CommonUtils.getDrawable3(it,this))
            binding.ivIcon.setSize(iconWidth, iconHeight)
        }?:run {
            binding.ivIcon.gone()
        }

        if (title.isNullOrEmpty()){
            binding.tvTitle.gone()
        }else{
            binding.tvTitle.show()
            binding.tvTitle.text  = title
        }

        if (content.isNullOrEmpty()){
            binding.tvContent.gone()
        }else{
            binding.tvContent.show()
            binding.tvContent.text  = content
        }

        // An empty confirm hides the button, so this popup can never call the callback's
        // onConfirm.
        if (confirm.isNullOrEmpty()){
            binding.stvConfirm.gone()
        }else{
            binding.stvConfirm.show()
            binding.stvConfirm.text  = confirm
            binding.stvConfirm.setClick {
                dismiss()
                callBack?.onConfirm()
            }
        }

        if (cancel.isNullOrEmpty()){
            binding.tvCancel.gone()
        }else {
            binding.tvCancel.show()
            binding.tvCancel.text  = cancel
            binding.tvCancel.setClick {
                dismiss()
                callBack?.cancel()
            }
        }
    }

    /**
     * cancel has an empty default body, which keeps this a single-method interface, so a lambda
     * can supply onConfirm alone.
     */
    fun interface CallBack{
        fun onConfirm()
        fun cancel(){}
    }

}
