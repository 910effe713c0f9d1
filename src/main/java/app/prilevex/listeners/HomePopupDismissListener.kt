/*
 * When the popup list is dismissed, shows the guide popup on the fragment's activity, so the two
 * popups follow one another.
 */
package app.prilevex.listeners

import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.NewPopupListHelper

class HomePopupDismissListener(private val fragment: PrileVexFragment) : NewPopupListHelper.DismissCallBack {

    override fun onDismiss() {
        CommonHelper.showGuidePopup(fragment._mActivity)
    }
}
