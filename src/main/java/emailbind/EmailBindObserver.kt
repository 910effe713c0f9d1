/*
 * Turns the response of an email bind request into calls on the presenter's current view. A
 * successful body goes on as a UserParentBean, while a failed one is reported with its code and
 * message and also logged as an analytics event. Transport errors go to onHttpError.
 */
package emailbind

import android.os.Bundle
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.login.mvp.contract.EmailBindContract
import com.selvalor.online.ui.login.mvp.presenter.EmailBindPresenter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.disposables.Disposable

class EmailBindObserver(val presenter: EmailBindPresenter) : MyObserver<BaseResponseBean<*>> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        (presenter.mView as EmailBindContract.View?)?.onHttpError(e)
    }

    override fun onNext(bean: BaseResponseBean<*>) {
        // The view is read fresh on each response, and a null view ends the call, so no analytics
        // event is logged either.
        val view = (presenter.mView as EmailBindContract.View?) ?: return
        if (bean.isOk()) {
            view.onUserLoaded(bean.data as UserParentBean?)
        } else {
            val error = bean.error()
            view.onError(bean.code, error)
            val params: Bundle = AnalyticsEvents.buildCommonBundle()
            params.run { putString("error", error) }
            AnalyticsEvents.trackEvent(params, "new_start_flow_register_fail")
        }
    }
}
