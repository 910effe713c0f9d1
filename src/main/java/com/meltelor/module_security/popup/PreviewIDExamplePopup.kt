/*
 * Centered popup that previews an example ID document, with the item's docTitle as its title and
 * its explainImage loaded into the photo view. It sets no click handlers of its own.
 */
package com.meltelor.module_security.popup

import android.content.Context
import com.meltelor.module_security.R.layout
import com.meltelor.module_security.bean.KycL3ExampleItem
import com.meltelor.module_security.databinding.PopupPreviewIdExampleBinding
import com.lxj.xpopup.core.CenterPopupView
import app.image.loadImage
class PreviewIDExamplePopup(context: Context, val item: KycL3ExampleItem) : CenterPopupView(context) {

    private val binding by lazy {
        PopupPreviewIdExampleBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return layout.popup_preview_id_example
    }

    override fun onCreate() {
        binding.photoName.text = item.docTitle

        binding.ivFrontPhoto.loadImage(item.explainImage)

    }

}
