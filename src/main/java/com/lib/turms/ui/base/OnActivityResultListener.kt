/*
 * Receives a request code, a result code and an optional Intent, and returns a Boolean.
 */
package com.lib.turms.ui.base

import android.content.Intent

interface OnActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
