/*
 * Handles the answer to the email code check on the bind screen. The view is given to MvpObserver,
 * yet both overrides reach it through the presenter.
 */
package emailbind

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.EmailCodeCheckEntity
import com.selvalor.online.ui.login.mvp.contract.EmailBindContract
import com.selvalor.online.ui.login.mvp.presenter.EmailBindPresenter

/**
 * 绑定邮箱验证码校验回调
 */
class EmailCodeCheckObserver(
    val presenter: EmailBindPresenter,
    view: EmailBindContract.View?
) : MvpObserver(view) {

    /**
     * A missing view is skipped when the presenter has no view, as dispatchError also does.
     */
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        (presenter.mView as EmailBindContract.View?)?.onEmailCodeChecked(bean.data as EmailCodeCheckEntity?)
    }

    /**
     * A failed check passes only the errors field of the body's EmailCodeCheckEntity, and a null
     * body gives null errors.
     */
    override fun dispatchError(bean: BaseResponseBean<*>) {
        (presenter.mView as EmailBindContract.View?)?.onEmailError((bean.data as EmailCodeCheckEntity?)?.errors)
    }

}
