/*
 * Declares a message-content fetch plus three article actions: like, cancel like and share. Only
 * the content fetch returns data to the View, and the three actions share
 * ArticleContentRequestBean.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.MessageContentBean;
import com.selvalor.online.bean.request.ArticleContentRequestBean;
import com.selvalor.online.bean.request.MessageContentRequestBean;

import io.reactivex.Observable;

public interface MessageContentContract {

    interface Model extends IBaseModel{

        /**
         * Takes a MessageContentRequestBean, while the three article calls below take
         * ArticleContentRequestBean, so content and actions are built from different request
         * types.
         */
        Observable getMessageContent(MessageContentRequestBean bean);
        /**
         * Like, cancel-like and share report success through View callbacks that the View may
         * leave as they are.
         */
        Observable getArticleLike(ArticleContentRequestBean bean);
        Observable getArticleCancelLike(ArticleContentRequestBean bean);
        Observable getArticleShare(ArticleContentRequestBean bean);
    }

    interface View extends IBaseMvpView{

        void showMessageContent(MessageContentBean bean);

        /**
         * A View that keeps this default, or either of the two below, makes the call a no-op, so a
         * successful action changes nothing on screen unless the View overrides it.
         */
        default void articleLike() {}

        default void articleCancelLike() {}

        default void articleShare() {}
    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }
}
