/*
 * Delivers the VIP-privilege response to the account-management view. onNext casts the item to
 * BaseResponseBean; when isOk holds, its data goes to showVipPrivilege, otherwise its code and
 * message go to onError. A thrown failure goes to onHttpError. onSubscribe keeps no disposable, so
 * this observer cannot cancel the request.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.VipPrivilegeBean
import com.selvalor.online.mvp.contract.AccountManageContract
import io.reactivex.disposables.Disposable

internal class AccountManageVipObserver(
    private val presenter: AccountManagePresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        // Each view call uses as?, so it is skipped when mView is null or is not an
        // AccountManageContract.View. Data that is null or not a VipPrivilegeBean throws here.
        if (response.isOk()) {
            (presenter.mView as? AccountManageContract.View)?.showVipPrivilege(response.data as VipPrivilegeBean)
        } else {
            (presenter.mView as? AccountManageContract.View)?.onError(
                (response as BaseResponseBean<*>).code,
                response.message,
            )
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? AccountManageContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
