/*
 * Runs the sign-up screen: email-and-password registration plus Google or Facebook sign-in, with
 * results coming back from the presenter through LoginCenterContract.View callbacks. For the
 * third-party path, a successful SDK sign-in sets loginType and asks the presenter to check the
 * open ID. getOpenIDCheck then does one of two things: it sends a full third-party login, whose
 * result saves the login and fetches the user before opening the main screen, or it forwards the
 * account to EmailChangeActivity. The email path checks input locally, including against the email
 * list loaded in initData, then hands email and password to EmailBindActivity. A background thread
 * fills lastLoginIp, which both third-party requests send.
 */
package com.selvalor.online.ui.mine.child.login;

import app.analytics.NamedValue;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.bean.BannerBean;
import com.meltelor.library_base.bean.CommonBean;
import com.selvalor.online.bean.FacebookBean;
import com.selvalor.online.bean.GetUserBean;
import com.selvalor.online.bean.LoginBean;
import com.selvalor.online.bean.OpenIDCheckBean;
import com.selvalor.online.bean.WebContentBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.WebContentRequestBean;
import com.selvalor.online.mvp.contract.LoginCenterContract;
import com.selvalor.online.mvp.model.LoginCenterModel;
import com.selvalor.online.mvp.presenter.LoginCenterPresenter;
import com.selvalor.online.utils.JsonUtils;
import com.selvalor.online.utils.extra.ResourceExtKt;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.utils.helper.FaceBookLogin;
import com.selvalor.online.utils.helper.JumpHelper;
import com.selvalor.online.utils.helper.RxHelper;
import com.selvalor.online.utils.helper.AnalyticsHelper;
import com.selvalor.online.utils.helper.UserHelper;
import com.selvalor.online.utils.helper.LoginHelper;
import com.selvalor.online.utils.helper.LoginStateHelper;
import com.meltelor.library_base.helper.CommonConfigCache;
import com.selvalor.online.utils.AppUtil;
import common.CommonUtils;
import app.events.EventBusUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.SpUtil;
import com.selvalor.online.utils.IpUtils;
import com.selvalor.online.widget.CustomizeEditText;
import com.selvalor.online.widget.popup.DoublePopup;
import com.selvalor.online.widget.web.WebActivity;
import com.coorchice.library.SuperTextView;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import popup.PopupBuilderHost;

import statusbar.StatusBarHelper;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Screen state is split between the bound views and fields filled by asynchronous callbacks.
 * existingEmails comes from the presenter, googleAccount or facebookBean from the SDKs, and
 * lastLoginIp from a worker thread.
 */
public class RegisterActivity extends BaseMvpActivity<LoginCenterPresenter, LoginCenterModel>
        implements LoginCenterContract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * 同意协议
     */
    @BindView(R.id.cb_register)
    CheckBox mCbRegister;
    /**
     * 邮箱注册按钮
     */
    @BindView(R.id.stv_register)
    SuperTextView mStvRegister;
    /**
     * 邮箱组件
     */
    @BindView(R.id.et_register_email)
    CustomizeEditText mEtRegisterEmail;
    /**
     * 密码组件
     */
    @BindView(R.id.et_register_psd)
    CustomizeEditText mEtRegisterPsd;
    /**
     * 密码错误时显示错误图标
     */
    @BindView(R.id.iv_register_psd_left)
    ImageView mIvRegisterPsdLeft;

    /**
     * 密码错误时显示错误图标
     */
    @BindView(R.id.iv_register_psd_right)
    ImageView mIvRegisterPsdRight;

    /**
     * 密码错误时显示错误图标
     */
    @BindView(R.id.iv_register_psd_center)
    ImageView mIvRegisterPsdCenter;
    /**
     * 密码错误时显示错误内容
     */
    @BindView(R.id.tv_register_psd)
    TextView mTvRegisterPsd;
    /**
     * 跳转登录组件
     */
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    /**
     * Heading of the registration form; its text is set in initLanguageText along with the other
     * labels.
     */
    @BindView(R.id.tv_register_title)
    TextView mRegisterTitle;

    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Google 登录
     */
    @BindView(R.id.iv_google)
    ImageView mIvGoogle;
    /**
     * Fb 登录
     */
    @BindView(R.id.iv_facebook)
    ImageView mIvFacebook;
    /**
     * 快速注册
     */
    @BindView(R.id.tv_quick_register)
    TextView mQuickRegister;

    /**
     * 快速注册
     */
    @BindView(R.id.ll_register)
    LinearLayout mLlRegister;

    /**
     * 快速注册
     */
    @BindView(R.id.ll_quick_register)
    LinearLayout mLlQuickRegister;
    /**
     * 用户条约
     */
    @BindView(R.id.tv_agree)
    AppCompatTextView mTvAgree;
    /**
     * 用于校验邮箱的列表
     */
    private List<String> existingEmails;


    //Facebook 登录
    private FaceBookLogin facebookLogin;
    //登录信息
    private FacebookBean facebookBean;
    /**
     * Account from the last Google sign-in, read by getOpenIDCheck and requestGoogleLogin when
     * loginType is 0. It is null when GoogleSignIn reports no signed-in account.
     */
    private GoogleSignInAccount googleAccount;
    //登录类型
    private int loginType;
    /**
     * Request code for the Google sign-in intent; onActivityResult compares against the literal
     * 102, so the two must change together.
     */
    private final int googleRequestCode = 102;

    @Override
    public void receiveEvent(NamedValue event) {
        // Closes this screen when either event name arrives; any other event is ignored.
        if (TextUtils.equals("event_to_login", event.getName()) || TextUtils.equals("EVENT_LOGIN_SUCCESS", event.getName())) {
            finish();
        }
    }

    @Override
    public boolean immersionBarEnable() {
        return true;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Starts the request for the email list. The response lands in getContainsEmail, and until
     * then existingEmails is still null when the register button is checked.
     */
    @Override
    public void initData() {
        //获取邮箱校验列表
        if (mPresenter != null) mPresenter.getContainsEmail();
    }

    @Override
    public void initView() {
        StatusBarHelper.INSTANCE.setStatusBarColor(this, ResourceUtils.getColor(this, 2131035269), 0);
        // The register button starts unclickable; updateRegisterButton enables it once both fields
        // have text and the agreement box is checked.
        mStvRegister.setClickable(false);
        // Both clients are built here before any click can use them: onViewClicked calls
        // facebookLogin, and signInGoogle reads googleClient.
        initGoogleClient();
        initFacebook();
        setupAgreementText();
        mCbRegister.setOnCheckedChangeListener(this);
        updateThirdPartyVisibility();
        // The IP lookup starts during view setup so lastLoginIp has time to fill before a
        // third-party login request is built.
        startIpFetch();
        bindInputListeners();
     }

    /**
     * 初始化Facebook
     */
    private void initFacebook() {
        facebookLogin = new FaceBookLogin(this);
        // With no current Facebook token there is no session to clear, so only the helper is
        // created.
        if (AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        // A DELETE on /me/permissions/ revokes the app's Graph API permissions for the current
        // token, and its callback then logs out through LoginManager. Meanwhile
        // facebookLogin.logout() runs right away without waiting, so the next Facebook login
        // starts from a signed-out state.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
                RegisterActivity::logOutFacebook).executeAsync();
        facebookLogin.logout();
    }

    /**
     * Google 登录客户端
     */
    private GoogleSignInClient googleClient;

    /**
     * 初始化Google客户端
     */
    private void initGoogleClient() {
        // Requests an ID token for the given web client and the account email, which
        // requestGoogleLogin later sends as idToken and email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("<GOOGLE_WEB_CLIENT_ID>")
                .requestEmail()
                .build();
        googleClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * 根据查询结果设置Google与Facebook的按钮是否显示
     */
    private void updateThirdPartyVisibility() {
        // With no cached config or no control section, both icons and both layouts keep their
        // layout visibility.
        CommonBean commonBean = CommonConfigCache.getCommon();
        if (commonBean == null || commonBean.getCommonData() == null
                || commonBean.getCommonData().getControl() == null) {
            return;
        }
        // A flag of 0 hides. If both are 0, the whole third-party area goes. Otherwise each icon
        // is hidden on its own, e.g. googleShow 0 and fbShow 1 leaves only the Facebook icon.
        if (commonBean.getCommonData().getControl().getGoogleShow() == 0
                && commonBean.getCommonData().getControl().getFbShow() == 0) {
            mLlQuickRegister.setVisibility(View.GONE);
            mLlRegister.setVisibility(View.GONE);
        } else {
            if (commonBean.getCommonData().getControl().getGoogleShow() == 0) {
                mIvGoogle.setVisibility(View.GONE);
            }
            if (commonBean.getCommonData().getControl().getFbShow() == 0) {
                mIvFacebook.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 检查密码是否有效
     * @return 密码是否有效 true 有效, false 无效
     */
    private boolean isPasswordValid() {
        // Returns false before the views are bound.
        if (mEtRegisterPsd == null) return false;
        String password = mEtRegisterPsd.getText();
        // Accepts 6 to 15 ASCII letters or digits, with the lookaheads rejecting all-digit and
        // all-letter strings. For example, "abc123" passes, "123456" and "abcdef" fail, and "ab12"
        // is too short. The same pattern is repeated in the register click check.
        return !TextUtils.isEmpty(password)
                && password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$");
    }

    /**
     * 获取网络请求结果
     */
    @Override
    public void getContainsEmail(BaseResponseBean baseResponseBean) {
        // The response data is cast straight to a list of strings and kept for the blocked-email
        // check in onViewClicked.
        existingEmails = (List<String>) baseResponseBean.getData();
    }

    // 第三方登录
    @Override
    public void getTripartiteLogin(LoginBean loginBean) {
        // The third-party login result goes through handleLoginSuccess, which saves it and
        // requests the user.
        handleLoginSuccess(loginBean);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUser(GetUserBean getUserBean) {
        // Last step of a successful third-party login: the user requested by handleLoginSuccess is
        // saved before the main screen opens and this one closes.
        LoginStateHelper.saveUserInfo(getUserBean);
        //跳转下一步
        JumpHelper.openMain(RegisterActivity.this);
        finish();
        //注册成功发送注册成功事件
        EventBusUtils.post(new Event<String>("EVENT_REGISTER_NEW_USER"));
    }

    /**
     * This screen makes no getLogin, getRegister, getMailboxRegister or getBannerList request and
     * hands email registration to EmailBindActivity, so these callbacks have no work.
     */
    @Override
    public void getLogin(LoginBean bean) {
    }

    @Override
    public void getRegister(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void getMailboxRegister(LoginBean bean) {

    }

    @Override
    public void getBannerList(BannerBean bannerBean) {

    }

    @Override
    public void getPrivacyPolicy(WebContentBean object) {
        // Response to openPrivacyPolicy: the returned content is passed to WebActivity as its URL.
        Bundle bundle = new Bundle();
        bundle.putString("web_url", object.getContent());
        bundle.putString("web_title", ResourceUtils.getString(2131822515));
        startActivity(WebActivity.class, bundle);
    }

    @Override
    public void getWebLocation(WebContentBean object) {
        // Response to openUserAgreement's type "7" request, opened the same way as the privacy
        // page but with its own title.
        Bundle bundle = new Bundle();
        bundle.putString("web_url", object.getContent());
        bundle.putString("web_title", ResourceUtils.getString(2131822836));
        startActivity(WebActivity.class, bundle);
    }

    @Override
    public void getOpenIDCheck(OpenIDCheckBean openIDCheckBean) {
        // loginType picks the provider: 0 is Google and 1 is Facebook, as set by
        // requestGoogleAccountLogin and the Facebook success callback. A passed check goes on to
        // the full third-party login. A failed one sends the provider account to
        // EmailChangeActivity under one key, as a Parcelable for Google and a Serializable for
        // Facebook.
        if (openIDCheckBean.isOpenIdCheck()) {
            if (loginType == 0) {
                requestGoogleLogin();
            } else if (loginType == 1) {
                requestFacebookLogin();
            }
        } else {
            Bundle bundle = new Bundle();
            if (loginType == 0) {
                bundle.putParcelable("login_tripartite_info", googleAccount);
            } else if (loginType == 1) {
                bundle.putSerializable("login_tripartite_info", facebookBean);
            }
            bundle.putInt("login_tripartite_type", loginType);
            startActivity(EmailChangeActivity.class, bundle);
        }
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // Code 1003 gets a two-button popup whose confirm opens LoginActivity and closes this
        // screen, while cancel does nothing more. All other errors show a plain dialog after the
        // base class handling.
        if (code == 1003) {
            new PopupBuilderHost.PopupBuilder(this).setCustomPopup(new DoublePopup(this, msg, ResourceUtils.getString(2131821969), ResourceUtils.getString(2131820863), new DoublePopup.CallBack() {
                @Override
                public void cancel() {

                }

                @Override
                public void onConfirm() {
                    startActivity(LoginActivity.class);
                    finish();
                }
            })).show();
        } else {
            showDialog(msg, false);
        }
    }

    /**
     * 退出当前登录第三方
     */
    private static void logOutFacebook(GraphResponse response) {
        // The Graph response is not read; logging out happens whatever the DELETE request
        // returned.
        LoginManager.getInstance().logOut();
    }

    /**
     * facebook登录回调
     */
    private final FaceBookLogin.FacebookListener mFacebookListener = new FaceBookLogin.FacebookListener() {
        @Override
        public void facebookLoginSuccess(JSONObject jsonObject) {
            // loginType is set before the check so getOpenIDCheck builds the Facebook request from
            // facebookBean.
            loginType = 1;
            // The Graph JSON is parsed into FacebookBean. Only its id goes into the open-ID check;
            // email and name are used later by requestFacebookLogin.
            facebookBean = JsonUtils.fromJson(jsonObject.toString(), FacebookBean.class);
            LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
            requestBean.setOpenID(facebookBean.getId());
            if (mPresenter != null) mPresenter.getOpenIDCheck(requestBean);
            dismissLoading();
        }

        @Override
        public void facebookLoginCancel() {
            showToast(ResourceUtils.getString(2131820901));
            AnalyticsHelper.logFacebookLoginError(ResourceUtils.getString(2131820675));
            dismissLoading();
        }

        @Override
        public void facebookLoginFail(String messageInfo) {
            // An empty message skips both the toast and the analytics log.
            if (!TextUtils.isEmpty(messageInfo)) {
                String message = null;
                String errorInfo = null;
                dismissLoading();
                // Only this exact connection-failure text gets the network messages; any other
                // text gets a generic Facebook failure message.
                if (messageInfo.equals("CONNECTION_FAILURE: CONNECTION_FAILURE")) {
                    errorInfo = ResourceUtils.getString(2131820676);
                    message = ResourceUtils.getString(2131822152);
                } else {
                    message = "Facebook " + ResourceUtils.getString(2131821972);
                    errorInfo = ResourceUtils.getString(2131820674);
                }
                showToast(message);
                AnalyticsHelper.logFacebookLoginError(errorInfo);
            }
        }
    };

    /**
     * Facebook 登录
     */
    private void requestFacebookLogin() {
        LoginTripartiteRequestBean bean = new LoginTripartiteRequestBean();
        // Type 4 marks a Facebook login, against 3 for Google in requestGoogleLogin.
        bean.setType(4);
        bean.setOpenID(facebookBean.getId());
        bean.setEmail(facebookBean.getEmail());
        bean.setNickname(facebookBean.getName());
        // The token is read from the SDK at request time; without one the request carries no
        // idToken.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null){
            bean.setIdToken(accessToken.getToken());
        }
        // Device id and token come from stored preferences and are sent only when non-empty.
        String deviceId = SpUtil.get("device_id","");
        String deviceToken = SpUtil.get("device_token","");
        if (!TextUtils.isEmpty(deviceId)){
            bean.setUniqueId(deviceId);
        }
        if (!TextUtils.isEmpty(deviceToken)){
            bean.setDeviceToken(deviceToken);
        }
        // Still "" if the IP thread has not finished or found nothing.
        bean.setLastLoginIp(lastLoginIp);
        if (mPresenter != null) mPresenter.getTripartiteLogin(bean);
    }

    /**
     * Google 登录
     */ 
    private void requestGoogleLogin() {
        LoginTripartiteRequestBean bean =new LoginTripartiteRequestBean();
        // Fields come from googleAccount, which reaches this method only through getOpenIDCheck
        // with loginType 0. That value is set together with a non-null account in
        // requestGoogleAccountLogin.
        bean.setType(3);
        bean.setNickname(googleAccount.getDisplayName());
        bean.setOpenID(googleAccount.getId());
        bean.setEmail(googleAccount.getEmail());
        bean.setIdToken(googleAccount.getIdToken());
        String deviceId = SpUtil.get("device_id","");
        String deviceToken = SpUtil.get("device_token","");
        if (!TextUtils.isEmpty(deviceId)){
            bean.setUniqueId(deviceId);
        }
        if (!TextUtils.isEmpty(deviceToken)){
            bean.setDeviceToken(deviceToken);
        }
        bean.setLastLoginIp(lastLoginIp);
        if (mPresenter != null) mPresenter.getTripartiteLogin(bean);
    }

    /**
     * 退出google登录
     */
    private void signOutGoogle() {

        if (googleClient != null) {
            // Signs out and revokes access; in the Google click handler this runs ahead of
            // signInGoogle's check for a cached account.
            googleClient.signOut();
            googleClient.revokeAccess();
        }

    }

    /**
     * 在开始GooGle登录Activity之前，检查用户是否已经登录Google
     * 登录==========================>直接调用 请求Google登录
     * 未登录========================>调用google activity登录
     */
    private void signInGoogle() {
        // A cached account skips the sign-in UI and goes straight to the open-ID check. Otherwise
        // the sign-in intent's result returns through onActivityResult with request code 102.
        GoogleSignInAccount currentAccount = GoogleSignIn.getLastSignedInAccount(this);
        googleAccount = currentAccount;
        if (currentAccount != null) {
            requestGoogleAccountLogin(googleAccount);
        } else {
            Intent intent = googleClient.getSignInIntent();
            startActivityForResult(intent, googleRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result is first passed to the Facebook callback manager, which is how Facebook
        // login results reach mFacebookListener. Google results are then handled only for request
        // code 102.
        facebookLogin.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            // The loading shown by the Google click is dismissed here whether sign-in succeeded or
            // failed.
            dismissLoading();
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which moves
                // control to the error branch.
                googleAccount = task.getResult(ApiException.class);
                requestGoogleAccountLogin(googleAccount);
            } catch (ApiException e) {
                String message = null;
                String errorInfo = null;
                // 12501 and 7 are the Google sign-in codes for a cancelled sign-in and a network
                // error, and they are logged with those constants. Any other code is logged as is,
                // with a generic message.
                int status;
                // 根据状态码区分取消授权、网络错误与授权失败
                if (e.getStatusCode() == 12501) {
                    message = ResourceUtils.getString(2131820901);
                    errorInfo = ResourceUtils.getString(2131820675);
                    status = GoogleSignInStatusCodes.SIGN_IN_CANCELLED;
                } else if (e.getStatusCode() == 7) {
                    message = ResourceUtils.getString(2131822152);
                    errorInfo = ResourceUtils.getString(2131820676);
                    status = GoogleSignInStatusCodes.NETWORK_ERROR;
                } else {
                    message = "Google " + ResourceUtils.getString(2131821972);
                    errorInfo = ResourceUtils.getString(2131820674);
                    status = e.getStatusCode();
                }
                showToast(message);
                //打点
                AnalyticsHelper.logGoogleLoginError(status, errorInfo);
            }
        }
    }

    /**
     * 登录google方法
     */
    private void requestGoogleAccountLogin(GoogleSignInAccount account) {
        // A null account sends no request and leaves loginType unchanged.
        if (account != null) {
            loginType = 0;
            LoginTripartiteRequestBean bean =new LoginTripartiteRequestBean();
            bean.setOpenID(account.getId());
            if (mPresenter != null) mPresenter.getOpenIDCheck(bean);
        }
    }

    /**
     * 监听注册按钮的显示
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The check box listener only refreshes the button; its arguments are not read.
        updateRegisterButton();
    }

    /**
     * 检查所有输入是否满足注册条件，并更新注册按钮显示状态
     */
    private void updateRegisterButton() {
        // The button is enabled only when both fields have text and the box is checked; full
        // format checks wait for the click. The disabled style also sets the press color to 0.
        if (TextUtils.isEmpty(mEtRegisterEmail.getText()) || TextUtils.isEmpty(mEtRegisterPsd.getText()) || !mCbRegister.isChecked()) {
            mStvRegister.setSolid(ResourceUtils.getColor(this, 2131034570));
            mStvRegister.setPressBgColor(0);
            mStvRegister.setTextColor(ResourceUtils.getColor(this, 2131035279));
            mStvRegister.setClickable(false);
        } else {
            mStvRegister.setSolid(ResourceUtils.getColor(this, 2131034567));
            mStvRegister.setPressBgColor(ResourceUtils.getColor(this, 2131034580));
            mStvRegister.setTextColor(ResourceUtils.getColor(this, 2131034663));
            mStvRegister.setClickable(true);
        }
    }

    /**
     * 按下返回键时发送一个事件，关闭登录页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also posts EVENT_FINISH_LOGIN before default handling closes the screen, matching
        // the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            EventBusUtils.post(new Event<String>("EVENT_FINISH_LOGIN"));
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_register, R.id.iv_register_close, R.id.stv_register, R.id.iv_google, R.id.iv_facebook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Facebook results arrive through onActivityResult and then mFacebookListener, which
            // clears the loading shown here.
            case R.id.iv_facebook: //Fb登录
                showLoading();
                AnalyticsHelper.logFacebookLoginClick();
                facebookLogin.login();
                facebookLogin.setFacebookListener(mFacebookListener);
                break;
            case R.id.iv_google: //google 登录
                showLoading();
                AnalyticsHelper.logGoogleLoginClick();
                // Google sign-out and sign-in are handed to RxHelper.runInSequence in that order.
                RxHelper.runInSequence(this::signOutGoogle, this::signInGoogle);
                break;
            case R.id.stv_register: //邮箱注册
                //用户输入的数据
                String email = mEtRegisterEmail.getText();
                // Checks run in this order and stop at the first failure with a dialog: agreement,
                // empty email, email format, blocked email, empty password, password format.
                String psd = mEtRegisterPsd.getText();
                // 检查用户是否勾选协议
                if (!mCbRegister.isChecked()) {
                    showDialog(ResourceUtils.getString(2131822191), false);
                    return;
                }
                //邮箱是否为空
                if (email == null || email.isEmpty()) {
                    showDialog(ResourceUtils.getString(2131821427), false);
                    mEtRegisterEmail.showError(true);
                    return;
                }
                //邮箱是否规范
                if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                    showDialog(ResourceUtils.getString(2131822405), false);
                    mEtRegisterEmail.showError(true);
                    return;
                }
                //邮箱验证是否存在
                if (CommonUtils.isEmailBlocked(email, existingEmails)) {
                    // A blocked address gets the same message as a malformed one, judged against
                    // existingEmails from initData's request.
                    showDialog(ResourceUtils.getString(2131822405), false);
                    mEtRegisterEmail.showError(true);
                    return;
                }
                // 检查密码是否为空
                if (psd == null || psd.isEmpty()) {
                    showDialog(ResourceUtils.getString(2131822534), false);
                    mEtRegisterPsd.showError(true);
                    return;
                }
                //密码是否规范
                if (!psd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")) {
                    showDialog(ResourceUtils.getString(2131822532), false);
                    mEtRegisterPsd.showError(true);
                    return;
                }
                //全部验证通过,跳转邮箱绑定页面
                mEtRegisterEmail.showError(false);
                // Error marks are cleared only once every check passes. Type 2 marks an email
                // registration for EmailBindActivity, and this screen stays open underneath.
                mEtRegisterPsd.showError(false);
                Bundle b = new Bundle();
                b.putInt("login_tripartite_type", 2);
                b.putString("login_tripartite_email", email);
                b.putString("login_tripartite_psd", psd);
                startActivity(EmailBindActivity.class, b);
                AnalyticsHelper.logEmailRegisterClick();
                break;
            case R.id.tv_register:
                // Switches to the login screen and closes this one so the two don't stack.
                startActivity(LoginActivity.class);
                finish();
                break;
            case R.id.iv_register_close:
                // Posts the same event as the back key before closing.
                EventBusUtils.post(new Event<String>("EVENT_FINISH_LOGIN"));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initLanguageText() {
        mTvRegister.setText(ResourceUtils.getString(2131821969));
        // The title adds the app version name after a space.
        mTvTitle.setText(ResourceUtils.getString(2131823301) + " " + AppUtil.getVersionName(this));
        mStvRegister.setText(ResourceUtils.getString(2131821757));
        mQuickRegister.setText(ResourceUtils.getString(2131822553));
        mEtRegisterPsd.setHintText(ResourceUtils.getString(2131822426));
        mEtRegisterEmail.setHintText(ResourceUtils.getString(2131822412));
        mRegisterTitle.setText(ResourceUtils.getString(2131822684));
        mTvRegisterPsd.setText(ResourceUtils.getString(2131822533));
    }

    private String lastLoginIp = "";
    private void startIpFetch() {
        // The lookup runs on its own thread so initView does not wait for it.
        new Thread(this::fetchExternalIp).start();
    }

    private void fetchExternalIp() {
        // lastLoginIp keeps "" unless a non-empty address comes back, and requests built earlier
        // send "".
        String ip = IpUtils.getIpAddress(this, 0);
        if (!TextUtils.isEmpty(ip)) {
            Log.d("上传IP为：", "外网IP" + ip);
            lastLoginIp = ip;
        }
    }

    private void handleLoginSuccess(LoginBean bean) {
        // Saves the login and posts EVENT_LOGIN_SUCCESS before asking for the user. The user
        // request is made only when a presenter and a non-empty user token are present, and its
        // result arrives in getUser.
        LoginHelper.saveLogin(bean);
        EventBusUtils.post(new Event<Boolean>("EVENT_LOGIN_SUCCESS", true));
        if (bean != null && bean.getUser() != null && !TextUtils.isEmpty(bean.getUser().getToken()) && mPresenter != null) {
            mPresenter.getUser(bean.getUser().getToken());
        }
    }

    private void setupAgreementText() {
        // Both titles are wrapped in 《》, and the same strings are used as span keys, so each
        // clickable part matches its exact text in the formatted content.
        String userAgreementTitle = "《" + ResourceExtKt.getResString(2131822831) + "》";
        String privacyPolicyTitle = "《" + ResourceExtKt.getResString(2131822515) + "》";
        String guideTitle = ResourceExtKt.getResString(2131821279);
        String content = ResourceExtKt.getResFormatString(2131822834, userAgreementTitle, privacyPolicyTitle, guideTitle);
        // Each Pair ties a substring of content to a callback returning Unit, as Kotlin's
        // Function0 needs; the true flag and the color are passed through to ResourceExtKt.
        ResourceExtKt.setClickableSpans(mTvAgree, content, new Pair[]{
                new Pair<>(userAgreementTitle, (Function0<Unit>) () -> openUserAgreement()),
                new Pair<>(privacyPolicyTitle, (Function0<Unit>) () -> openPrivacyPolicy()),
                new Pair<>(guideTitle, (Function0<Unit>) () -> openRegisterGuide())}, true, ResourceUtils.getColor(this, 2131034567));
    }

    /**
     * 打开用户协议
     */
    private Unit openUserAgreement() {
        WebContentRequestBean bean = new WebContentRequestBean();
        // Type "7" is sent as is; the answer arrives in getWebLocation, which opens the page.
        bean.setType("7");
        if (mPresenter != null) mPresenter.getWebLocation(bean);
        return Unit.INSTANCE;
    }

    private Unit openPrivacyPolicy() {
        // The answer arrives in getPrivacyPolicy, which opens the page.
        if (mPresenter != null) mPresenter.getPrivacyPolicy();
        return Unit.INSTANCE;
    }

    private Unit openRegisterGuide() {
        // Only the tap is logged: the program holds no register guide page to open.
        AnalyticsHelper.logGuideClick("register");
        return Unit.INSTANCE;
    }

    public void bindInputListeners() {
        // Email edits only refresh the button.
        mEtRegisterEmail.setOnTextChanged((sequence, start, before, count) -> {
            onEmailTextChanged(sequence, start, before, count);
            return Unit.INSTANCE;
        });
        // Password edits refresh both the error icons and the button.
        mEtRegisterPsd.setOnTextChanged((sequence, start, before, count) -> {
            onPasswordTextChanged(sequence, start, before, count);
            return Unit.INSTANCE;
        });
        // Focus changes refresh only the error icons, so leaving the field hides them.
        mEtRegisterPsd.setOnFocusChangeListener((view, hasFocus) -> {
            onPasswordFocusChanged(view, hasFocus);
            return Unit.INSTANCE;
        });
    }

    private void onEmailTextChanged(CharSequence sequence, int start, int before, int count) {
        updateRegisterButton();
    }

    private void onPasswordTextChanged(CharSequence sequence, int start, int before, int count) {
        refreshRegisterState();
    }

    private void onPasswordFocusChanged(View view, boolean hasFocus) {
        updatePasswordIconVisibility();
    }

    private void refreshRegisterState() {
        updatePasswordIconVisibility();
        updateRegisterButton();
    }

    private void updatePasswordIconVisibility() {
        boolean isFocus = mEtRegisterPsd != null && mEtRegisterPsd.hasFocus();
        // Error icons and text show only while the password field has focus and holds an invalid
        // value; INVISIBLE keeps their space, so the form does not shift. For example, focused
        // with "123456" they show, and leaving the field hides them.
        int visibility = isFocus && !isPasswordValid() ? View.VISIBLE : View.INVISIBLE;
        mIvRegisterPsdLeft.setVisibility(visibility);
        mIvRegisterPsdRight.setVisibility(visibility);
        mIvRegisterPsdCenter.setVisibility(visibility);
        mTvRegisterPsd.setVisibility(visibility);
    }
}
