/*
 * Loads the find banner list and resolves page jumps through mModel, each with its own observer. A
 * null mModel skips the call.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.PageJumpRequestBean
import com.selvalor.online.mvp.contract.FindContract
import com.selvalor.online.utils.helper.CommonHelper

class FindPresenter : FindContract.Presenter() {

    override fun loadFindList() {
        mModel?.getFindBanner()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(FindObserver(this))
    }

    override fun jumpToPage(request: PageJumpRequestBean) {
        // request goes unchanged to getPageJump, and the result goes to FindPageJumpObserver.
        mModel?.getPageJump(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(FindPageJumpObserver(this))
    }

}
