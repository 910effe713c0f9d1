/*
 * Supplies values to the register screen, selected by `caseIndex`: its three string extras (empty
 * when absent), its binding, or a new `GetCodeHelper`. Case 2 instead scrolls the form to the
 * bottom and returns Unit.
 */
package com.selvalor.online.ui.login.activity

import app.util.TaggedHolder
import com.selvalor.online.utils.helper.GetCodeHelper
import common.CommonUtils

class RegisterValueSupplier(
    @JvmField val activity: RegisterActivity,
    @JvmField val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                CommonUtils.getStringExtra(activity, "liveId", "")
            }
            1 -> {
                val getCodeHelper = GetCodeHelper(activity, 9)
                // The helper's listener is a `TaggedHolder` that holds the helper and the activity
                // together, with tag 10.
                getCodeHelper.codeListener = TaggedHolder(10, getCodeHelper, activity)
                getCodeHelper
            }
            2 -> {
                // Scroll the form to its bottom
                val scrollView = activity.binding.scrollView
                // The target offset is the full height of the first child, so the view must
                // already have a child.
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).height)
                Unit
            }
            3 -> {
                activity.binding
            }
            4 -> {
                CommonUtils.getStringExtra(activity, "userSource", "")
            }
            else -> {
                CommonUtils.getStringExtra(activity, "activityId", "")
            }
        }
    }
}
