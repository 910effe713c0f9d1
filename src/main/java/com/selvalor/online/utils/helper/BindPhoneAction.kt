/*
 * A callable that takes a flag: true opens the change-binding verify screen with the stored
 * bundle, false shows the binding record with the same bundle.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.os.Bundle
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.mine.child.ChangeBindingVerifyActivity

class BindPhoneAction(private val context: Context, private val bundle: Bundle?) : (Boolean) -> Unit {
    /**
     * If context is not a BaseActivity, the as? cast makes the false branch pass null to
     * showBindingRecord.
     */
    override fun invoke(bindPhone: Boolean) {
        if (bindPhone) InternalJumpHelper.safeLaunchActivity(context, ChangeBindingVerifyActivity::class.java, bundle)
        else BindingRecordHelper.showBindingRecord(context as? BaseActivity, bundle)
    }
}
