/*
 * Wraps the AndroidX visual media picker for one FragmentActivity and delivers the chosen items to
 * a callback as absolute file paths. registerForMediaPick must run first to create the launcher.
 * pickMedia later uses that launcher after a storage permission check, which applies only below
 * Android 13. Picker results go to the companion handlers, which resolve each Uri through
 * FileUtilsProTurm.getFileAbsolutePath and pass on only non-empty paths. release clears the shared
 * launcher reference.
 */
package com.lib.turms.ui.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import com.lib.turms.R
import com.lib.turms.ui.i18n.string
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MediaPickerManagerTurm(
    private val act: FragmentActivity?
) {
    /**
     * This is null until registerForMediaPick runs and again after release. While it is null,
     * pickMedia silently skips the launch.
     */
    private var activityResultLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    @SuppressLint("CheckResult")
    fun pickMedia(
        context: Context,
        isPrivate: Boolean = false
    ) {
        // A context that is not an Activity is ignored without any feedback.
        if (context is Activity) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Observable.just(true)
            } else {
                RxPermissions(context).request(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }).subscribe(object : Observer<Boolean> {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        activityResultLauncher?.launch(
                            PickVisualMediaRequest(
                                if (isPrivate) {
                                    ActivityResultContracts.PickVisualMedia.ImageAndVideo
                                } else {
                                    ActivityResultContracts.PickVisualMedia.ImageOnly
                                }
                            )
                        )
                    } else {
                        //permission denied callback
                        Toast.makeText(
                            context,
                            string(R.string.picture_jurisdiction),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        }
    }

    /**
     * A size above 1 registers a multi-select picker capped at size items. A size of 1 or less
     * registers a single-item picker. AndroidX requires this registration before the activity
     * reaches STARTED, and act must be non-null for any launcher to exist.
     */
    fun registerForMediaPick(
        size: Int,
        mCallBack: (MutableList<String>) -> Unit,
    ) {
        activityResultLauncher = if (size > 1) {
            act?.registerForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(size)
            ) { list -> handleMultipleResult(this, mCallBack, list) }
        } else {
            act?.registerForActivityResult(
                ActivityResultContracts.PickVisualMedia()
            ) { uri -> handleSingleResult(this, mCallBack, uri) }
        }
    }

    companion object {
        private fun handleSingleResult(
            turm: MediaPickerManagerTurm,
            function: ((MutableList<String>) -> Unit)?,
            uri: Uri?
        ) {
            if (uri != null) {
                // If the Uri cannot be resolved, the callback still runs, but with an empty list.
                // A cancelled pick delivers a null uri, which only logs and skips the callback.
                var path = FileUtilsProTurm.getFileAbsolutePath(turm.act, uri)
                val pathList = mutableListOf<String>()
                if (!path.isNullOrEmpty()){
                    pathList.add(path)
                }
                function?.invoke(pathList)
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

        private fun handleMultipleResult(
            turm: MediaPickerManagerTurm,
            function: ((MutableList<String>) -> Unit)?,
            list: List<Uri>
        ) {
            if (list.isNotEmpty()) {
                val pathList = mutableListOf<String>()
                // Each Uri is resolved independently and unresolved ones are dropped. For example,
                // three selected items with one unresolvable give a list of two paths.
                list.forEach {
                    var path = FileUtilsProTurm.getFileAbsolutePath(turm.act, it)
                    if (!path.isNullOrEmpty()){
                        pathList.add(path)
                    }
                }
                function?.invoke(pathList)
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }
    }

    /**
     * This only drops the reference. pickMedia stays inert until registerForMediaPick is called
     * again.
     */
    fun release() {
        activityResultLauncher = null
    }
}
