/*
 * Runs three account requests through the model and reports the results to the view: activation,
 * login, and fetching the current user. Each request composes RxHelper's loading handling with the
 * view and ignores null responses or a detached view. When isOk is true it passes the data to the
 * matching view callback; otherwise it calls onError with the server code and message. Observers
 * register their disposable with SubscriptionManager in onSubscribe and remove it in onComplete or
 * onError, and transport failures go to onHttpError.
 */
package com.selvalor.online.mvp.presenter;

import subscription.SubscriptionManager;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.ActivatingBean;
import com.meltelor.library_base.bean.UserParentBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.mvp.contract.PasswordCheckContract;
import com.selvalor.online.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

public class PasswordCheckPresenter extends PasswordCheckContract.Presenter {

    /**
     * Sends the request bean for activation and hands the ActivatingBean to getPwdActivating on
     * success. A failed response only reports its code and message, with no error-state view call.
     */
    public void requestPwdActivating(LoginTripartiteRequestBean tripartiteRequestBean) {
        ((PasswordCheckContract.Model) mModel).getPwdActivating(tripartiteRequestBean)
                .compose(RxHelper.<BaseResponseBean<ActivatingBean>>composeWithLoading((IBaseMvpView) mView, true))
                .subscribe(new MyObserver<BaseResponseBean<ActivatingBean>>() {
                    @Override
                    public void onNext(BaseResponseBean<ActivatingBean> eResponse) {
                        if (eResponse == null || mView == null) {
                            return;
                        }
                        if (eResponse.isOk()) {
                            ((PasswordCheckContract.View) mView).getPwdActivating(eResponse.getData());
                        } else {
                            ((PasswordCheckContract.View) mView).onError(eResponse.getCode(), eResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Releases the registration made in onSubscribe once the stream finishes
                        // normally.
                        SubscriptionManager.remove(this);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        SubscriptionManager.add(this, disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Removes the subscription first, so cleanup happens even when the view
                        // has already been cleared.
                        SubscriptionManager.remove(this);
                        if (mView == null) return;
                        ((PasswordCheckContract.View) mView).onHttpError(e);
                    }
                });
    }


    /**
     * Submits the login request; on success the UserParentBean goes to getTripartiteLogin.
     */
    public void requestTripartiteLogin(LoginTripartiteRequestBean tripartiteRequestBean) {
        ((PasswordCheckContract.Model) mModel).getTripartiteLogin(tripartiteRequestBean)
                .compose(RxHelper.<BaseResponseBean<UserParentBean>>composeWithLoading((IBaseMvpView) mView, true))
                .subscribe(new MyObserver<BaseResponseBean<UserParentBean>>() {
                    @Override
                    public void onNext(BaseResponseBean<UserParentBean> eResponse) {
                        if (eResponse == null || mView == null) {
                            return;
                        }
                        if (eResponse.isOk()) {
                            ((PasswordCheckContract.View) mView).getTripartiteLogin(eResponse.getData());
                        } else {
                            // A failed response may still carry data. When it does, its getErrors
                            // value is shown through showDialog before the generic onError call;
                            // when the data is null, only onError runs.
                            if (eResponse.getData() != null) {
                                ((PasswordCheckContract.View) mView).showDialog(eResponse.getData().getErrors(), false);
                            }
                            ((PasswordCheckContract.View) mView).onError(eResponse.getCode(), eResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        SubscriptionManager.remove(this);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registers this observer together with its disposable; onComplete and
                        // onError remove the entry again.
                        SubscriptionManager.add(this, disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        SubscriptionManager.remove(this);
                        if (mView == null) return;
                        ((PasswordCheckContract.View) mView).onHttpError(e);
                    }
                });
    }

    /**
     * Fetches the current user with no request argument. It is the only request here that passes
     * false to composeWithLoading instead of true.
     */
    public void requestUser() {
        ((PasswordCheckContract.Model) mModel).getUser()
                .compose(RxHelper.<BaseResponseBean<UserParentBean>>composeWithLoading((IBaseMvpView) mView, false))
                .subscribe(new MyObserver<BaseResponseBean<UserParentBean>>() {
                    @Override
                    public void onNext(BaseResponseBean<UserParentBean> eResponse) {
                        if (eResponse == null || mView == null) {
                            return;
                        }
                        // On success the UserParentBean goes to getUser; otherwise onError
                        // receives the response code and message.
                        if (eResponse.isOk()) {
                            ((PasswordCheckContract.View) mView).getUser(eResponse.getData());
                        } else {
                            ((PasswordCheckContract.View) mView).onError(eResponse.getCode(), eResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        SubscriptionManager.remove(this);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        SubscriptionManager.add(this, disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears this observer's registration before checking the view, the same
                        // as the other two requests.
                        SubscriptionManager.remove(this);
                        if (mView == null) return;
                        ((PasswordCheckContract.View) mView).onHttpError(e);
                    }
                });
    }
}
