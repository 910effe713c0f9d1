/*
 * Routes an active-list reply to the presenter's view. An ok reply is shown either as a list or as
 * an empty state. A failed reply or a transport error is reported and then followed by the error
 * state. Each callback first calls a guard accessor on the presenter and does nothing when it
 * returns null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.ActiveListBean;

import io.reactivex.disposables.Disposable;

public final class ActiveListObserver implements MyObserver {
    public final ActiveListPresenter presenter;

    public ActiveListObserver(ActiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean<ActiveListBean> bean = (BaseResponseBean<ActiveListBean>) obj;
        // A null reply or a null guard view ends the call before any view method runs.
        if (bean == null || ActiveListPresenter.viewForActiveListGuard(presenter) == null)
            return;

        if (bean.isOk()){
            // An ok reply whose list has size 0 shows the empty state instead of an empty list, so
            // a size of 3 goes to showActiveList and a size of 0 goes to showEmpty.
            if (bean.getData().getList().size()!=0)
                ActiveListPresenter.viewForActiveList(presenter).showActiveList(bean.getData());
            else
                ActiveListPresenter.viewForEmptyActiveList(presenter).showEmpty();
        }else {
            // onError gets the reply's code and message before showError switches the view to its
            // error state.
            ActiveListPresenter.viewForActiveListFailure(presenter).onError(bean.getCode(),bean.getMessage());
            ActiveListPresenter.viewForActiveListFailureState(presenter).showError();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (ActiveListPresenter.viewForActiveListErrorGuard(presenter) == null)
            return;
        ActiveListPresenter.viewForActiveListError(presenter).onHttpError(e);
        ActiveListPresenter.viewForActiveListErrorState(presenter).showError();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
