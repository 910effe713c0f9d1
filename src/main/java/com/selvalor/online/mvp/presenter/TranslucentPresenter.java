/*
 * Requests an event URL for the TranslucentContract screen and hands the result to a
 * TranslucentObserver that holds this presenter. The request is skipped when mModel is null, and
 * createPresenter gets false as its second argument. The five static accessors each return the
 * presenter's current mView.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.EventUrlRequestBean;
import com.selvalor.online.mvp.contract.TranslucentContract;
import com.selvalor.online.utils.helper.CommonHelper;

public class TranslucentPresenter extends TranslucentContract.Presenter {

    public final void loadEventUrl(EventUrlRequestBean requestBean, String origin) {
        if(mModel == null){
            return;
        }
        // requestBean and origin go to the model unchanged, and the result is read only by the
        // observer.
        mModel.getEventUrl(requestBean,origin)
                .compose(CommonHelper.createPresenter(mView,false))
                .subscribe(new TranslucentObserver(this));

    }

    // The view as the observers of this presenter read it (they live outside its class).
    static TranslucentContract.View eventUrlErrorCheckView(TranslucentPresenter presenter) {
        // Like the other accessors, this reads mView fresh on every call, so the result may be
        // null when no view is attached.
        return presenter.mView;
    }

    static TranslucentContract.View eventUrlFailView(TranslucentPresenter presenter) {
        return presenter.mView;
    }

    static TranslucentContract.View eventUrlHttpErrorView(TranslucentPresenter presenter) {
        return presenter.mView;
    }

    static TranslucentContract.View eventUrlNextCheckView(TranslucentPresenter presenter) {
        return presenter.mView;
    }

    static TranslucentContract.View eventUrlSuccessView(TranslucentPresenter presenter) {
        return presenter.mView;
    }
}
