/*
 * Callbacks that presenters use to drive a view's loading, dialog, empty and error states, toasts,
 * refresh and load-more endings, and error reports.
 */
package com.selvalor.online.base.mvp;

public interface IBaseMvpView {
    void showLoading();

    void dismissLoading();

    void showDialog(String content,boolean icon);

    void showEmpty();

    void showError();

    void showToast(String msg);

    void stopRefresh();

    void showLoadNoMore();

    void showLoadMoreError();

    void onError(int code, String msg);

    void onHttpError(Throwable t);
}
