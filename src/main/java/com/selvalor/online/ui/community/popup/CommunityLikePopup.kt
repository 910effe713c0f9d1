/*
 * Shows an attached popup with a like count. It inflates popup_community_like and binds it lazily.
 * In onCreate it picks one of two formatted strings depending on isMyself and inserts likeTotal
 * into it.
 */
package com.selvalor.online.ui.community.popup

import android.annotation.SuppressLint
import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupCommunityLikeBinding
import com.fasterxml.jackson.annotation.getFormattedString
import com.lxj.xpopup.core.AttachPopupView

@SuppressLint("ViewConstructor")
class CommunityLikePopup(var mContext: Context, var likeTotal: String, private val isMyself: Boolean) :
    AttachPopupView(mContext) {

    /**
     * Lazy, so the binding is made only at first use in onCreate, after popupImplView exists.
     */
    private val binding by lazy { PopupCommunityLikeBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_community_like
    }

    override fun onCreate() {
        binding.apply {
            stvCommunityLike.text =
                if(isMyself) {
                    R.string.community_like_popup_myself.getFormattedString(likeTotal)
                } else {
                    R.string.community_like_popup.getFormattedString(likeTotal.toString())
                }
        }
    }
}
