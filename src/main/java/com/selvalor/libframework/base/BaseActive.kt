/*
 * Interface through which callers reach a screen's context, activity, lifecycle and optional
 * fragment, and ask it to start activities for a result, show or dismiss dialogs and handle a 403.
 */
package com.selvalor.libframework.base

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

interface BaseActive {
    fun context(): Context
    fun act(): AppCompatActivity
    /**
     * Nullable, so an implementer that has no fragment may return null.
     */
    fun fragment(): Fragment?
    fun lifecycle(): Lifecycle
    fun startActivityForResultExt(
        intent: Intent,
        requestCode: Int
    )

    fun showDialog(message: String?, isClose: Boolean)
    fun dismissLoading()
    fun setOnActivityResultListener(onActivityResultListener: PreferenceManager.OnActivityResultListener)
    fun clearOnActivityResultListener()
    fun onError403()
}
