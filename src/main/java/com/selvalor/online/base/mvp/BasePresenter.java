/*
 * Base class for presenters. setMV and setContext store the model, view and Context that
 * subclasses work with. Each request's subscription is gathered in one CompositeDisposable until
 * onDetached.
 */
package com.selvalor.online.base.mvp;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<M, V> {
    protected M mModel;
    public V mView;

    protected Context mContext;

    protected CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    public void setMV(M model, V view) {
        this.mModel = model;
        this.mView = view;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /** Keeps a request's subscription so onDetached can dispose it. */
    protected void addDisposable(Disposable disposable) {
        mCompositeSubscription.add(disposable);
    }

    /**
     * Clears the model and view, then disposes the shared CompositeDisposable. After that, any
     * Disposable passed to addDisposable is disposed at once, so a detached presenter cannot run
     * new requests.
     */
    public void onDetached() {
        if (mModel != null) {
            mModel = null;
        }
        if (mView != null) {
            mView = null;
        }
        mCompositeSubscription.dispose();
    }
}
