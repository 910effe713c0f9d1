/*
 * Fetches the selectable languages and resolves a complete URL from a given string, handing each
 * result to its own View callback through an empty abstract Presenter.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.CompleteUrlBean;
import com.meltelor.library_base.bean.LanguageSelectBean;

import io.reactivex.Observable;

public interface LanguageSelectContract {

    interface Model extends IBaseModel{

        Observable getLanguage();
        Observable getCompleteUrl(String url);

    }

    interface View extends IBaseMvpView{

        void showLanguageList(LanguageSelectBean bean);
        /**
         * The language and languageName strings are not inputs to getCompleteUrl, so the caller
         * must carry them from its own state into this callback.
         */
        void showCompleteUrl(CompleteUrlBean bean,String language,String languageName);

    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
