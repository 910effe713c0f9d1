/*
 * Contract for in-app navigation: opening the home page, a URL, or a page chosen by a type string,
 * each from a nullable context.
 */
package com.meltelor.library_base.router.service

import android.content.Context

interface IInternalJumpService {
    fun openHomePage(activity: Context?)

    fun openUrl(activity: Context?, url: String)

    fun openPage(activity: Context?, pageType: String)
}
