/*
 * Shows a centered message dialog with one confirm button whose text defaults to the know string.
 * Callers set message, button, callback, width mode and cancelable through the constructors or
 * properties before it is shown, because onCreate reads them once to fill the views and popupInfo.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupSingleBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import com.selvalor.online.utils.ResourceUtils
class SinglePopup(context: Context) : CenterPopupView(context) {

    var message: String? = null
    var button: String? = ResourceUtils.getString(R.string.know)
    var widthNoLimit = false
    var heightNoLimit = false
    var mCallBack: SinglePopupListener.CallBack? = null
    /**
     * When set, whether the back key and a touch outside close the popup; applied to popupInfo
     * when the popup is created.
     */
    var cancelable: Boolean? = null
    private val binding by lazy { PopupSingleBinding.bind(popupImplView) }

    constructor(context: Context,message: String?): this(context){
        this.message = message
    }
    constructor(context: Context,message: String?,back: SinglePopupListener.CallBack?): this(context){
        this.message = message
        mCallBack = back
    }
    /**
     * The primary constructor runs first, so button's default string is loaded and then replaced
     * by this argument.
     */
    constructor(context: Context,button:String,message: String?,back: SinglePopupListener.CallBack?): this(context){
        this.button = button
        this.message = message
        mCallBack = back
    }

    override fun getImplLayoutId(): Int = R.layout.popup_single

    /**
     * When widthNoLimit is false, the cap is 80% of XPopupUtils.getAppWidth(context); e.g. 1080 gives 864.
     */
    override fun getMaxWidth(): Int {
        return if (widthNoLimit) {
            super.getMaxWidth()
        } else (XPopupUtils.getAppWidth(context) * .8f).toInt()
    }

    override fun onCreate() {
        // A null cancelable leaves popupInfo's back-press and outside-touch settings as they were.
        cancelable?.let {
            popupInfo?.isDismissOnBackPressed = it
            popupInfo?.isDismissOnTouchOutside = it
        }
        binding.tvSingleContent.text = message
        binding.stvSingleConfirm.text = button
        binding.stvSingleConfirm.setClick {
            // dismiss is requested before onConfirm runs, so the callback runs while the popup is
            // already closing; with no callback the button only closes it.
            dismiss()
            if (mCallBack != null) {
                mCallBack!!.onConfirm()
            }
        }
    }

}
