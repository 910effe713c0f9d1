package com.meltelor.module_security.popup

import android.content.Context
import com.meltelor.module_security.R.layout
import com.meltelor.module_security.databinding.PopupSelectIdPhotoWaysBinding
import com.lxj.xpopup.core.BottomPopupView
import app.util.view.setClick
import app.util.view.setVisible
class SelectIDPhotoWaysPopup(context: Context, val addFileWay : Boolean) : BottomPopupView(context) {

    /**
     * Callers receive way codes: 0 and 1 for the first two options, 2 for the file option, 3 for
     * cancel.
     */
    var wayClickAction : ((way : Int)->Unit)? = null

    private val binding by lazy {
        PopupSelectIdPhotoWaysBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return layout.popup_select_id_photo_ways
    }

    override fun onCreate() {
        binding.way1.setClick {
            dismiss()
            wayClickAction?.invoke(0)
        }

        binding.way2.setClick {
            dismiss()
            wayClickAction?.invoke(1)
        }

        // The third option shows only when addFileWay is true. Its click handler is set either
        // way.
        binding.tvWay3.setVisible(addFileWay)
        binding.tvWay3.setClick {
            dismiss()
            wayClickAction?.invoke(2)
        }

        binding.cancel.setClick {
            dismiss()
            wayClickAction?.invoke(3)
        }

    }

}
