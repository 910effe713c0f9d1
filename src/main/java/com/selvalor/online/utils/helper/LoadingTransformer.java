/*
 * Wraps an RxJava stream for a screen. The source runs on an io thread, a loading indicator
 * appears at subscription, results arrive on the main thread, and loading and refresh stop when
 * the stream ends. The stream is also tied to the view's activity or fragment lifecycle. The class
 * serves both as the transformer passed to compose and as the subscribe-time consumer it creates
 * for itself, while StopLoadingAction does the teardown.
 */
package com.selvalor.online.utils.helper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.utils.lifecycle.ActivityLifecycleAble;
import com.selvalor.online.utils.lifecycle.FragmentLifecycleAble;
import com.selvalor.online.utils.lifecycle.LifecycleAble;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

public final class LoadingTransformer implements ObservableTransformer, Consumer {
    /**
     * When false, neither accept nor the doFinally step shows or dismisses the indicator, though
     * stopRefresh still runs.
     */
    public final boolean loadingEnabled;
    public final boolean blockingLoading;
    public final IBaseMvpView view;

    public LoadingTransformer(boolean enabled, boolean blockingLoading, IBaseMvpView iBaseMvpView) {
        this.loadingEnabled = enabled;
        this.blockingLoading = blockingLoading;
        this.view = iBaseMvpView;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object disposable) {
        // Blocking mode uses the showLoading(true) overload of BaseFragment or BaseActivity. Any
        // other view, or non-blocking mode, gets the plain showLoading(). Example: enabled true,
        // blocking false, with a fragment view, gives showLoading(). With enabled false nothing
        // happens.
        if (this.loadingEnabled && this.blockingLoading && (this.view instanceof BaseFragment)) {
            ((BaseFragment) this.view).showLoading(true);
        } else if (this.loadingEnabled && this.blockingLoading && (this.view instanceof BaseActivity)) {
            ((BaseActivity) this.view).showLoading(true);
        } else {
            if (!this.loadingEnabled || this.view == null) {
                return;
            }
            this.view.showLoading();
        }
    }

    @Override // io.reactivex.ObservableTransformer
    public ObservableSource apply(Observable upstream) {
        Observable observableCompose;
        // The subscribeOn nearer the source keeps the source's work on io. The later
        // subscribeOn(mainThread) makes the doOnSubscribe consumer, and so the indicator, run on
        // the main thread. doFinally runs on completion, error or disposal.
        Observable observableObserveOn = upstream.subscribeOn(Schedulers.io()).doOnSubscribe(new LoadingTransformer(this.loadingEnabled, this.blockingLoading, this.view)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new StopLoadingAction(this.view, this.loadingEnabled));
        IBaseMvpView view = this.view;
        // A null view, or one that is not LifecycleAble, throws here when compose is applied, not
        // at subscription.
        if (view != null) {
            if (view instanceof LifecycleAble) {
                LifecycleAble lifecycleAble = (LifecycleAble) view;
                if (lifecycleAble instanceof ActivityLifecycleAble) {
                    ActivityLifecycleAble activityLifecycleAble = (ActivityLifecycleAble) lifecycleAble;
                    // Binding ends the stream at the matching lifecycle event of the provided
                    // subject, so results stop arriving once the screen goes away.
                    observableCompose = observableObserveOn.compose(RxLifecycleAndroid.bindActivity(activityLifecycleAble.provideLifecycleSubject()));
                } else {
                    if (!(lifecycleAble instanceof FragmentLifecycleAble)) {
                        throw new IllegalArgumentException("LifecycleAble not match");
                    }
                    FragmentLifecycleAble fragmentLifecycleAble = (FragmentLifecycleAble) lifecycleAble;
                    observableCompose = observableObserveOn.compose(RxLifecycleAndroid.bindFragment(fragmentLifecycleAble.provideLifecycleSubject()));
                }
                return observableCompose;
            }
            throw new IllegalArgumentException("view isn't LifecycleAble");
        }
        throw new NullPointerException("view == null");
    }
}
