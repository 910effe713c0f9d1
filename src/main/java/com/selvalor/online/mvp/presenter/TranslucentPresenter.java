package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.EventUrlRequestBean;
import com.selvalor.online.mvp.contract.TranslucentContract;
import com.selvalor.online.utils.helper.CommonHelper;

public class TranslucentPresenter extends TranslucentContract.Presenter {

    /**
     * origin goes to the model with the request. Nothing happens when mModel is null, and false
     * fills the loading slot.
     */
    public final void loadEventUrl(EventUrlRequestBean requestBean, String origin) {
        if(mModel == null){
            return;
        }
        mModel.getEventUrl(requestBean,origin)
                .compose(CommonHelper.createPresenter(mView,false))
                .subscribe(new TranslucentObserver(this));

    }
}
