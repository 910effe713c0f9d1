/*
 * Loads the active list through the model and passes the stream, composed with
 * CommonHelper.createPresenter and a true flag, to ActiveListObserver. That observer holds this
 * presenter and reaches the view through the static accessors, which read mView each time they are
 * called.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.mvp.contract.ActiveListContract;
import com.selvalor.online.utils.helper.CommonHelper;

public class ActiveListPresenter extends ActiveListContract.Presenter {


    /**
     * No null check on mModel: calling this before a model is attached throws
     * NullPointerException.
     */
    public final void loadActiveList() {
        mModel.getActiveList()
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new ActiveListObserver(this));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static ActiveListContract.View viewForActiveList(ActiveListPresenter presenter) {
        // All eight accessors return the same field; the name a call site picks does not change
        // the result.
        return presenter.mView;
    }

    static ActiveListContract.View viewForActiveListError(ActiveListPresenter presenter) {
        return presenter.mView;
    }

    static ActiveListContract.View viewForActiveListErrorGuard(ActiveListPresenter presenter) {
        return presenter.mView;
    }

    static ActiveListContract.View viewForActiveListErrorState(ActiveListPresenter presenter) {
        return presenter.mView;
    }

    static ActiveListContract.View viewForActiveListFailure(ActiveListPresenter presenter) {
        return presenter.mView;
    }

    static ActiveListContract.View viewForActiveListFailureState(ActiveListPresenter presenter) {
        return presenter.mView;
    }

    static ActiveListContract.View viewForActiveListGuard(ActiveListPresenter presenter) {
        return presenter.mView;
    }

    static ActiveListContract.View viewForEmptyActiveList(ActiveListPresenter presenter) {
        return presenter.mView;
    }
}
