/*
 * Register screen presenter: it loads languages, registration settings, the privacy policy and web
 * locations, checks an email, registers by mailbox and loads the user. Each of these sends a model
 * request through CommonHelper.createPresenter(mView, flag) to an observer that receives this
 * presenter. loadWebContent is the only method that chooses between requests, routing a link index
 * to one of two loaders. Only loadAgreement checks mModel for null; the other methods need the
 * model set before they run.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.WebContentRequestBean;
import com.selvalor.online.mvp.contract.RegisterContract;
import com.selvalor.online.utils.helper.CommonHelper;

/*
* 注册页的 Presenter */
public class RegisterPresenter extends RegisterContract.Presenter {

    /**
     * isEnglish is not sent to the model. It goes to the observer instead, so the language
     * response can be handled with it.
     */
    public final void loadLanguage(boolean isEnglish) {
        //请求语言列表
        mModel.getLanguage().compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new RegisterLanguageObserver(RegisterPresenter.this, isEnglish));
    }

    public final void loadAgreement() {
        // Without a model this returns before any request is built, so the view gets no settings
        // callback.
        if (mModel == null) return;
        mModel.getRegisterSettings().compose
                (CommonHelper.createPresenter(mView, false))
                .subscribe(new RegisterBeanObserver(RegisterPresenter.this));
    }

    public final void loadPrivacyPolicy() {
        //请求隐私政策内容
        mModel.getPrivacyPolicy().compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new RegisterWebContentObserver(RegisterPresenter.this));
    }

    /**
     * The links of the agreement text: 0 the user agreement (web location type "7", shown through
     * showPrivacyPolicy), 1 the privacy policy (shown through showWebContent). The third link, the
     * register guide, has no web content here.
     */
    public final void loadWebContent(int type) {
        // Example: type 0 builds a request with type "7" and sends it through loadWebLocation, so
        // its answer arrives at RegisterResultObserver, not RegisterWebContentObserver. Type 1
        // uses the privacy policy request. Any other value sends no request at all.
        if (type == 0) {
            WebContentRequestBean bean = new WebContentRequestBean();
            bean.setType("7");
            loadWebLocation(bean);
        } else if (type == 1) {
            loadPrivacyPolicy();
        }
    }

    public final void registerByMailbox(LoginTripartiteRequestBean bean) {
        // Mailbox registration uses the true flag, while the email check below uses false; both
        // take a LoginTripartiteRequestBean.
        mModel.getMailboxRegister(bean).compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new RegisterUserObserver(RegisterPresenter.this));
    }

    public final void checkEmail(LoginTripartiteRequestBean bean) {
        mModel.getEmailCheck(bean).compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RegisterEmailCheckObserver(RegisterPresenter.this));
    }

    public final void loadWebLocation(WebContentRequestBean bean) {
        // This is called directly and also from loadWebContent. Either way the response lands in
        // the same RegisterResultObserver, which gets only the presenter and so cannot tell which
        // path made the request.
        mModel.getWebLocation(bean).compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new RegisterResultObserver(RegisterPresenter.this));
    }

    public final void checkEmailExists() {
        // Takes no input; the answer goes to RegisterListObserver.
        mModel.getContainsEmail().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RegisterListObserver(RegisterPresenter.this));
    }

    public final void loadUser() {

        // Loads the current user with the true flag; the result goes to
        // RegisterUserParentObserver.
        mModel.getUser().compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new RegisterUserParentObserver(RegisterPresenter.this));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static RegisterContract.View viewForEmailCheck(RegisterPresenter presenter) {
        // All accessors below return the same mView field, read at the moment an observer calls
        // them.
        return presenter.mView;
    }

    static RegisterContract.View viewForEmailCheckComplete(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForEmailCheckError(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForEmailCheckErrorGuard(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForEmailCheckFailure(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForEmailCheckGuard(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForError(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForErrorCheck(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForLanguage(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForLanguageError(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForLanguageErrorGuard(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForLanguageFailure(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForLanguageGuard(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForRegister(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForRegisterFailure(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForRegisterGuard(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForResult(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForResultCheck(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForWebContent(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForWebContentError(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForWebContentErrorGuard(RegisterPresenter presenter) {
        return presenter.mView;
    }

    static RegisterContract.View viewForWebContentGuard(RegisterPresenter presenter) {
        return presenter.mView;
    }
}
