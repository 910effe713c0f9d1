/*
 * Declares what a screen host exposes to shared code: its activity and lifecycle, set and clear of
 * an activity-result listener, start-for-result, dialog and loading control, and a 403 callback.
 */
package com.meltelor.core.base

import android.content.Intent
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

interface BaseActive {
    fun act(): AppCompatActivity
    fun lifecycle(): Lifecycle
    fun setOnActivityResultListener(listener: PreferenceManager.OnActivityResultListener)
    fun clearOnActivityResultListener()
    fun startActivityForResultExt(intent: Intent, requestCode: Int)
    fun showDialog(msg: String?, cancelable: Boolean)
    fun dismissLoading()
    fun onError403()
}
