/*
 * Casts a successful response payload to a nullable UserParentBean and hands it to the view's
 * onUserLoaded, so a null payload arrives there as null. This class overrides only handleSuccess;
 * every other callback comes from MvpObserver.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.PersonalInformationContract
import com.meltelor.library_base.bean.UserParentBean

/** 用户信息 Observer */
class PersonalInformationUserObserver(
    private val presenter: PersonalInformationPresenter,
    view: PersonalInformationContract.View
) : MvpObserver(view) {

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        val user = bean.data as UserParentBean?
        presenter.mView?.onUserLoaded(user)
    }
}
