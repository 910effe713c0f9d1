/*
 * Fetches a page of articles with one Model call and hands the resulting FindArticleBean to the
 * View, with an empty abstract Presenter joining them.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.FindArticleBean;
import com.selvalor.online.bean.request.PageRequestBean;

import io.reactivex.Observable;

public interface FindArticleContract {

    interface Model extends IBaseModel{

        /**
         * The type string is passed beside the PageRequestBean instead of inside it, so the same
         * page bean can be reused across article types.
         */
        Observable getFindArticle(PageRequestBean bean, String type);
    }

    interface View extends IBaseMvpView{

        void showFindArticle(FindArticleBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
