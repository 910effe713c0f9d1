package com.selvalor.online.utils.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the Google Authenticator app, which makes the one-time codes of two-step verification; when
 * it is not installed, its store page is opened instead.
 */
object onGoogleAuthenticator {

    private const val AUTHENTICATOR_PACKAGE = "com.google.android.apps.authenticator2"

    @JvmStatic
    fun open(activity: Activity) {
        val launch = activity.packageManager.getLaunchIntentForPackage(AUTHENTICATOR_PACKAGE)
        val intent = launch ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$AUTHENTICATOR_PACKAGE"))
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$AUTHENTICATOR_PACKAGE"))
            )
        }
    }
}
