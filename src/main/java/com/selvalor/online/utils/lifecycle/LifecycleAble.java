package com.selvalor.online.utils.lifecycle;

import io.reactivex.subjects.Subject;

/**
 * A view whose lifecycle subject ends the Rx streams bound to it (LoadingTransformer binds them
 * through RxLifecycleAndroid).
 */
public interface LifecycleAble {
    @SuppressWarnings("rawtypes")
    Subject provideLifecycleSubject();
}
