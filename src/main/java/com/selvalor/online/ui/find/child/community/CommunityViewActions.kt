/*
 * Runs one of three view actions picked by kind and reads first and second as different types for
 * each kind. Kind 0 gives a FollowButton a UserCenterClickListener. Kind 1 closes a guide dialog.
 * Any other kind inflates a binding of the class passed in and returns it.
 */
package com.selvalor.online.ui.find.child.community

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.ui.home.child.task.TaskCenterActionHandler
import com.selvalor.online.widget.FollowButton
import com.selvalor.online.widget.dialog.BDCGuideDialog
import com.lib.turms.ui.util.inflateBinding

class CommunityViewActions(
    val kind: Int,
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * This constructor always builds kind 1; the other kinds need the primary constructor.
     */
    constructor(flag: Boolean, first: TaskCenterActionHandler, second: BDCGuideDialog) : this(1, first, flag, second)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val host = first as CommunityCenterActivity
                val bean = second as UserCenterInfoBean
                val fb = p1 as FollowButton
                fb.setOnClickListener(UserCenterClickListener(host, bean, flag))
            }
            1 -> {
                val startActivity = first as TaskCenterActionHandler
                val dialog = second as BDCGuideDialog
                val dismiss = p1 as View
                // The handler runs only when flag is true, and before the dismiss; the dialog is
                // dismissed in either case.
                if (flag) startActivity()
                dialog.dismiss()
            }
            else -> inflateBinding(first as LayoutInflater, second as ViewGroup?, flag, p1 as Class<*>)
        }
    }
}
