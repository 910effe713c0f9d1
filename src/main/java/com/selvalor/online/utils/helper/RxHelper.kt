package com.selvalor.online.utils.helper

import com.selvalor.online.base.mvp.IBaseMvpView
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * RxJava helpers of the MVP screens: the loading/lifecycle transformer of a request, the IO to
 * main-thread transformer, and two-step tasks (a [First] step, then a [Second] step).
 */
object RxHelper {

    /** The work step of a two-step task. */
    fun interface First {
        fun onFirst()
    }

    /** The step that runs once the [First] step has finished. */
    fun interface Second {
        fun onSecond()
    }

    /** A task posted to the main thread. */
    fun interface UITask {
        fun doOnUiThread()
    }

    /**
     * Runs the request on IO and delivers on the main thread, showing [view]'s loading while
     * [showLoading] and ending with the view's lifecycle (see [LoadingTransformer]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> applySchedulers(view: IBaseMvpView?, showLoading: Boolean): ObservableTransformer<T, T> =
        LoadingTransformer(showLoading, false, view) as ObservableTransformer<T, T>

    @JvmStatic
    fun <T> applyTransformer(view: IBaseMvpView?, showLoading: Boolean): ObservableTransformer<T, T> =
        applySchedulers(view, showLoading)

    @JvmStatic
    fun <T> composeWithLoading(view: IBaseMvpView?, showLoading: Boolean): ObservableTransformer<T, T> =
        applySchedulers(view, showLoading)

    /** Subscribes on IO and delivers on the main thread. */
    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> ioMain(): ObservableTransformer<T, T> = applySchedulers()

    /**
     * Runs [first] on an IO thread, then [second] on the main thread; a failing first step skips
     * the second.
     */
    @JvmStatic
    fun runAsync(first: First, second: Second) {
        Observable.create<Any> { emitter ->
            first.onFirst()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { it.printStackTrace() }, { second.onSecond() })
    }

    @JvmStatic
    fun ioToMain(first: First, second: Second) = runAsync(first, second)

    /** Runs [first] and then [second] on the calling thread. */
    @JvmStatic
    fun runInSequence(first: First, second: Second) {
        first.onFirst()
        second.onSecond()
    }
}
