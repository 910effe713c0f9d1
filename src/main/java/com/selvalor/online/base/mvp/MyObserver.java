package com.selvalor.online.base.mvp;

import io.reactivex.Observer;

/**
 * Same contract as the RxJava Observer; it adds no methods.
 */
public interface MyObserver<T> extends Observer<T> {

}
