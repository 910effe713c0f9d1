/*
 * Shows the guide popup on the home fragment's activity once a NewPopupListHelper popup is
 * dismissed.
 */
package app.home.listener

import com.selvalor.online.ui.home.HomeFragment
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.NewPopupListHelper

class HomePopupDismissHandler(private val fragment: HomeFragment) : NewPopupListHelper.DismissCallBack {
    override fun onDismiss() {
        CommonHelper.showGuidePopup(fragment._mActivity)
    }
}
