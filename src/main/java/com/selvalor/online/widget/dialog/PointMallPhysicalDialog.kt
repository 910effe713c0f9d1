/*
 * Declares a 300-wide dialog for the physical-exchange layout; no views or clicks are wired here,
 * and the helper field is left for callers to set.
 */
package com.selvalor.online.widget.dialog

import android.content.Context
import com.selvalor.online.R
import com.lib.views.dialog.BaseDialog
import app.chatroom.ui.SwitchFunction0

/**
 * 实物兑换
 */
class PointMallPhysicalDialog(context: Context) : BaseDialog(context) {

    var helper: SwitchFunction0? = null
    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_point_mall_physical
    }

    override fun getDialogWidth(): Int {
        return 300
    }
}
