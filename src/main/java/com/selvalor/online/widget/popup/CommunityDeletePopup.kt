package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupCommunityDeleteBinding
import com.fasterxml.jackson.annotation.c_2
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.j

@SuppressLint("WrongConstant")
class CommunityDeletePopup : BottomPopupView {
    protected constructor() : super(null)
    lateinit var mContext: Context
    var callBack: CallBack? = null


    override fun getImplLayoutId(): Int {
        return R.layout.popup_community_delete
    }

    /**
     * The maximum height is half of j.j(context), truncated to an Int.
     */
    override fun getMaxHeight(): Int {
        return (j.j(context) * 0.5F).toInt()
    }

    private val binding: PopupCommunityDeleteBinding
        get() {
            throw NullPointerException()
        }

    override fun onCreate() {
        binding.stvCancel.text = c_2.A(R.string.cancel)
        // Cancel calls d() only when callBack is set. Without one, the tap does nothing.
        binding.stvCancel.setOnClickListener {
            callBack?.run {
                dismiss()
            }
        }
    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }


    interface CallBack
}
