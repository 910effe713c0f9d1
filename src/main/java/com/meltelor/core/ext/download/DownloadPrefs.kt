/*
 * Exposes one private SharedPreferences file, named from the device brand and model, which the
 * download code shares.
 */
package com.meltelor.core.ext.download

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import appcontext.AppContextHolder
object DownloadPrefs {
    
     val prefs: SharedPreferences =
        AppContextHolder.getContext().getSharedPreferences("${Build.BRAND}_${Build.MODEL}_download_sp", Context.MODE_PRIVATE)
}
