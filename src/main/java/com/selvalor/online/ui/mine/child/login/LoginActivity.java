/*
 * A sign-in screen that offers email or phone login through two child fragments in a view pager,
 * plus Google and Facebook sign-in. Tapping the login button posts an event to the active tab, and
 * receiveEvent then takes EVENT_LOGIN_EMAIL_BACK or EVENT_LOGIN_PHONE_BACK carrying a
 * LoginRequestBean, adds the device id, device token and last known IP, and calls the presenter's
 * login. Google and Facebook sign-in store the account, set tripartiteType and ask the presenter
 * to check the open id. getOpenIDCheck then either sends a third-party login or opens
 * EmailChangeActivity with the account. Both login paths end in onLoginSuccess, which saves the
 * login, shows a dialog that leads to the main screen, and fetches the user profile.
 */
package com.selvalor.online.ui.mine.child.login;

import app.analytics.NamedValue;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.selvalor.online.ui.login.activity.ForgotPsdActivity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvalor.online.R;
import com.selvalor.online.adapter.ImageBannerAdapter;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.bean.BannerBean;
import com.meltelor.library_base.bean.CommonBean;
import com.selvalor.online.bean.EmailVerficatyBean;
import com.selvalor.online.bean.FacebookBean;
import com.selvalor.online.bean.GetUserBean;
import com.selvalor.online.bean.IndexBanner;
import com.selvalor.online.bean.LoginBean;
import com.selvalor.online.bean.NewBannerListBean;
import com.selvalor.online.bean.OpenIDCheckBean;
import com.selvalor.online.bean.WebContentBean;
import com.selvalor.online.bean.request.LoginRequestBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.WebContentRequestBean;
import com.selvalor.online.mvp.contract.LoginCenterContract;
import com.selvalor.online.mvp.model.LoginCenterModel;
import com.selvalor.online.mvp.presenter.LoginCenterPresenter;
import com.selvalor.online.utils.ToastUtil;
import com.selvalor.online.utils.JsonUtils;
import com.selvalor.online.utils.extra.ResourceExtKt;
import com.selvalor.online.utils.helper.BannerListHelper;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.utils.helper.FaceBookLogin;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.utils.helper.JumpHelper;
import com.selvalor.online.utils.helper.RxHelper;
import com.selvalor.online.utils.helper.TabLayoutAdapter;
import com.selvalor.online.utils.helper.AnalyticsHelper;
import com.selvalor.online.utils.helper.UserHelper;
import com.selvalor.online.utils.helper.LoginHelper;
import com.selvalor.online.utils.helper.LoginStateHelper;
import com.selvalor.online.utils.AppUtil;
import app.events.EventBusUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.SpUtil;
import com.selvalor.online.utils.IpUtils;
import com.selvalor.online.widget.HeightViewPager;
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
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import statusbar.StatusBarHelper;
import com.meltelor.library_base.helper.CommonConfigCache;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 登录页
 */
public class LoginActivity extends BaseMvpActivity<LoginCenterPresenter, LoginCenterModel> implements LoginCenterContract.View, ViewPager.OnPageChangeListener, CheckBox.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_login_email)
    ImageView mIvLoginEmail;
    @BindView(R.id.iv_login_phone)
    ImageView mIvLoginPhone;
    @BindView(R.id.login_title)
    TextView mLoginTitle;
    @BindView(R.id.stv_login)
    SuperTextView mStvLogin;
    @BindView(R.id.banner_login)
    Banner mBannerLogin;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.stv_forgot_psd)
    SuperTextView mStvForgotPsd;
    @BindView(R.id.quick_login)
    TextView mQuickLogin;
    @BindView(R.id.iv_login_facebook)
    ImageView mIvLoginFacebook;
    @BindView(R.id.iv_login_google)
    ImageView mIvLoginGoogle;
    @BindView(R.id.ll_quick_login)
    LinearLayout mLlQuickLogin;
    @BindView(R.id.cb_register)
    CheckBox mCbRegister;
    @BindView(R.id.tv_service_agreement)
    TextView mTvServiceAgreement;
    /**
     * Page 0 holds LoginEmailFragment and page 1 holds LoginPhoneFragment, matching the values
     * tabIndex takes.
     */
    @BindView(R.id.vp_login)
    HeightViewPager mVpLogin;

    /**
     * GoogleAPP登录回调码
     */
    private final int REQUEST_CODE_GOOGLE = 101;
    /**
     * 0 means email and 1 means phone. It is set by the tab icons and by onPageSelected, and it
     * picks which event postLoginEvent sends, which success event getLogin logs, and the
     * register_type passed to the forgot-password screen.
     */
    private int tabIndex;
    private FaceBookLogin faceBookLogin;
    private FacebookBean facebookBean;
    private GoogleSignInAccount googleAccount;
    /**
     * 0 means Google and 1 means Facebook. It is set before checkOpenId runs and read again when
     * the answer arrives in getOpenIDCheck and getTripartiteLogin, so it must still describe the
     * provider that started the request.
     */
    private int tripartiteType;
    /**
     * Copied from the last phone-login event; the phone branch of receiveEvent overwrites it on
     * each attempt.
     */
    private String mobile;
    private String password;
    /**
     * Insertion order in initTabs fixes the page indices, so the email fragment must stay first
     * and the phone fragment second.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>(2);
    private GoogleSignInClient googleSignInClient;
    /**
     * Filled from the email event's mobile field, because the email tab carries the address in
     * LoginRequestBean's mobile slot.
     */
    private String email;
    private String emailPassword;
    /**
     * 当前国家地区码
     */
    private String areaCode = "";
    /**
     * Stays empty until the background thread from startIpFetch finds an address; any request
     * built before then sends the empty string.
     */
    private String lastLoginIp = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Sets up the screen in order: status bar, a disabled login button, the agreement text, the
     * sign-in clients, the tabs, quick-login visibility, the IP lookup, then the listeners.
     * faceBookLogin must exist before onActivityResult or the Facebook icon can use it.
     */
    @Override
    public void initView() {
        //状态栏
        StatusBarHelper.INSTANCE.setStatusBarColor(this, ResourceUtils.getColor(this, 2131035269), 0);
        // The button stays unclickable until an event_back_color event with true arrives while the
        // agreement box is checked.
        mStvLogin.setClickable(false);
        // Formats the agreement sentence with the agreement title wrapped in 《》 and makes that
        // title a clickable span. The span callback only returns Unit, so the agreement page
        // itself is requested by the tv_service_agreement click in onViewClicked.
        ResourceExtKt.setClickableSpans(mTvServiceAgreement, ResourceExtKt.formatString(2131822833, "《" + ResourceExtKt.getString(2131822831) + "》"), new Pair[]{new Pair<>("《" + ResourceExtKt.getString(2131822831) + "》", (Function0<Unit>) () -> {
            return onAgreementClick();
        })}, true, ResourceUtils.getColor(this, 2131034567));
        // onCheckedChanged takes no action, so ticking the box does not recolor the button by
        // itself. The check state is read again when event_back_color arrives and when stv_login
        // is tapped.
        mCbRegister.setOnCheckedChangeListener(this);
        initGoogleClient();
        initFacebook();
        initTabs();
        updateQuickLoginVisibility();
        // The IP lookup runs on its own thread, and nothing waits for it.
        startIpFetch();
        mVpLogin.addOnPageChangeListener(this);
        // The "register" text is wired by hand here rather than through the @OnClick list.
        mTvLogin.setOnClickListener(v -> onRegisterClick(v));
    }

    /**
     * Always creates the Facebook helper. If an access token from an earlier session exists, it
     * revokes the app's permissions through a Graph API DELETE on /me/permissions/ and logs out,
     * so a new Facebook login starts without the old session.
     */
    private void initFacebook() {
        faceBookLogin = new FaceBookLogin(this);
        if (AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        // The request runs asynchronously; LoginManager's logOut happens in its callback, while
        // faceBookLogin.logout() below runs at once.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, response -> onFacebookLogoutResponse(response)).executeAsync();
        faceBookLogin.logout();
    }

    private static void onFacebookLogoutResponse(GraphResponse response) {
        LoginManager.getInstance().logOut();
    }

    /**
     * The adapter receives the fragment list in email-then-phone order, which is the basis for the
     * tabIndex mapping.
     */
    private void initTabs() {
        fragments.add(new LoginEmailFragment());
        fragments.add(new LoginPhoneFragment());
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), fragments);
        mVpLogin.setAdapter(adapter);
    }

    /**
     * Builds the Google client with a request for an ID token for the given server client id and
     * for the email. Both values are later read from the account in loginWithGoogle.
     */
    private void initGoogleClient() {
        String serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(serverClientId).requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * With no control config both buttons stay visible. A flag of 0 hides that provider, and when
     * both are 0 the whole quick-login row is hidden.
     */
    private void updateQuickLoginVisibility() {
        CommonBean bean = CommonConfigCache.getCommon();
        if (bean == null || bean.getCommonData() == null || bean.getCommonData().getControl() == null) {
            return;
        }
        if (bean.getCommonData().getControl().getGoogleShow() == 0 && bean.getCommonData().getControl().getFbShow() == 0) {
            mLlQuickLogin.setVisibility(View.GONE);
            mIvLoginGoogle.setVisibility(View.GONE);
            mIvLoginFacebook.setVisibility(View.GONE);
        } else {
            if (bean.getCommonData().getControl().getGoogleShow() == 0) {
                mIvLoginGoogle.setVisibility(View.GONE);
            }
            if (bean.getCommonData().getControl().getFbShow() == 0) {
                mIvLoginFacebook.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs fetchExternalIp on a plain new thread so the lookup stays off the main thread; the
     * result only overwrites lastLoginIp.
     */
    private void startIpFetch() {
        new Thread(() -> fetchExternalIp()).start();
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * Handles four named events. The two *_BACK events build a fresh LoginRequestBean and fall
     * through to mPresenter.login at the end. event_is_bind_email_not closes the screen,
     * event_back_color recolors the login button, and any other name returns without action.
     */
    @Override
    public void receiveEvent(NamedValue event) {
        LoginRequestBean bean;
        String uniqueId;
        if (TextUtils.equals("EVENT_LOGIN_PHONE_BACK", event.getName())) {
            // The event tag must be a LoginRequestBean; a null tag ends the attempt silently.
            LoginRequestBean requestBean = (LoginRequestBean) event.tag;
            if (requestBean == null) {
                return;
            }
            mobile = requestBean.getMobile();
            password = requestBean.getPassword();
            areaCode = requestBean.getAreaCode();
            // The area code is checked before the number. For example, an empty area code shows
            // the first toast and returns before the mobile check is reached. The password is not
            // checked here.
            if (TextUtils.isEmpty(areaCode)) {
                ToastUtil.INSTANCE.showToast(ResourceUtils.getString(2131822403));
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.INSTANCE.showToast(ResourceUtils.getString(2131822362));
                return;
            }
            // Hides the soft keyboard using the login button's window token, since the focused
            // field lives in a fragment.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                IBinder token = mStvLogin.getWindowToken();
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // A new bean is built instead of reusing the incoming one, so only mobile, password,
            // area code and the values added below reach the server.
            bean = new LoginRequestBean();
            bean.setMobile(mobile);
            bean.setPassword(password);
            bean.setAreaCode(areaCode);
            bean.setLastLoginIp(lastLoginIp);
            // Stored device id and token are attached only when non-empty; empty values are left
            // unset rather than sent as empty strings.
            uniqueId = SpUtil.get("device_id", "");
            String deviceToken = SpUtil.get("device_token", "");
            if (!TextUtils.isEmpty(uniqueId)) {
                bean.setUniqueId(uniqueId);
            }
            if (!TextUtils.isEmpty(deviceToken)) {
                bean.setDeviceToken(deviceToken);
            }
        } else {
            // The email branch has no empty check and no area code, and it sends the address in
            // the mobile field.
            if (TextUtils.equals("EVENT_LOGIN_EMAIL_BACK", event.getName())) {
                LoginRequestBean requestBean = (LoginRequestBean) event.tag;
                if (requestBean == null) {
                    return;
                }
                email = requestBean.getMobile();
                emailPassword = requestBean.getPassword();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    IBinder token = mStvLogin.getWindowToken();
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                bean = new LoginRequestBean();
                bean.setMobile(email);
                bean.setPassword(emailPassword);
                bean.setLastLoginIp(lastLoginIp);
                uniqueId = SpUtil.get("device_id", "");
                String deviceToken = SpUtil.get("device_token", "");
                if (!TextUtils.isEmpty(uniqueId)) {
                    bean.setUniqueId(uniqueId);
                }
                if (!TextUtils.isEmpty(deviceToken)) {
                    bean.setDeviceToken(deviceToken);
                }
            } else if (TextUtils.equals("event_is_bind_email_not", event.getName())) {
                finish();
                return;
            } else if (TextUtils.equals("event_back_color", event.getName())) {
                if ((boolean) event.tag && mCbRegister.isChecked()) {
                    mStvLogin.setSolid(ResourceUtils.getColor(this, 2131034567));
                    mStvLogin.setPressBgColor(ResourceUtils.getColor(this, 2131034580));
                    mStvLogin.setTextColor(ResourceUtils.getColor(this, 2131034663));
                    mStvLogin.setClickable(true);
                } else {
                    mStvLogin.setSolid(ResourceUtils.getColor(this, 2131034570));
                    // A press color of 0 is passed here for the inactive state.
                    mStvLogin.setPressBgColor(0);
                    mStvLogin.setTextColor(ResourceUtils.getColor(this, 2131035279));
                    mStvLogin.setClickable(false);
                }
                return;
            } else {
                return;
            }
        }
        // Reached only from the two *_BACK branches, so bean is always set here.
        mPresenter.login(bean);
    }

    /**
     * Runs on the worker thread from startIpFetch. A null or empty result leaves lastLoginIp at
     * its previous value.
     */
    private void fetchExternalIp() {
        String ip = IpUtils.getIpAddress(this, 0);
        if (!TextUtils.isEmpty(ip)) {
            Log.d("上传IP为：", "外网IP" + ip);
            lastLoginIp = ip;
        }
    }

    /**
     * Asks the presenter for banners using the stored login info; the result comes back in
     * getNewBannerList.
     */
    @Override
    public void initData() {
        if (mPresenter != null) {
            mPresenter.loadBanner(LoginHelper.getLoginInfo());
        }
    }

    /**
     * Presenter callback for password login. It saves the login, logs email or phone success
     * according to tabIndex at the moment the response arrives, then runs the shared success flow.
     */
    @Override
    public void getLogin(LoginBean loginBean) {
        LoginHelper.saveLogin(loginBean);
        if (tabIndex == 0) {
            AnalyticsHelper.logEmailLoginSuccess();
        } else if (tabIndex == 1) {
            AnalyticsHelper.logPhoneLoginSuccess();
        }
        onLoginSuccess(loginBean);
    }

    /**
     * Position comes from the banner, so it is bounds-checked against the list. Entries must be
     * IndexBanner, and only those with a non-empty Android URL open through InternalJumpHelper,
     * after the click is logged.
     */
    private void jumpToBanner(List list, Object bean, int position) {
        if (position >= list.size()) return;
        if (list.get(position) != null && !TextUtils.isEmpty(((IndexBanner) list.get(position)).getAndroidUrl())) {
            AnalyticsHelper.logBannerClick(((IndexBanner) list.get(position)).getAndroidUrl());
            InternalJumpHelper.INSTANCE.jumpByUri(this, Uri.parse(((IndexBanner) list.get(position)).getAndroidUrl()), ((IndexBanner) list.get(position)).getName());
        }
    }

    /**
     * Any missing level of the response, or an empty banner list, leaves the banner untouched.
     * Only entries kept by filterBannersByType with type 4 are shown, and the banner is made
     * visible only if at least one remains.
     */
    @Override
    public void getNewBannerList(BaseResponseBean<NewBannerListBean> bannerList) {
        if (bannerList == null || bannerList.getData() == null || bannerList.getData().getIndexBanner() == null || bannerList.getData().getIndexBanner().isEmpty())
            return;
        List list = BannerListHelper.filterBannersByType(bannerList.getData().getIndexBanner(), 4);
        if (list.isEmpty()) return;
        mBannerLogin.setVisibility(View.VISIBLE);
        //适配器
        ImageBannerAdapter adapter = new ImageBannerAdapter(list);
        mBannerLogin.setAdapter(adapter);
        mBannerLogin.setIndicator(new CircleIndicator(this));
        mBannerLogin.setIndicatorGravity(1);
        // The click listener captures the same filtered list the adapter shows, so the clicked
        // position indexes into matching data.
        mBannerLogin.setOnBannerListener((data, position) -> jumpToBanner(list, data, position));
        mBannerLogin.start();
        adapter.notifyDataSetChanged();
    }

    /**
     * The contract requires this callback; this screen takes no action on the result, and the same
     * holds for the other empty callbacks below.
     */
    @Override
    public void getEmailActivatingCode(BaseResponseBean<EmailVerficatyBean> emailVerficatyBean) {

    }

    /**
     * Answers the requestUser call made in onLoginSuccess. It stores the profile, then posts
     * EVENT_USER_SUCCESS for other listeners.
     */
    @Override
    public void getUser(GetUserBean userBean) {
        LoginStateHelper.saveUserInfo(userBean);
        EventBusUtils.post(new Event<>("EVENT_USER_SUCCESS"));
    }

    /**
     * The third-party counterpart of getLogin; tripartiteType picks the Google or Facebook success
     * event.
     */
    @Override
    public void getTripartiteLogin(LoginBean loginBean) {
        LoginHelper.saveLogin(loginBean);
        if (tripartiteType == 0) {
            AnalyticsHelper.logGoogleLoginSuccess();
        } else if (tripartiteType == 1) {
            AnalyticsHelper.logFacebookLoginSuccess();
        }
        onLoginSuccess(loginBean);
    }

    @Override
    public void getContainsEmail(BaseResponseBean responseBean) {

    }

    @Override
    public void getMailboxRegister(LoginBean loginBean) {

    }

    @Override
    public void getBannerList(BannerBean bannerBean) {

    }

    /**
     * Answers the tv_service_agreement request. The response content is used as the URL of a
     * WebActivity page, with a localized title.
     */
    @Override
    public void getWebLocation(WebContentBean webContentBean) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", webContentBean.getContent());
        bundle.putString("web_title", ResourceUtils.getString(2131822836));
        startActivity(WebActivity.class, bundle);
    }

    /**
     * Runs after checkOpenId. When the check passes, the stored account from the provider named by
     * tripartiteType completes a full login. Otherwise the account goes to EmailChangeActivity, as
     * a Parcelable for Google or a Serializable for Facebook, together with the provider type.
     * googleAccount or facebookBean must already be set by the sign-in step.
     */
    @Override
    public void getOpenIDCheck(OpenIDCheckBean openIDCheckBean) {
        if (openIDCheckBean.isOpenIdCheck()) {
            if (tripartiteType == 0) {
                loginWithGoogle();
            } else if (tripartiteType == 1) {
                loginWithFacebook();
            }
        } else {
            Bundle bundle = new Bundle();
            if (tripartiteType == 0) {
                bundle.putParcelable("login_tripartite_info", googleAccount);
            } else if (tripartiteType == 1) {
                bundle.putSerializable("login_tripartite_info", facebookBean);
            }
            bundle.putInt("login_tripartite_type", tripartiteType);
            startActivity(EmailChangeActivity.class, bundle);
        }
    }

    /**
     * Returns Unit.INSTANCE because the span expects a Kotlin Function0<Unit>.
     */
    private static Unit onAgreementClick() {
        return Unit.INSTANCE;
    }

    /**
     * Opening registration (the current register screen) closes this screen instead of leaving it
     * underneath.
     */
    private void onRegisterClick(View view) {
        startActivity(com.selvalor.online.ui.login.activity.RegisterActivity.class);
        finish();
    }

    /**
     * One handler for all annotated views, dispatched by view id.
     */
    @OnClick({R.id.iv_login_email, R.id.iv_login_phone, R.id.stv_forgot_psd, R.id.iv_back, R.id.stv_login, R.id.iv_login_facebook,
            R.id.iv_login_google, R.id.tv_service_agreement})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        WebContentRequestBean bean;
        switch (view.getId()) {
            case R.id.iv_login_email:
                // Switching tabs shows the icon for the other mode, hides the current one, and
                // posts event_notice_fragment to the fragments.
                tabIndex = 0;
                mVpLogin.setCurrentItem(0);
                mIvLoginEmail.setVisibility(View.GONE);
                mIvLoginPhone.setVisibility(View.VISIBLE);
                EventBusUtils.post(new Event("event_notice_fragment"));
                break;
            case R.id.iv_login_phone:
                tabIndex = 1;
                mVpLogin.setCurrentItem(1);
                mIvLoginEmail.setVisibility(View.VISIBLE);
                mIvLoginPhone.setVisibility(View.GONE);
                EventBusUtils.post(new Event("event_notice_fragment"));
                break;
            // Passes the current tab as register_type and closes this screen, so returning does
            // not land here.
            case R.id.stv_forgot_psd:
                Bundle bundle = new Bundle();
                bundle.putInt("register_type", tabIndex);
                startActivity(ForgotPsdActivity.class, bundle);
                finish();
                break;
            case R.id.stv_login:
                // Login is blocked with a dialog until the agreement box is checked. When it is
                // checked, the actual data comes back later through receiveEvent.
                if (!mCbRegister.isChecked()) {
                    showDialog(ResourceUtils.getString(2131822191), false);
                    return;
                }
                postLoginEvent();
                break;
            case R.id.iv_login_facebook:
                showLoading();
                AnalyticsHelper.logFacebookLoginClick();
                // The listener is attached right after login() starts; results come back later
                // through the callback manager fed in onActivityResult.
                faceBookLogin.login();
                faceBookLogin.setFacebookListener(new FaceBookLogin.FacebookListener() {
                    @Override
                    public void facebookLoginSuccess(JSONObject facebookBean1) {
                        // Marks the provider as Facebook, parses the profile JSON into
                        // FacebookBean, and checks its id with the server.
                        tripartiteType = 1;
                        facebookBean = JsonUtils.fromJson(facebookBean1.toString(), FacebookBean.class);
                        LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
                        requestBean.setOpenID(facebookBean.getId());
                        mPresenter.checkOpenId(requestBean);
                        dismissLoading();
                    }

                    @Override
                    public void facebookLoginCancel() {
                        showToast(ResourceUtils.getString(2131820901));
                        AnalyticsHelper.logFacebookLoginFail(ResourceUtils.getString(2131820675));
                        dismissLoading();
                    }

                    @Override
                    public void facebookLoginFail(String error_msg) {
                        if (!TextUtils.isEmpty(error_msg)) {
                            dismissLoading();
                            String errorMsg;
                            String errorCode;
                            // Only this exact error text is treated as a connection failure. Any
                            // other non-empty message gets the generic Facebook error text and
                            // reason.
                            if (error_msg.equals("CONNECTION_FAILURE: CONNECTION_FAILURE")) {
                                errorMsg = ResourceUtils.getString(2131822152);
                                errorCode = ResourceUtils.getString(2131820676);
                            } else {
                                errorMsg = "Facebook " + ResourceUtils.getString(2131821972);
                                errorCode = ResourceUtils.getString(2131820674);
                            }
                            showToast(errorMsg);
                            AnalyticsHelper.logFacebookLoginFail(errorCode);
                        }
                    }
                });
                break;
            case R.id.iv_login_google:
                showLoading();
                AnalyticsHelper.logGoogleLoginClick();
                // signOutGoogle and startGoogleSignIn are handed to RxHelper.runAsync, so the next
                // sign-in starts from a signed-out client.
                RxHelper.runAsync(() -> signOutGoogle(), () -> startGoogleSignIn());
                break;
            case R.id.tv_service_agreement:
                bean = new WebContentRequestBean();
                // Requests web content of type "7", which getWebLocation opens as the agreement
                // page.
                bean.setType("7");
                if (mPresenter != null) {
                    mPresenter.requestWebLocation(bean);
                }
                break;
            case R.id.iv_back:
                // Posts EVENT_FINISH_LOGIN before closing, the same event the hardware back key
                // sends in onKeyDown.
                EventBusUtils.post(new Event("EVENT_FINISH_LOGIN"));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Signs out and revokes access. Both calls return Tasks that are not awaited here.
     */
    private void signOutGoogle() {
        if (googleSignInClient != null) {
            googleSignInClient.signOut();
            googleSignInClient.revokeAccess();
        }
    }

    /**
     * Reuses a cached Google account when one exists. Otherwise it launches the sign-in intent,
     * whose result returns to onActivityResult under REQUEST_CODE_GOOGLE.
     */
    private void startGoogleSignIn() {
        googleAccount = GoogleSignIn.getLastSignedInAccount(this);
        if (googleAccount != null) {
            loginWithGoogleAccount(googleAccount);
        } else {
            Intent signInIntent = googleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE);
        }
    }

    /**
     * A null account is ignored. Otherwise it marks the provider as Google and asks the server to
     * check the account id; the answer arrives in getOpenIDCheck.
     */
    private void loginWithGoogleAccount(GoogleSignInAccount account) {
        if (account != null) {
            tripartiteType = 0;
            LoginTripartiteRequestBean bean = new LoginTripartiteRequestBean();
            bean.setOpenID(account.getId());
            if (mPresenter != null) {
                mPresenter.checkOpenId(bean);
            }
        }
    }

    /**
     * Google requests carry type 3. googleAccount must be non-null, which holds because
     * getOpenIDCheck only calls this after loginWithGoogleAccount ran with a non-null account.
     */
    private void loginWithGoogle() {
        LoginTripartiteRequestBean loginRequestBean = new LoginTripartiteRequestBean();
        loginRequestBean.setType(3);
        loginRequestBean.setNickname(googleAccount.getDisplayName());
        loginRequestBean.setOpenID(googleAccount.getId());
        loginRequestBean.setEmail(googleAccount.getEmail());
        loginRequestBean.setIdToken(googleAccount.getIdToken());
        String uniqueId = SpUtil.get("device_id", "");
        String deviceToken = SpUtil.get("device_token", "");
        if (!TextUtils.isEmpty(uniqueId)) {
            loginRequestBean.setUniqueId(uniqueId);
        }
        if (!TextUtils.isEmpty(deviceToken)) {
            loginRequestBean.setDeviceToken(deviceToken);
        }
        loginRequestBean.setLastLoginIp(lastLoginIp);
        mPresenter.tripartiteLogin(loginRequestBean);
    }

    /**
     * Facebook requests carry type 4. The current access token string goes in the idToken field
     * when a token exists.
     */
    private void loginWithFacebook() {
        LoginTripartiteRequestBean loginRequestBean = new LoginTripartiteRequestBean();
        loginRequestBean.setType(4);
        loginRequestBean.setOpenID(facebookBean.getId());
        loginRequestBean.setEmail(facebookBean.getEmail());
        loginRequestBean.setNickname(facebookBean.getName());
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token != null) {
            loginRequestBean.setIdToken(token.getToken());
        }
        String uniqueId = SpUtil.get("device_id", "");
        String deviceToken = SpUtil.get("device_token", "");
        if (!TextUtils.isEmpty(uniqueId)) {
            loginRequestBean.setUniqueId(uniqueId);
        }
        if (!TextUtils.isEmpty(deviceToken)) {
            loginRequestBean.setDeviceToken(deviceToken);
        }
        loginRequestBean.setLastLoginIp(lastLoginIp);
        mPresenter.tripartiteLogin(loginRequestBean);
    }

    /**
     * Posts EVENT_LOGIN_SUCCESS and shows a dialog whose confirm action opens the main screen.
     * Meanwhile it fetches the user profile, but only when the response contains a non-empty user
     * token.
     */
    private void onLoginSuccess(LoginBean loginBean) {
        EventBusUtils.post(new Event("EVENT_LOGIN_SUCCESS"));
        showDialog(ResourceUtils.getString(2131821976), false, () -> navigateHome());
        if (loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getToken())) {
            mPresenter.requestUser(loginBean.getUser().getToken(), 0, null);
        }
    }

    private void navigateHome() {
        JumpHelper.openMain(this);
        finish();
    }

    /**
     * Maps tabIndex 0 to EVENT_LOGIN_EMAIL and 1 to EVENT_LOGIN_PHONE. Any other value posts
     * nothing.
     */
    private void postLoginEvent() {
        Event event;
        switch (tabIndex) {
            case 0:
                event = new Event("EVENT_LOGIN_EMAIL");
                break;
            case 1:
                event = new Event("EVENT_LOGIN_PHONE");
                break;
            default:
                return;
        }
        EventBusUtils.post(event);
    }

    /**
     * Every result is first passed to Facebook's callback manager so its login flow can finish.
     * Only REQUEST_CODE_GOOGLE is then handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        faceBookLogin.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_GOOGLE:
                dismissLoading();
                // getResult throws ApiException when sign-in failed, which sends control to the
                // catch block instead of loginWithGoogleAccount.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    // Google sign-in succeeded, check the account on the server
                    googleAccount = task.getResult(ApiException.class);
                    loginWithGoogleAccount(googleAccount);
                } catch (ApiException e) {
                    String errorMsg;
                    String errorReason;
                    int errorCode;
                    // Status codes 12501 and 7 each get their own message and reason. Any other
                    // code gets the generic Google text and is logged with its real status code.
                    if (e.getStatusCode() == 12501) {
                        errorMsg = ResourceUtils.getString(2131820901);
                        errorReason = ResourceUtils.getString(2131820675);
                        errorCode = 12501;
                    } else if (e.getStatusCode() == 7) {
                        errorMsg = ResourceUtils.getString(2131822152);
                        errorReason = ResourceUtils.getString(2131820676);
                        errorCode = 7;
                    } else {
                        errorMsg = "Google " + ResourceUtils.getString(2131821972);
                        errorReason = ResourceUtils.getString(2131820674);
                        errorCode = e.getStatusCode();
                    }
                    showToast(errorMsg);
                    AnalyticsHelper.logGoogleLoginFail(errorCode, errorReason);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Keeps tabIndex in step when the user swipes between pages. The tab icons are swapped only by
     * the click path.
     */
    @Override
    public void onPageSelected(int i) {
        switch (i) {
            case 0:
                tabIndex = 0;
                break;
            case 1:
                tabIndex = 1;
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * The back key posts EVENT_FINISH_LOGIN, then still passes to super, so the default back
     * behavior runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            EventBusUtils.post(new Event("EVENT_FINISH_LOGIN"));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initLanguageText() {
        // The title joins a localized string and the app's version name with a space.
        mTvTitle.setText(ResourceUtils.getString(2131823301) + " " + AppUtil.getVersionName(this));
        mStvForgotPsd.setText(ResourceUtils.getString(2131821567));
        mQuickLogin.setText(ResourceUtils.getString(2131822552));
        mStvLogin.setText(ResourceUtils.getString(2131821969));
        mTvLogin.setText(ResourceUtils.getString(2131822246));
        mLoginTitle.setText(ResourceUtils.getString(2131821969));
    }
}
