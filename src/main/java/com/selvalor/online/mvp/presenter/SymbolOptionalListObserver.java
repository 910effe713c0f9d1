/*
 * Handles the answer to SymbolOptionalPresenter.addCustomizeSymbols. On an OK response with data,
 * the list is shown through showOptionalSymbols and also stored as an ArrayList in the shared
 * static AppState.recentSymbols, where other code can read it. A failed response produces no
 * callback, and transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter;

import android.app.Application;

import com.selvalor.online.app.AppState;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.SimpleListEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.data.filter.CollectionUtils;

public final class SymbolOptionalListObserver implements MyObserver {
    private final SymbolOptionalPresenter presenter;

    public SymbolOptionalListObserver(SymbolOptionalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<SimpleListEntity> responseBean = (BaseResponseBean<SimpleListEntity>) o;
        if (responseBean == null) {
            return;
        }
        if (presenter.mView == null) {
            return;
        }

        if (responseBean.isOk() && responseBean.getData() != null) {
            presenter.mView.showOptionalSymbols(responseBean.getData().getList());
            List list = responseBean.getData().getList();
            Application application = AppState.getApplication();
            // A null list is replaced by an empty one, so recentSymbols becomes an empty list
            // rather than null. The store happens only while a view is attached, because the view
            // check returns earlier.
            AppState.recentSymbols = CollectionUtils.toArrayList(list != null ? list : CollectionsKt.emptyList());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mView == null) {
            return;
        }
        presenter.mView.onHttpError(e);
    }

    @Override
    public void onComplete() {
    }
}
