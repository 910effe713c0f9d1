package com.selvalor.online.ui.mine.child

import android.util.Base64
import com.meltelor.library_base.file.MediaPickerManager
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.request.UserBasicRequestBean
import com.selvalor.online.mvp.presenter.AccountSettingPresenter
import java.io.File

// The names the personal information page calls the image picker, the avatar upload and screen
// opening by.

/**
 * Registers the picker for up to [maxCount] images; [onSelected] gets the path of the first one
 * picked. Must run before the activity is started.
 */
fun MediaPickerManager.setOnImageSelectedListener(maxCount: Int, onSelected: (String) -> Unit) {
    registerLaunchers(maxCount) { paths -> paths.firstOrNull()?.let(onSelected) }
}

/** Opens the system picker for images only. */
fun MediaPickerManager.pickImageOnly() {
    activityRef.get()?.let { pickImage(it) }
}

/** Sends the image at [path] as the user's new avatar (Base64 in the basic user data). */
fun AccountSettingPresenter.uploadImage(path: String) {
    val bytes = File(path).readBytes()
    updateUserBasic(UserBasicRequestBean().apply { setAvatarBase64(Base64.encodeToString(bytes, Base64.NO_WRAP)) })
}

fun BaseActivity.openActivity(cls: Class<*>) = startActivity(cls)
