/*
 * Turns system photo-picker results into file paths for a screen. registerLaunchers creates a
 * single or multiple pick launcher whose PickResultCallback sends the chosen URIs to deliverPaths,
 * which resolves each one through the activity and hands the list to the caller. pickImage
 * launches that picker, and below Android 13 it first asks for read-storage permission. The
 * activity is held weakly, so each step stops once the activity is gone or unregisterLaunchers has
 * cleared it. registerLaunchers must run before pickImage, or the launch does nothing.
 */
package com.meltelor.library_base.file

import app.analytics.NamedValue
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import app.events.EventBus
import io.reactivex.internal.observers.ValueFormatUtils
import java.lang.ref.WeakReference

class MediaPickerManager constructor(act: FragmentActivity) {

    /**
     * Held weakly so the manager does not keep a finished screen alive; unregisterLaunchers clears
     * it.
     */
    internal val activityRef: WeakReference<FragmentActivity> = WeakReference(act)
    internal var pickLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var fallbackLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    /** Document picker (OpenDocument) registered by the screen that needs it. */
    var documentLauncher: ActivityResultLauncher<Array<String>>? = null

    fun deliverPaths(uris: List<Uri>, callback: (List<String>) -> Unit) {
        // An empty selection, such as the user backing out, posts a close event and logs it, and
        // the callback is never called.
        if (uris.isNullOrEmpty()) {
            EventBus.post(NamedValue("event_chatroom_symbol_chart_close"))
            ValueFormatUtils.logI("MediaPickerManager","No media selected")
            return
        }
        val c = activityRef.get() ?: return
        // A URI that cannot be resolved becomes an empty string, so the list keeps one entry per
        // chosen URI, in the same order.
        val path = uris.map { uri ->
            c.getFilePath(uri) ?: ""
        }
        if (path.isNotEmpty()) {
            callback(path)
        } else {
            ValueFormatUtils.logI("MediaPickerManager","No valid media path resolved")
        }
    }

    // Android 13 以下先申请读取存储权限
    fun pickImage(context: Context) {
        if (context is Activity) {
            // Below API 33 the permission request takes over and the picker is not launched from
            // here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                XXPermissions.with(context)
                    .permission(PermissionLists.getReadExternalStoragePermission())
                    .request(CallbackAdapter(2, this,context))
                return
            }
            pickLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * 注册选择器
     * @param maxCount 最大选择数量（1 表示单选，>1 表示多选）
     */
    fun registerLaunchers(
        maxCount: Int,
        onResult: (List<String>) -> Unit
    ) {
        // AndroidX requires registerForActivityResult to run before the activity reaches STARTED.
        val c = activityRef.get() ?: return
        // A maxCount of 3 registers PickMultipleVisualMedia(3) with kind 0, while 1 or less
        // registers the single picker with kind 1.
        if (maxCount > 1) {

            pickLauncher = c.registerForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(maxCount),
                PickResultCallback(this,onResult,kind =  0 )
            )
        } else {
            pickLauncher = c.registerForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
                PickResultCallback(this,onResult,kind = 1)
            )
        }
    }

    fun unregisterLaunchers() {
        pickLauncher = null
        fallbackLauncher = null
        activityRef.clear()
    }
}
