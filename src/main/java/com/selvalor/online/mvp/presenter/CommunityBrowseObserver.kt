package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

/**
 * Reading record of a community article: it is sent while the detail screen closes, so neither
 * the reply nor a failure is shown.
 */
class CommunityBrowseObserver : MyObserver<Any?> {
    override fun onNext(bean: Any?) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}
}
