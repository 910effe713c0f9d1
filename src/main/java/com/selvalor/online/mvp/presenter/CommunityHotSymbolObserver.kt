/*
 * Passes the symbol list of a successful community response to the presenter's view, after the
 * base observer's own success handling runs.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.CommunityHotSymbolBean
import com.selvalor.online.mvp.contract.CommunityContract

class CommunityHotSymbolObserver(val presenter: CommunityPresenter, view: CommunityContract.View) : MvpObserver(view) {
    override fun handleSuccess(t: BaseResponseBean<*>) {
        super.handleSuccess(t)
        // Null data sends a null list to the view, and a missing view skips the call.
        presenter.mView?.onCommunityListLoaded((t.data as CommunityHotSymbolBean?)?.symbolsList)
    }
}
