/*
 * Wraps a non-cancelable AlertDialog. It first shows a rotating loading image with a processing
 * text, then switches to a result state with an icon, a message and two buttons. showDialog must
 * run first, because it creates the dialog and finds the views that showResultViews and the
 * buttons use; before that, every view call is skipped by null checks. Each button dismisses the
 * dialog and then reports to the CallBack.
 */
package com.selvalor.online.widget.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import app.util.view.setOnClick
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.utils.AnimUtil
import com.meltelor.library_base.utils.DensityUtils as AppInfoHelper
import com.selvalor.online.utils.ResourceUtils as StringResUtils
import com.coorchice.library.SuperTextView

class DealSuccessDialog {

    private var loadDealText: TextView? = null
    private var dealSuccessImage: ImageView? = null
    private var dealSuccessIcon: ImageView? = null
    private var dealSuccessText: TextView? = null
    private var knowButton: SuperTextView? = null
    private var checkOrderText: TextView?=null

    private var dialog:AlertDialog?=null
    private var callBack: CallBack?=null

    /**
     * confirm is fired by the know button, checkOrder by the check-order text.
     */
    interface CallBack{
        fun confirm()
        fun checkOrder()
    }

    fun showResultViews(){
        dealSuccessImage?.clearAnimation()

        dealSuccessImage?.gone()
        loadDealText?.gone()

        dealSuccessIcon?.visible()
        dealSuccessText?.visible()
        knowButton?.visible()
        checkOrderText?.visible()
    }

    /**
     * True when showDialog was never called or the dialog is not currently showing.
     */
    fun isDialogDismissed():Boolean {
        return dialog == null || dialog?.isShowing.isTrue().not()

    }

    fun dismissDialog(){
        dialog?.dismiss()

    }

    fun setCallBack(callBack: CallBack?){
        this.callBack=callBack
    }

    fun showDialog(context: Context?,s:String?){
        if (context == null) return

        val view = LayoutInflater.from(context).inflate(R.layout.popup_deal_success, null)
        dialog = AlertDialog.Builder(context).create()
        dialog?.setCancelable(false)
        // Shown before the content is set, because AlertDialog installs its own layout when first
        // shown and would replace a view set earlier.
        dialog?.show()

        dialog?.window?.let {
            it.setContentView(view)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val param = it.attributes
            val width = AppInfoHelper.getScreenWidth(context)

            // Width is 80% of the screen width, truncated: a screen width of 1080 gives 864.
            param.width = (width * 0.8).toInt()
            it.attributes = param
        }

        dealSuccessImage = view.findViewById(R.id.iv_deal_success)
        dealSuccessIcon = view.findViewById(R.id.iv_deal_success_icon)
        dealSuccessText = view.findViewById(R.id.tv_deal_success)
        checkOrderText =view.findViewById(R.id.stv_load_deal_success_bottom)
        loadDealText = view.findViewById(R.id.tv_load_deal_success)
        knowButton = view.findViewById(R.id.stv_deal_success)


        // Starts the loading rotation that showResultViews later clears.
        dealSuccessImage?.let {
            AnimUtil.rotate(
                it,
                0F,360F,500,AccelerateDecelerateInterpolator(),true
            )
        }


        // A null or empty message keeps whatever text the layout defines.
        if(s.isNullOrEmpty().not()) dealSuccessText?.text=s
        loadDealText?.text=StringResUtils.getString(R.string.dealing)
        knowButton?.text=StringResUtils.getString(R.string.know)
        checkOrderText?.text=StringResUtils.getString(R.string.check_order)



        // Each click dismisses first and then invokes the callback, which does nothing if no
        // CallBack was set.
        knowButton?.setOnClick {
            dialog?.dismiss()
            callBack?.confirm()
        }

        checkOrderText.setOnClick {
            dialog?.dismiss()
            callBack?.checkOrder()
        }


    }


}
