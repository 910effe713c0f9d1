/*
 * Takes photos with the system camera into an app-owned file and hands back the file's path.
 * `registerCameraLauncher` registers a `TakePicture` launcher whose result goes to a kind-0
 * `CallbackAdapter`. `requestCameraPermission` asks for the camera permission through a kind-1
 * `CallbackAdapter`, which creates the file, stores it in `photoFile` and launches. Registration
 * must come first, or a granted permission finds no launcher and nothing happens.
 */
package com.meltelor.library_base.file

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import com.meltelor.library_base.base.BaseActivity
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists

import java.io.File
import java.lang.ref.WeakReference

/**
 * 相机拍照管理器。
 */
class CameraPickerManager(act: BaseActivity<*, *>) {

    /**
     * Held weakly so that the manager does not keep a destroyed activity alive.
     */
    val activityRef = WeakReference<FragmentActivity>(act)
    var launcher: ActivityResultLauncher<Uri>? = null
    var photoFile: File? = null

    /** The path callback of the registered launcher; dropped with the launcher on destroy. */
    var onResult: ((String) -> Unit)? = null

    /** Path callbacks waiting for a capture; dropped on destroy. */
    val callbacks: MutableList<(String) -> Unit> = mutableListOf()

    fun registerCameraLauncher(onResult: (String) -> Unit) {
        // Returns without registering if the activity is gone.
        val activity = activityRef.get() ?: return
        this.onResult = onResult
        launcher = activity.registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            CallbackAdapter(0, this, onResult) as ActivityResultCallback<Boolean>
        )
    }

    fun requestCameraPermission(context: Context) {
        // A non-Activity context silently skips the permission request.
        if (context !is Activity) return
        XXPermissions.with(context)
            .permission(PermissionLists.getCameraPermission())
            .request(CallbackAdapter(1, this, context))
    }
}
