package com.selvalor.online.base.mvp;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

/**
 * Same contract as the RxJava Observer; onSubscribe and onComplete do nothing unless overridden.
 */
public interface MyObserver<T> extends Observer<T> {
    @Override
    default void onSubscribe(Disposable d) {}

    @Override
    default void onComplete() {}

}
