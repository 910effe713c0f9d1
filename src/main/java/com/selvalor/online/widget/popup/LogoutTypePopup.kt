/*
 * Shows account-deletion reasons as tags in a flow layout inside a part-shadow popup, and reports
 * the tapped tag to the caller. onSelected receives the tag's index in list, so the caller must
 * map it back into the same list it passed in.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.DelAccountReasonBeanItem
import com.selvalor.online.databinding.PopupLogoutTypeBinding
import com.selvalor.online.ui.find.child.community.CommunityTagAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zhy.view.flowlayout.FlowLayout

/**
 * The view takes extra constructor arguments, so it cannot use the framework's standard View
 * constructors that lint checks for.
 */
@SuppressLint("ViewConstructor")
class LogoutTypePopup(mContext: Context,
                      var list:List<DelAccountReasonBeanItem>,
                      var position: Int?,
                      var callBack: CallBack?) : PartShadowPopupView(mContext) {
    private val binding by lazy { PopupLogoutTypeBinding.bind(popupImplView) }
    var mContext: Context=mContext
    override fun getImplLayoutId(): Int {
        return R.layout.popup_logout_type
    }

    /**
     * A fun interface, so callers can pass a lambda as the CallBack.
     */
    fun interface CallBack{
        fun onSelected(position: Int)
    }

    override fun onCreate() {
        val flipper = LayoutInflater.from(mContext)
        // Clears the flow layout first, so no child views from an earlier adapter remain alongside
        // the new tags.
        binding.logoutFlowLayout.removeAllViews()
        binding.logoutFlowLayout.adapter = CommunityTagAdapter(flipper,this,list,4)
        // The callback runs before dismiss, and the popup still dismisses when callBack is null;
        // returning true marks the tap as consumed.
        binding.logoutFlowLayout.setOnTagClickListener({ view: View, i: Int, flowLayout: FlowLayout ->
            callBack?.onSelected(i)
            dismiss()
            true
        })
    }

    override fun getMaxWidth(): Int {
        // A factor of 1 uses the full value from XPopupUtils.getAppWidth, unlike the 0.8 used by the centred popups.
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }
}
