/*
 * Shows the last of three full-screen guide steps, with its texts taken from string resources and
 * the pro view shown or hidden from the cached proVersion value. It takes no listener, so nothing
 * is chained after this step.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.PopupGuideMineBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.selvalor.online.utils.extra.getString
import com.lib.turms.ktUtil.gone
import app.util.view.onClick
import app.util.view.show
class GuideMinePopup(var mContext: Context) : FullScreenPopupView(mContext) {
    private val mBinding by lazy { PopupGuideMineBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_guide_mine
    }

    override fun onCreate() {
        // A cached proVersion of 0 hides viewPro; any other value shows it.
        AppCacheKeys.proVersion.get().let { if(it == 0) mBinding.viewPro.gone() else mBinding.viewPro.show() }

        mBinding.tvTitle.text = R.string.guide_mine_title.getString()
        mBinding.tvTab.text = R.string.assets_name.getString()
        mBinding.tvContent.text = R.string.guide_mine_content.getString()
        mBinding.tvStep.text = "(3/3)"
        mBinding.tvTryNow.text = R.string.try_now.getString()

        // Try now is the only button given a click action here, and it only dismisses.
        mBinding.tvTryNow.onClick { dismiss() }
    }

    companion object{
        const val DEFAULT = 0
    }

}
