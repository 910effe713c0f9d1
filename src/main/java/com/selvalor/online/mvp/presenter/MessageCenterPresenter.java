/*
 * Loads the message center article list through the model with createPresenter(mView, true). It
 * gives the data to the view only when the reply is ok, the data is non-null and a view is
 * attached. Every other outcome, whether a non-ok reply, null data or a network error, is dropped
 * with no toast and no view callback.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.MessageCenterBean;
import com.selvalor.online.bean.request.MessageCenterRequestBean;
import com.selvalor.online.mvp.contract.MessageCenterContract;
import com.selvalor.online.utils.helper.CommonHelper;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class MessageCenterPresenter extends MessageCenterContract.Presenter {
    /**
     * 获取消息中心文章列表
     */
    public void getMessageCenter(MessageCenterRequestBean mMessageCenterRequestBean) {
        // mMessageCenterRequestBean is sent to the model unchanged.
        mModel.getMessageCenter(mMessageCenterRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<MessageCenterBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<MessageCenterBean> bean) {
                        if (bean.isOk()) {
                            if (bean.getData() != null) {
                                if (mView != null) {
                                    mView.showMessageCenter(bean.getData());
                                }
                            }
                        }
                    }

                    // Errors are swallowed, so the view gets no signal that the request ended
                    // without data.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
