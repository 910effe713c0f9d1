/*
 * Declares seven argument-free or single-bean Model calls for home content: notices, quadrille
 * list, banners, sign-in info, page jump, task banner and page config. The View callbacks take
 * typed beans where a matching result type is imported. Two callbacks, showResult and
 * showSignInResult, take the raw BaseResponseBean, so the presenter passes the response envelope
 * through without unwrapping a typed body.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.HomeQuadrilleBean;
import com.selvalor.online.bean.IntegralSignInfoBean;
import com.selvalor.online.bean.NoticeScrollBean;
import com.selvalor.online.bean.PageJumpBean;
import com.selvalor.online.bean.request.PageJumpRequestBean;
import com.meltelor.library_base.bean.TaskBannerBean;

import io.reactivex.Observable;

public interface HomeContract {

    interface Model extends IBaseModel{

        Observable getNoticeScroll();

        Observable getQuadrilleList();

        Observable getBannerList();

        Observable getIntegralSignInfo();

        /**
         * The only Model call here that takes an argument, a PageJumpRequestBean, whose result
         * comes back through showPageJump.
         */
        Observable getPageJump(PageJumpRequestBean bean);

        Observable getTaskBanner2();

        Observable getPageConfig();

    }

    interface View extends IBaseMvpView{

        void showNoticeScroll(NoticeScrollBean bean);

        void showHomeQuadrille(HomeQuadrilleBean bean);


        void showIntegralSignInfo(IntegralSignInfoBean bean);

        void showPageJump(PageJumpBean bean);

        void showResult(BaseResponseBean bean);

        void showSignInResult(BaseResponseBean bean);

        void showTaskBanner(TaskBannerBean bean);

    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
