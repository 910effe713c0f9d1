/*
 * Loads the list of languages and fetches the language pack behind a URL for the view. getLanguage
 * passes the reply data on when the server answers ok, and says nothing on failure. getCompleteUrl
 * receives a bare CompleteUrlBean rather than a wrapped response, so it forwards every emitted
 * item. It reports any error to the view as onError with a fixed code. Both register their
 * subscription through addDisposable. The static accessors return the presenter's mView to code
 * outside the class.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.CompleteUrlBean;
import com.meltelor.library_base.bean.LanguageSelectBean;
import com.selvalor.online.mvp.contract.LanguageSelectContract;
import com.selvalor.online.utils.helper.CommonHelper;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 语言选择
 */
public class LanguageSelectPresenter extends LanguageSelectContract.Presenter {
    public void getLanguage() {
        // Passes true to createPresenter, while getCompleteUrl passes false. A non-ok reply or an
        // error leaves the view without any callback. Ok data goes through even when null, so
        // showLanguageList must accept null.
        mModel.getLanguage()
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<LanguageSelectBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<LanguageSelectBean> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.showLanguageList(bean.getData());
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

    /**
     * Only url is sent to the server. The language pack it answers is passed back with language and
     * languageName, so the view receives all three together.
     */
    public void getCompleteUrl(String url, String language, String languageName) {
        mModel.getCompleteUrl(url)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<CompleteUrlBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    // The reply is not a BaseResponseBean, so there is no isOk check and nothing
                    // decides success but the stream itself.
                    @Override
                    public void onNext(@NonNull CompleteUrlBean bean) {
                            if (mView != null) {
                                mView.showCompleteUrl(bean, language, languageName);
                            }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors reach the view as onError with the fixed code 2077 and an empty
                        // message, so the view must tell this failure by its code, not its text.
                        // language and languageName are not passed on this path.
                        if (mView != null) {
                            mView.onError(2077, "");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static LanguageSelectContract.View viewForCompleteUrl(LanguageSelectPresenter presenter) {
        return presenter.mView;
    }

    static LanguageSelectContract.View viewForCompleteUrlError(LanguageSelectPresenter presenter) {
        return presenter.mView;
    }

    static LanguageSelectContract.View viewForCompleteUrlErrorGuard(LanguageSelectPresenter presenter) {
        return presenter.mView;
    }

    static LanguageSelectContract.View viewForCompleteUrlFailure(LanguageSelectPresenter presenter) {
        return presenter.mView;
    }

    static LanguageSelectContract.View viewForCompleteUrlGuard(LanguageSelectPresenter presenter) {
        return presenter.mView;
    }

    static LanguageSelectContract.View viewForLanguageList(LanguageSelectPresenter presenter) {
        return presenter.mView;
    }

    static LanguageSelectContract.View viewForLanguageListError(LanguageSelectPresenter presenter) {
        return presenter.mView;
    }

    static LanguageSelectContract.View viewForLanguageListErrorGuard(LanguageSelectPresenter presenter) {
        return presenter.mView;
    }

    static LanguageSelectContract.View viewForLanguageListFailure(LanguageSelectPresenter presenter) {
        return presenter.mView;
    }

    static LanguageSelectContract.View viewForLanguageListGuard(LanguageSelectPresenter presenter) {
        return presenter.mView;
    }
}
