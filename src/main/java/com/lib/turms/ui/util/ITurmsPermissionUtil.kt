/*
 * Sets out a contract for runtime permissions: hasPermission checks them against a context, and
 * withAll requests them from an activity with success and failure callbacks.
 */
package com.lib.turms.ui.util

import android.app.Activity
import android.content.Context

interface ITurmsPermissionUtil {

    fun hasPermission(ctx: Context, vararg permissions: String): Boolean
    fun withAll(
        activity: Activity,
        vararg permissions: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit = {},
        force: Boolean = false
    )

}
