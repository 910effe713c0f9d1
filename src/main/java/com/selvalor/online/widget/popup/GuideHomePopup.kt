/*
 * Shows the first of three full-screen guide steps and picks its button from the login state
 * reported by UserHelper. Creating it clears cached flags at once in onCreate, not on any tap.
 * Next and login both dismiss and then call listener, so the caller decides what follows either
 * one; jump only dismisses and skips the listener.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.PopupGuideHomeBinding
import com.selvalor.online.utils.helper.GuideActionHandler
import com.meltelor.library_base.helper.UserHelper
import com.lxj.xpopup.impl.FullScreenPopupView
import com.selvalor.online.utils.extra.getString
import com.lib.turms.ktUtil.gone
import app.util.view.onClick
import app.util.view.show
class GuideHomePopup(var mContext: Context,
                     listener: (() -> Unit)?
) : FullScreenPopupView(mContext) {
    var listener: (() -> Unit)? = listener

    private val binding by lazy { PopupGuideHomeBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_guide_home
    }

    override fun onCreate() {
        // showMainLogin is cleared for every user, while showMain is cleared only for a logged-in
        // user.
        AppCacheKeys.showMainLogin.set(false)
        if(UserHelper.isLoggedIn()){
            AppCacheKeys.showMain.set(false)
        }

        // Exactly one of next and login is visible: next when logged in, otherwise login with its
        // label set here.
        if(UserHelper.isLoggedIn()){
            binding.tvNext.show()
            binding.tvLogin.gone()
        }else{
            binding.tvNext.gone()
            binding.tvLogin.show()
            binding.tvLogin.text = R.string.immediately_login.getString()
        }

        binding.tvTitle.text = R.string.guide_home_title.getString()
        binding.tvContent.text = R.string.guide_home_content.getString()
        binding.tvJump.text = R.string.jump.getString()
        binding.tvStep.text = "(1/3)"

        binding.tvNext.onClick {
            dismiss()
            listener?.invoke()
        }
        binding.tvJump.onClick { dismiss() }
        // Same action as next, so the listener cannot tell which of the two buttons was tapped.
        binding.tvLogin.onClick {
            dismiss()
            listener?.invoke()
        }
    }

    companion object{
        const val DEFAULT = 0
    }

}
