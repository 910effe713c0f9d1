/*
 * Contract for a service that starts an app-update check from a given, possibly null, context.
 */
package com.meltelor.library_base.router.service

import android.content.Context

interface IAppUpdaterService {
    fun checkAppUpdate(activity: Context?)
}
