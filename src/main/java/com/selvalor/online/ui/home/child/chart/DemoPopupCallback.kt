/*
 * Handles closing of the horizontal demo popup for the list fragment. If the demo content is not
 * yet marked as posted, it sends a red-envelope request with the current user's sid and uid
 * through the fragment's presenter. Then, when the content has a non-empty url, it opens that url
 * as a deep link.
 */
package com.selvalor.online.ui.home.child.chart

import android.net.Uri
import com.selvalor.online.bean.DemoContentBean
import com.selvalor.online.bean.request.SendRedEnvelopeRequestBean
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.DemoDealHorizontalPopup
import com.meltelor.library_base.helper.UserHelper

class DemoPopupCallback(
    val demoContent: DemoContentBean,
    val fragment: DealChartHorizontalRightListFragment
) :
    DemoDealHorizontalPopup.CallBack {

    override fun onClose() {
        val bean=demoContent
        if (!bean.isAlreadyPosted){
            val requestBean = SendRedEnvelopeRequestBean()
            requestBean.sid= UserHelper.getSid()
            requestBean.uid= UserHelper.getUid()
            fragment.mPresenter?.sendRedEnvelope(requestBean)
        }
        if (! bean.url.isNullOrEmpty()){
            // The cast throws if the fragment is hosted by any other activity.
            InternalJumpHelper.openDeepLink(fragment._mActivity as DealChartHorizontalTradingViewActivity, Uri.parse(bean.url),"")
        }
    }
}
