package com.selvalor.online.widget.popup

import android.content.Context
import app.util.view.hide
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupReplyMenuBinding
import com.selvalor.online.utils.ResourceUtils
import com.lxj.xpopup.core.AttachPopupView

/**
 * Menu shown on a long-pressed reply: the writer of the reply ([isSelf]) may delete it, anyone
 * else may complain about it; everyone may copy it or reply to it. Each row tells [callBack] and
 * closes the menu (see CommunityReplyClickListener).
 */
class CommunityReplyPopup(
    var mContext: Context,
    private val isSelf: Boolean,
    @JvmField var callBack: CallBack?
) : AttachPopupView(mContext) {

    private val mBinding by lazy { PopupBindingSupplier(this, 22).invoke() as PopupReplyMenuBinding }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_reply_menu
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.tvComplaint.text = ResourceUtils.getString(R.string.complaints)
        if (isSelf) {
            mBinding.tvDelete.show()
            mBinding.tvComplaint.hide()
        } else {
            mBinding.tvDelete.hide()
            mBinding.tvComplaint.show()
        }
        mBinding.tvDelete.setOnClickListener(CommunityReplyClickListener(this, 0))
        mBinding.tvComplaint.setOnClickListener(CommunityReplyClickListener(this, 1))
        mBinding.tvCopy.setOnClickListener(CommunityReplyClickListener(this, 2))
        mBinding.tvReply.setOnClickListener(CommunityReplyClickListener(this, 3))
    }

    interface CallBack {
        /** Makes the reply the target of the next comment. */
        fun onReply()

        /** Opens the complaint screen for the reply. */
        fun onComplaint()

        /** Copies the reply's text. */
        fun copy()

        /** Deletes the reply. */
        fun delete()
    }
}
