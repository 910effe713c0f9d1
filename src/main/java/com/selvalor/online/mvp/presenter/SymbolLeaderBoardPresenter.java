package com.selvalor.online.mvp.presenter;

import com.selvalor.online.mvp.contract.SymbolLeaderBoardContract;
import com.selvalor.online.utils.helper.CommonHelper;

/*
* 金榜页的品种列表逻辑,拿到的品种列表交给 View 去渲染。*/
public class SymbolLeaderBoardPresenter extends SymbolLeaderBoardContract.Presenter {

    /**
     * mModel is dereferenced directly, so the Model must be attached before this is called.
     */
    public final void loadLeaderBoardSymbols() {
        //请求金榜品种列表,结果由 SymbolLeaderBoardVarietiesObserver 交给 View 层
        mModel.getLeaderBoardSymbols().compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new SymbolLeaderBoardVarietiesObserver(SymbolLeaderBoardPresenter.this));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static SymbolLeaderBoardContract.View viewForVarieties(SymbolLeaderBoardPresenter presenter) {
        return presenter.mView;
    }

    static SymbolLeaderBoardContract.View viewForVarietiesError(SymbolLeaderBoardPresenter presenter) {
        return presenter.mView;
    }

    static SymbolLeaderBoardContract.View viewForVarietiesErrorGuard(SymbolLeaderBoardPresenter presenter) {
        return presenter.mView;
    }

    static SymbolLeaderBoardContract.View viewForVarietiesGuard(SymbolLeaderBoardPresenter presenter) {
        return presenter.mView;
    }
}
