/*
 * Handles two app-lock clicks chosen by caseIndex: case 0 attaches a touch listener to the clicked
 * view, and any other case opens ChangeBindingVerifyActivity with a register_type extra.
 */
package com.selvalor.online.ui.mine.child

import app.ui.actions.DispatchLambda
import android.os.Bundle
import android.view.View

class AppLockClickListener(
    val activity: AppLockActivity,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        // The cast runs before the branch, so every case needs a View argument.
        val view = param as View
        when (caseIndex) {
            0 -> handlePwdToggle(view)
            else -> activity.startActivity(
                ChangeBindingVerifyActivity::class.java,
                Bundle().apply {
                    putInt("register_type", 4)
                }
            )
        }
        return Unit
    }

    private fun handlePwdToggle(view: View) {
        val touchDownListener = DispatchLambda(16, activity, view)
        view.setOnTouchListener(com.lzf.easyfloat.utils.DispatchTouchListener(2, touchDownListener, view))
    }

}
