/*
 * Reports the outcome of a submit request to RedEnvelopePresenter's view, which is reached through
 * the presenter's static presenterView accessors. Success calls showSubmitSuccess. Failure
 * converts the untyped data to an ErrorBean with a Gson round trip and shows its errors in a
 * dialog, with false as the second argument. Stream errors go to onHttpError while the view
 * exists.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

public final class RedEnvelopeObserver
        implements MyObserver {
    public final RedEnvelopePresenter presenter;

    public RedEnvelopeObserver(RedEnvelopePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        // A null response or an absent view skips both the success and the failure handling.
        if (baseResponseBean != null
                && RedEnvelopePresenter.presenterViewM(presenter) != null) {
            if (baseResponseBean.isOk()) {
                (RedEnvelopePresenter.presenterViewN(presenter))
                        .showSubmitSuccess();
            } else {
                // Round-trip the payload through JSON to read it as an ErrorBean; a null payload
                // comes back as null, and the response message is shown instead.
                ErrorBean bean = GsonUtils.gson.fromJson(GsonUtils.gson.toJson(baseResponseBean.getData()), ErrorBean.class);
                RedEnvelopePresenter.presenterViewO(presenter).showDialog(bean != null ? bean.getErrors() : baseResponseBean.getMessage(), false);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (RedEnvelopePresenter.presenterViewP(presenter) != null) {
            RedEnvelopePresenter.presenterViewQ(presenter).onHttpError(e);
        }
    }

    @Override
    public final void onComplete() {
    }
}
