/*
 * Bottom sheet that offers ways to supply an ID photo: camera, album and, when addFileWay is true,
 * a file option. Each option dismisses the popup before calling wayClickAction, so the sheet is
 * already closed when the caller starts the chosen flow. If no action is set, a tap just closes
 * it.
 */
package com.meltelor.module_security.popup

import android.content.Context
import com.meltelor.module_security.R.layout
import com.meltelor.module_security.databinding.PopupSelectIdPhotoWaysBinding
import com.lxj.xpopup.core.BottomPopupView
import app.util.view.setClick
import app.util.view.setVisible
import com.meltelor.module_security.enums.IDPhotoWay
class SelectIDPhotoWaysPopup(context: Context, val addFileWay : Boolean) : BottomPopupView(context) {

    /**
     * Callers receive the way: CAMERA and ALBUM for the first two options, FILE for the file
     * option; cancel only closes the popup.
     */
    var wayClickAction : ((way : IDPhotoWay)->Unit)? = null

    private val binding by lazy {
        PopupSelectIdPhotoWaysBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return layout.popup_select_id_photo_ways
    }

    override fun onCreate() {
        binding.way1.setClick {
            dismiss()
            wayClickAction?.invoke(IDPhotoWay.CAMERA)
        }

        binding.way2.setClick {
            dismiss()
            wayClickAction?.invoke(IDPhotoWay.ALBUM)
        }

        // When addFileWay is false the file option is hidden, so FILE cannot be chosen, although
        // its click handler is still attached.
        binding.tvWay3.setVisible(addFileWay)
        binding.tvWay3.setClick {
            dismiss()
            wayClickAction?.invoke(IDPhotoWay.FILE)
        }

        binding.cancel.setClick {
            dismiss()
        }

    }

}
