/*
 * Relays the result of the email bind submit call to the presenter's current view: a successful
 * body goes to onTripartiteLogin and a thrown error goes to onHttpError. Unlike the bind observer,
 * a failed response logs no analytics event.
 */
package emailbind

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.login.mvp.contract.EmailBindContract
import com.selvalor.online.ui.login.mvp.presenter.EmailBindPresenter
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.disposables.Disposable

class EmailBindSubmitObserver(val presenter: EmailBindPresenter) : MyObserver<BaseResponseBean<*>> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        (presenter.mView as EmailBindContract.View?)?.onHttpError(e)
    }

    override fun onNext(bean: BaseResponseBean<*>) {
        (presenter.mView as EmailBindContract.View?)?.let {
            // A non-ok response goes to the view's onError with the server's code and message.
            if (bean.isOk()) {
                // The cast allows a null body, which is passed on to the view as null.
                it.onTripartiteLogin(bean.data as UserParentBean?)
            } else {
                it.onError(bean.code, bean.error())
            }
        }
    }
}
