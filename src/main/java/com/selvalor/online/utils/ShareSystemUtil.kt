/*
 * Builds the list of share destinations and sends a link or images through the Facebook share
 * dialog. getShareTargets puts a fixed Facebook entry first, adds WhatsApp, Telegram and Twitter
 * entries only when isPackageInstalled finds their packages, then appends every activity that
 * accepts a plain-text ACTION_SEND. share picks a link share or a photo share depending on whether
 * an image uri is given. Both paths create a new callback manager per call and report the outcome
 * through a callback object that turns cancel into -3 and error into -2.
 */
package com.selvalor.online.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import com.selvalor.libframework.extraFunction.value.getAppDrawable
import com.selvalor.libframework.extraFunction.value.mapList
import com.selvalor.online.R
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.extra.getStringById
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

object ShareSystemUtil {

    /**
     * The parameter named content is the Context used for the package query; the result keeps
     * insertion order, fixed entries first and then query results in the order the PackageManager
     * returns them.
     */
    fun getShareTargets(content: Context): List<ShareTarget> {
        val list = arrayListOf<ShareTarget>()

        list.add(ShareTarget("com.facebook.android", getStringById(R.string.shareFacebook), getAppDrawable(R.drawable.share_facebook)))
        if (isPackageInstalled("com.whatsapp")) {
            list.add(ShareTarget("com.whatsapp", getStringById(R.string.shareWhatsApp), getAppDrawable(R.drawable.share_whatsapp)))
        }
        if (isPackageInstalled("org.telegram.messenger")) {
            list.add(ShareTarget("org.telegram.messenger", getStringById(R.string.shareTelegram), getAppDrawable(R.drawable.share_telegram)))
        }
        if (isPackageInstalled("com.twitter.android")) {
            list.add(ShareTarget("com.twitter.android", getStringById(R.string.shareTwitter), getAppDrawable(R.drawable.share_twitter)))
        }

        val pm = content.packageManager
        queryShareIntents(content).forEach {
            // If reading the package name, label or icon of one ResolveInfo throws, only that
            // entry is skipped and the loop goes on with the rest.
            runCatching {
                val packageName = it?.activityInfo?.packageName
                val label = it?.loadLabel(pm).toString()
                val icon = it?.loadIcon(pm)
                list.add(ShareTarget(packageName, label, icon))
            }
        }

        return list
    }

    private fun queryShareIntents(context: Context): List<ResolveInfo> {
        // Matches activities declaring ACTION_SEND with the default category for text/plain; flag
        // 0 applies no extra match filtering.
        val intent = Intent(Intent.ACTION_SEND, null).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            type = "text/plain"
        }
        val pm = context.packageManager
        return pm.queryIntentActivities(intent, 0)
    }

    /**
     * A null uri shares url as a link; otherwise the single uri is wrapped in a one-element list
     * and shared as a photo, with onError receiving -3 on cancel and -2 on failure.
     */
    fun share(
        act: BaseActivity,
        content: String,
        url: String,
        uri: Uri?,
        onSuccess: (() -> Unit)? = null,
        onError: (code: Int) -> Unit
    ) {
        if (uri == null) {
            shareFacebookLink(act, url, onSuccess, onError)
        } else {
            facebookImg(act, listOf(uri), onSuccess, onError)
        }
    }

    /**
     * Checks through the application context, not a caller-supplied one.
     */
    fun isPackageInstalled(appPackageName: String): Boolean {
        return runCatching {
            val pm = MyApplication.getApp().packageManager
            try {
                pm.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                // Because runCatching is inline, this return leaves isPackageInstalled at once
                // with false; other runtime errors get one retry with flags 0, and if that throws
                // too the outer getOrElse yields false.
                return false
            } catch (e: RuntimeException) {
                // retry without flags
                pm.getPackageInfo(appPackageName, 0)
            }
            true
        }.getOrElse {
            false
        }
    }

    private fun shareFacebookLink(
        activity: BaseActivity,
        url: String,
        onSuccess: (() -> Unit)?,
        onError: (code: Int) -> Unit
    ) {
        // A fresh callback manager is made on every call and is passed only to registerCallback
        // here.
        val callback = CallbackManager.Factory.create()
        // Uri.parse does not validate, so a malformed url still builds content.
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(url))
            .build()
        ShareDialog(activity).apply {
            registerCallback(callback, LinkShareCallback(onSuccess, onError))
        }.show(content)
    }

    private fun facebookImg(
        activity: BaseActivity,
        list: List<Uri>,
        onSuccess: (() -> Unit)?,
        onError: (code: Int) -> Unit
    ) {
        val callback = CallbackManager.Factory.create()
        val dialog = ShareDialog(activity).apply {
            registerCallback(callback, PhotoShareCallback(onSuccess, onError))
        }
        // Each uri becomes a SharePhoto through setImageUrl, and AUTOMATIC mode lets the SDK
        // choose how the dialog is presented.
        dialog.show(SharePhotoContent.Builder().s(list.mapList {
            SharePhoto.Builder().setImageUrl(it).build()
        }).build(), ShareDialog.Mode.AUTOMATIC)
    }

    // error codes: -3 cancelled, -2 failed
    private class LinkShareCallback(
        private val successCallback: (() -> Unit)? = null,
        private val errorCallback: (errorCode: Int) -> Unit
    ) : FacebookCallback<Sharer.Result> {

        /**
         * The Sharer.Result is ignored, so a caller learns only that sharing succeeded; with no
         * success lambda, success is silent.
         */
        override fun onSuccess(result: Sharer.Result) {
            successCallback?.invoke()
        }

        override fun onCancel() {
            errorCallback.invoke(-3)
        }

        /**
         * The exception itself is dropped; the caller gets only the code -2, with no message.
         */
        override fun onError(error: FacebookException) {
            errorCallback.invoke(-2)
        }
    }

    /**
     * Same mapping as LinkShareCallback, used for photo shares: optional success lambda, -3 on
     * cancel, -2 on error.
     */
    private class PhotoShareCallback(
        private val successCallback: (() -> Unit)? = null,
        private val errorCallback: (errorCode: Int) -> Unit
    ) : FacebookCallback<Sharer.Result> {

        override fun onSuccess(result: Sharer.Result) {
            successCallback?.invoke()
        }

        override fun onCancel() {
            errorCallback.invoke(-3)
        }

        override fun onError(error: FacebookException) {
            errorCallback.invoke(-2)
        }
    }
}
