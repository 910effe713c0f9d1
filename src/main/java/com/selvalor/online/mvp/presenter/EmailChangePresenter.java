/*
 * Runs two account-email requests through the model and passes successful results to the view.
 * Both chain the model's observable through CommonHelper.createPresenter with the current view,
 * register the subscription through addDisposable, and then branch on isOk. requestContainsEmail
 * passes the whole response bean to the view and drops every failure without a sound. submitEmail
 * passes only non-null data, toasts the server message on a non-ok reply, and forwards transport
 * errors to the view's onHttpError.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.EmailCheckBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.mvp.contract.EmailChangeContract;
import com.selvalor.online.utils.ToastUtils;
import com.selvalor.online.utils.helper.CommonHelper;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 邮箱换绑
 */
public class EmailChangePresenter extends EmailChangeContract.Presenter {

    /** The addresses already in use; the view refuses them. */
    public void requestContainsEmail() {
        // Passes false to createPresenter where submitEmail passes true. A non-ok bean or an error
        // leaves the view untouched, so in those cases the screen gets no callback at all.
        mModel.getContainsEmail()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean bean) {
                        if (bean.isOk() && mView != null) {
                            mView.getContainsEmail(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Checks whether the typed address is free, bound to this account or taken. */
    public void submitEmail(LoginTripartiteRequestBean requestBean) {
        mModel.getEmailCheck(requestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<EmailCheckBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<EmailCheckBean> bean) {
                        // An ok reply with null data is dropped without notice; only a non-ok
                        // reply reaches the toast.
                        if (bean.isOk()) {
                            if (mView != null && bean.getData() != null) {
                                mView.getEmailCheck(bean.getData());
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mView != null) {
                            // Unlike requestContainsEmail, errors here reach the view, but only
                            // while mView is attached; if the view has detached, the error is
                            // discarded.
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
