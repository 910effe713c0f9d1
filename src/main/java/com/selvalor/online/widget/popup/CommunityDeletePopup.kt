/*
 * Bottom sheet for community content that shows either a delete row or a complaint row, depending
 * on isSelf, plus a cancel button. The choice goes back through the CallBack interface. Each row
 * dismisses the sheet and then calls the matching method.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupCommunityDeleteBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import com.meltelor.library_base.utils.DensityUtils

@SuppressLint("WrongConstant")
class CommunityDeletePopup : BottomPopupView {
    /**
     * Property initializers run before this body, so these assignments are not overwritten by the
     * null and false defaults below.
     */
    constructor(context: Context, isSelf: Boolean, callBack: CallBack?) : super(context) {
        mContext = context
        this.isSelf = isSelf
        this.callBack = callBack
    }
    lateinit var mContext: Context
    var callBack: CallBack? = null
    /** The author's own article offers delete; anyone else's offers a complaint. */
    var isSelf = false


    override fun getImplLayoutId(): Int {
        return R.layout.popup_community_delete
    }

    /**
     * The maximum height is half of DensityUtils.getScreenHeight(context), truncated to an Int.
     */
    override fun getMaxHeight(): Int {
        return (DensityUtils.getScreenHeight(context) * 0.5F).toInt()
    }

    private val binding: PopupCommunityDeleteBinding by lazy { PopupCommunityDeleteBinding.bind(popupImplView) }

    override fun onCreate() {
        binding.stvCancel.text = AppRes.getStringById(R.string.cancel)
        // Cancel dismisses the sheet only when a callBack is present, and it calls none of its
        // methods.
        binding.stvCancel.setOnClickListener {
            callBack?.run {
                dismiss()
            }
        }
        // These rows are found by id on popupImplView rather than through the binding.
        val complaints = popupImplView.findViewById<View>(R.id.llComplaints)
        val delete = popupImplView.findViewById<View>(R.id.llDelete)
        popupImplView.findViewById<TextView>(R.id.tvComplaints).text = AppRes.getStringById(R.string.complaints)
        popupImplView.findViewById<TextView>(R.id.tvDelete).text = AppRes.getStringById(R.string.delete)
        // Exactly one of the two rows is visible.
        complaints.visibility = if (isSelf) View.GONE else View.VISIBLE
        delete.visibility = if (isSelf) View.VISIBLE else View.GONE
        // The sheet is dismissed first, and only then is the callback told which action was
        // picked.
        complaints.setOnClickListener {
            dismiss()
            callBack?.complaint()
        }
        delete.setOnClickListener {
            dismiss()
            callBack?.delete()
        }
    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }


    interface CallBack {
        fun complaint()
        fun delete()
    }
}
