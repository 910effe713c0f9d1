/*
 * Declares the MVP contract for ranking lists: three parameterless Model queries feed two View
 * methods that each take a raw List, so the View must cast the list elements.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;

import io.reactivex.Observable;

import java.util.List;

public interface RankingContract {
    interface Model extends IBaseModel {
        Observable getRankingCategories();

        Observable getRankingList();

        Observable loadPositionRankingList();
    }

    interface View extends IBaseMvpView {
        void showRankingList(List list);

        void showPositionRankingList(List list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
