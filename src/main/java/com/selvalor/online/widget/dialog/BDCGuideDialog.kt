/*
 * Shows the dialog_bdc_guide layout in a BaseDialog sized to wrap its content, with no behavior of
 * its own.
 */
package com.selvalor.online.widget.dialog

import android.content.Context
import android.view.ViewGroup
import com.selvalor.online.R
import com.lib.views.dialog.BaseDialog

class BDCGuideDialog(context: Context) : BaseDialog(context) {
    override fun getLayoutRes(): Int = R.layout.dialog_bdc_guide

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
