package com.selvalor.online.mvp.presenter;

import com.selvalor.online.R;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.BindingRecordsBean;
import com.selvalor.online.bean.EmailBean;
import com.selvalor.online.bean.ResetBean;
import com.selvalor.online.bean.request.RegisterRequestBean;
import com.selvalor.online.mvp.contract.ForgotContract;
import com.selvalor.online.utils.ToastUtils;
import com.selvalor.online.utils.helper.CommonHelper;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Every method here returns early when mModel is null. A call made before the model is set does
 * nothing and produces no callback.
 */
public class ForgotPresenter extends ForgotContract.Presenter {
    public void getContainsEmail() {
        if (mModel == null) {
            return;
        }
        // Loads the email list. Both a response that is not ok and a network error are ignored, so
        // the view is only called on success.
        mModel.getContainsEmail()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<EmailBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<EmailBean> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.setEmailHead(bean);
                            }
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

    public void getResetCheck(RegisterRequestBean mRegisterRequestBean) {
        if (mModel == null) {
            return;
        }
        // Only an ok response with non-null data reaches the view. A response that is not ok shows
        // the server message.
        mModel.getResetCheck(mRegisterRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<ResetBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<ResetBean> bean) {
                        if (bean.isOk()) {
                            if (bean.getData() != null) {
                                if (mView != null) {
                                    mView.showResetCheck(bean.getData());
                                }
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort(R.string.Network_connection_failed);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getBindingRecord() {
        if (mModel == null) {
            return;
        }
        // An ok response reaches the view even when its data is null. A response that is not ok is
        // silent, while a network error shows a toast.
        mModel.getBindingRecord()
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<BindingRecordsBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<BindingRecordsBean> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.showBindingRecord(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort(R.string.Network_connection_failed);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static ForgotContract.View emailListCheckView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View emailListErrorView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View emailListHttpErrorCheckView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View emailListHttpErrorView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View emailListView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View resetCheckView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View resetHttpErrorCheckView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View resetHttpErrorView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View resetMessageView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View resetView(ForgotPresenter presenter) {
        return presenter.mView;
    }
}
