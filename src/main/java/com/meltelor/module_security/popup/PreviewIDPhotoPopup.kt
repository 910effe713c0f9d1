/*
 * Bottom sheet that previews the user's ID photos from photoPaths, using the first path as the
 * front image and the second as the back. Only the first two paths are read, and any extra entries
 * are ignored.
 */
package com.meltelor.module_security.popup

import android.annotation.SuppressLint
import android.content.Context
import com.meltelor.module_security.R.layout
import com.meltelor.module_security.databinding.PopupPreviewIdPhotoBinding
import com.lxj.xpopup.core.BottomPopupView
import app.image.loadRounded
import com.lib.turms.ktUtil.gone
/**
 * Needed because the class has only this two-argument constructor, not the standard View
 * constructors that lint expects.
 */
@SuppressLint("ViewConstructor")
class PreviewIDPhotoPopup(context: Context, val photoPaths: List<String>) : BottomPopupView(context) {

    private val binding by lazy {
        PopupPreviewIdPhotoBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return layout.popup_preview_id_photo
    }

    override fun onCreate() {
        photoPaths.getOrNull(0)?.let {
            binding.ivFrontPhoto.loadRounded(it)
        }

        // Without a second photo the back side section is hidden
        photoPaths.getOrNull(1)?.let {
            // An empty second path is handled the same way as a missing one.
            if (it.isNotEmpty()) {
                binding.ivFrontBack.loadRounded(it)
            } else {
                binding.secondTitle.gone()
                binding.ivFrontBack.gone()
            }
        } ?: kotlin.run {
            binding.secondTitle.gone()
            binding.ivFrontBack.gone()
        }
    }

}
