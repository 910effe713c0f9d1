/*
 * Click handler for the home guide popup; mode picks the action and every branch dismisses the
 * popup.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity

class GuideHomeClickListener(
    val popup: GuideHomePopup,
    val mode: Int
):(View) -> Unit {
    override fun invoke(v: View) {
        when(mode){
            0-> {
                // Mode 0 runs the popup's optional listener before closing.
                popup.listener?.invoke()
                popup.dismiss()
            }
            1-> {
                popup.dismiss()
            }
            else->{ // open the login screen
                // The cast fails unless the popup's context is a BaseActivity.
                val context=popup.context
                (context as BaseActivity).startActivity(LoginHomeActivity::class.java)
                popup.dismiss()
            }
        }
    }
}
