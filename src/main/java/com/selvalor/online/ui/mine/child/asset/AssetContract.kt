/*
 * Sets the MVP contract for the asset screens. The Model returns a raw Observable for each
 * request, the Presenter subscribes to it, and results reach the View through its callbacks.
 * Responses are untyped, so observers cast BaseResponseBean.data themselves.
 */
package com.selvalor.online.ui.mine.child.asset

import com.meltelor.library_base.bean.UserParentBean
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.TransferHedgingBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.bean.request.TransferParamBean
import io.reactivex.Observable

interface AssetContract {
    /**
     * A transfer ends in exactly one of showTransferResult, showUnboundAccount or
     * showTransferError, unless the reply is one that TransferObserver ignores.
     */
    interface View : IBaseMvpView {
        fun showMt5Accounts(data: List<WalletMt5AccountBean>?)
        fun showHedgingInfo(data: HedgingInfoBean?)
        fun showTransferResult(data: TransferHedgingBean?)
        fun showUnboundAccount()
        fun showTransferError(message: String?)
        /** The user and the account activation, which only the asset page (AssetActivity) shows. */
        fun getUser(bean: UserParentBean) {}
        /**
         * This gets the whole response rather than its data, so the implementer checks the reply
         * status itself. The empty default lets other views skip it.
         */
        fun getAccountActivation(bean: BaseResponseBean<*>) {}
    }
    abstract class Presenter : BasePresenter<Model, View>()
    interface Model : IBaseModel {
        /**
         * Every Model method returns Observable<*>? with no element type. Callers cast each
         * element to BaseResponseBean.
         */
        fun loadHedgingAccountData(): Observable<*>?
        fun loadMt5WalletList(): Observable<*>?
        fun transfer(
            amount: String,
            originParam: TransferParamBean,
            targetParam: TransferParamBean,
            payPwd: String?
        ): Observable<*>?
        fun getUser(): Observable<*>?
        fun getAccountActivation(): Observable<*>?
    }
}
