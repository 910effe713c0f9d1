/*
 * Shows the second of three full-screen guide steps, with its texts taken from string resources
 * and the pro view shown or hidden from the cached proVersion value. Tapping next dismisses the
 * popup and then calls listener, so the caller can open the following step. Tapping jump only
 * dismisses, which ends the chain at this step.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.PopupGuideFindBinding
import com.selvalor.online.utils.helper.GuideActionHandler
import com.lxj.xpopup.impl.FullScreenPopupView
import com.selvalor.online.utils.extra.getString
import com.lib.turms.ktUtil.gone
import app.util.view.onClick
import app.util.view.show
class GuideFindPopup(var mContext: Context,
                     listener: (() -> Unit)?
) : FullScreenPopupView(mContext) {
    /**
     * Read only when next is tapped, so a listener assigned after construction but before the tap
     * is the one that runs.
     */
    var listener: (() -> Unit)? = listener

    private val binding by lazy { PopupGuideFindBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_guide_find
    }

    override fun onCreate() {
        // A cached proVersion of 0 hides viewPro; any other value shows it.
        AppCacheKeys.proVersion.get().let { if(it == 0) binding.viewPro.gone() else binding.viewPro.show() }

        binding.tvTitle.text = R.string.guide_find_title.getString()
        binding.tvTab.text = R.string.square.getString()
        binding.tvContent.text = R.string.guide_find_content.getString()
        binding.tvJump.text = R.string.jump.getString()
        binding.tvStep.text = "(2/3)"

        binding.tvNext.onClick {
            dismiss()
            listener?.invoke()
        }
        binding.tvJump.onClick { dismiss() }

    }


    companion object{
        const val DEFAULT = 0
    }

}
