/*
 * Declares a one-call MVP contract: the Model loads the leaderboard symbols as a raw Observable
 * and the View shows them as a VarietiesBean, so the presenter casts the emitted value.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.meltelor.library_base.bean.VarietiesBean;

import io.reactivex.Observable;

public interface SymbolLeaderBoardContract {
    interface Model extends IBaseModel {
        Observable getLeaderBoardSymbols();
    }

    interface View extends IBaseMvpView {
        void showLeaderBoardSymbols(VarietiesBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
