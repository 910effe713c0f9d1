/*
 * Saves a bitmap into the device image gallery through MediaStore and reports success or failure
 * with a toast. For sharing, it instead passes the saved image's location and a Base64 encoding of
 * the bitmap to a listener. saveBitmap and shareBitmap first request WRITE_EXTERNAL_STORAGE
 * through RxPermissions and do their work only when PermissionObserver receives a granted result,
 * while saveWebBitmap skips that request. Each insert runs inside CoroutineHelper.launch.
 */
package com.selvalor.online.utils.helper

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.TextUtils
import com.selvalor.libframework.extraFunction.value.CoroutineHelper
import com.selvalor.online.R
import com.selvalor.online.utils.ImageTranscodingUtils
import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.extra.getStringById
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

object BitmapSaveHelper {

    @JvmStatic
    fun saveBitmap(activity: Activity?, bitmap: Bitmap?, name: String) {
        if (activity == null) return
        if (bitmap == null) return

        requestStoragePermission(activity) {
            CoroutineHelper.launch {
                val contentResolver = activity.contentResolver
                val timestamp = TimeUtils.getCurrentTime()
                // The title is the given name plus the formatted current time with a .png suffix;
                // insertImage returns a URI string, and a null or empty result selects the
                // save_fail message.
                MediaStore.Images.Media.insertImage(
                    contentResolver,
                    bitmap,
                    "$name ${TimeUtils.formatTime(timestamp.toLong())}.png",
                    "App $name"
                ).let { url ->
                    ToastUtils.show(getStringById(if (TextUtils.isEmpty(url)) R.string.save_fail else R.string.save_success))
                }
            }

        }
    }

    @JvmStatic
    fun saveWebBitmap(activity: Activity?, bitmap: Bitmap?, name: String) {
        if (activity == null) return
        if (bitmap == null) return

        // Unlike saveBitmap, this path requests no permission, so the insert depends on access the
        // app already holds.
        CoroutineHelper.launch {
            val contentResolver = activity.contentResolver
            val timestamp = TimeUtils.getCurrentTime()
            MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap,
                "$name ${TimeUtils.formatTime(timestamp.toLong())}.png",
                "App $name"
            ).let { url ->

                ToastUtils.show(getStringById(if (TextUtils.isEmpty(url)) R.string.save_fail else R.string.save_success))
            }
        }
    }

    @JvmStatic
    fun shareBitmap(
        activity: Activity?,
        bitmap: Bitmap?,
        name: String,
        listener: (String, String) -> Unit
    ) {
        if (activity == null) return
        if (bitmap == null) return

        requestStoragePermission(activity) {
            CoroutineHelper.launch {
                val contentResolver = activity.contentResolver
                val timestamp = TimeUtils.getCurrentTime()
                val shareUrl = MediaStore.Images.Media.insertImage(
                    contentResolver,
                    bitmap,
                    "$name ${TimeUtils.formatTime(timestamp.toLong())}.png",
                    "App $name"
                )
                // The listener receives the Base64 text first and the MediaStore URI string
                // second.
                val base64 = ImageTranscodingUtils.encodeBitmapToBase64(bitmap)
                listener(base64, shareUrl)
            }
        }
    }

    // 请求存储权限，授权后执行 onGranted
    private fun requestStoragePermission(activity: Activity, onGranted: () -> Unit) {
        // Each call creates a new RxPermissions for the activity and subscribes once, and the
        // request result arrives in PermissionObserver.onNext.
        RxPermissions(activity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(PermissionObserver(onGranted))
    }

    class PermissionObserver(private val onGranted: () -> Unit) : Observer<Any> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: Any) {
            // RxPermissions.request emits a Boolean for the request, so the value is cast back
            // from Any here.
            onPermissionResult(t as Boolean)
        }

        /**
         * Errors and completion are ignored, so onGranted runs only from a granted onNext.
         */
        override fun onError(e: Throwable) {}

        override fun onComplete() {}

        fun onPermissionResult(granted: Boolean) {
            if (granted) {
                onGranted()
            } else {
                // When permission is denied, only a toast is shown, and the save or share work
                // does not run.
                ToastUtils.show(getStringById(R.string.picture_jurisdiction))
            }
        }
    }
}
