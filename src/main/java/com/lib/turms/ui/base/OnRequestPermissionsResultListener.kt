/*
 * Callback contract for delivering a permission request's outcome: the request code, the
 * permissions asked for and the grant result for each.
 */
package com.lib.turms.ui.base

interface OnRequestPermissionsResultListener {
    fun onResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
