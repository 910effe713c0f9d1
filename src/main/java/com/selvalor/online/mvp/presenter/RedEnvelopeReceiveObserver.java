/*
 * Handles the reply to claiming a red envelope. On success the view is told the claim was
 * submitted. Failures split three ways: code 404 shows a fixed resource string in a dialog, codes
 * 1006 and 1007 go to onError with the extracted error text, and any other code shows that text in
 * a dialog. Network errors go to the HTTP error handler.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.R;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;
import com.selvalor.online.utils.ResourceUtils;
/**
 * 领取红包回调
 */
public final class RedEnvelopeReceiveObserver implements MyObserver {

    private final RedEnvelopePresenter presenter;

    public RedEnvelopeReceiveObserver(RedEnvelopePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加且响应有效
        if (baseResponseBean == null || RedEnvelopePresenter.viewForReceiveCheck(presenter) == null) return;

        // 请求成功
        if (baseResponseBean.isOk()) {
            RedEnvelopePresenter.viewForReceiveSuccess(presenter).showSubmitSuccess();
        } else if (baseResponseBean.getCode() == 404) {
            RedEnvelopePresenter.viewForReceiveNotFound(presenter).showDialog(ResourceUtils.getString(R.string.red_envelope_not) + "!", false);
        } else {
            // Serializing the data and parsing it back as ErrorBean turns whatever getData() holds
            // into an ErrorBean by field name.
            String jsonString = GsonUtils.gson.toJson(baseResponseBean.getData());
            ErrorBean errorBean = GsonUtils.gson.fromJson(jsonString, ErrorBean.class);
            // A null payload comes back as a null ErrorBean; the response message stands in.
            String errors = errorBean != null ? errorBean.getErrors() : baseResponseBean.getMessage();
            // For example, code 1007 calls onError(1007, errors), while code 500 shows errors in a
            // dialog.
            if (baseResponseBean.getCode() == 1006 || baseResponseBean.getCode() == 1007) {
                RedEnvelopePresenter.viewForReceiveError(presenter).onError(baseResponseBean.getCode(), errors);
            } else {
                RedEnvelopePresenter.viewForReceiveDialog(presenter).showDialog(errors, false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

        // 检查视图是否已附加以处理错误
        if (RedEnvelopePresenter.viewForReceiveHttpErrorCheck(presenter) != null) {
            RedEnvelopePresenter.viewForReceiveHttpError(presenter).onHttpError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
