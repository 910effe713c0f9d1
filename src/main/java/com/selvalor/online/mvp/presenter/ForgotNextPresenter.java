/*
 * Resets the password through the model. On an ok reply it first tells the view and then posts a
 * RESET_SUCCESS event on the default EventBus, so subscribers outside this screen learn of the
 * reset. A non-ok reply toasts the server message. A network error toasts a fixed string and posts
 * nothing. The static accessors return the presenter's mView for code outside the class.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.R;
import com.selvalor.online.app.EventBusCode;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.EventBusBean;
import com.selvalor.online.bean.LoginBean;
import com.selvalor.online.bean.request.RegisterRequestBean;
import com.selvalor.online.mvp.contract.ForgotNextContract;
import com.selvalor.online.utils.ToastUtils;
import com.selvalor.online.utils.helper.CommonHelper;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class ForgotNextPresenter extends ForgotNextContract.Presenter {

    public void getResetPsd(RegisterRequestBean mRegisterRequestBean) {
        mModel.getResetPsd(mRegisterRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<LoginBean> bean) {
                        // The order is fixed: the view is called first, then the event is posted.
                        // The post happens even when mView is null, so other subscribers still
                        // hear of a successful reset after this screen has gone.
                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.onResetPsdSuccess();
                            }
                            EventBus.getDefault().post(new EventBusBean(EventBusCode.UserCode.RESET_SUCCESS));
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network failure shows a fixed resource string through showMsg. Neither
                        // the view nor EventBus hears of it, so RESET_SUCCESS is posted only for
                        // an ok reply.
                        ToastUtils.showMsg(R.string.Network_connection_failed);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static ForgotNextContract.View resetCheckView(ForgotNextPresenter presenter) {
        return presenter.mView;
    }

    static ForgotNextContract.View resetDialogView(ForgotNextPresenter presenter) {
        return presenter.mView;
    }

    static ForgotNextContract.View resetErrorView(ForgotNextPresenter presenter) {
        return presenter.mView;
    }

    static ForgotNextContract.View resetHttpErrorCheckView(ForgotNextPresenter presenter) {
        return presenter.mView;
    }

    static ForgotNextContract.View resetHttpErrorView(ForgotNextPresenter presenter) {
        return presenter.mView;
    }

    static ForgotNextContract.View resetView(ForgotNextPresenter presenter) {
        return presenter.mView;
    }
}
