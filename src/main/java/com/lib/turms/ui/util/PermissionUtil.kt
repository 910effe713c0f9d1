/*
 * Forwards permission checks and requests to the implementation held in
 * sTurmsPermissionUtilRequest. While that is null, hasPermission returns false and withAll does
 * nothing, invoking neither callback.
 */
package com.lib.turms.ui.util

import android.app.Activity
import android.content.Context

object PermissionUtil : ITurmsPermissionUtil {
	override fun hasPermission(ctx: Context, vararg permissions: String): Boolean {
		return sTurmsPermissionUtilRequest?.hasPermission(ctx, *permissions) ?: false
	}

	override fun withAll(
		activity: Activity,
		vararg permissions: String,
		onSuccess: () -> Unit,
		onFailed: () -> Unit,
		force: Boolean
	) {
		sTurmsPermissionUtilRequest?.withAll(activity, *permissions, onSuccess = onSuccess, onFailed = onFailed, force = force)
	}


}
