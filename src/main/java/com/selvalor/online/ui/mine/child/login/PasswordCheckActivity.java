/*
 * Confirms the account password for a user coming from a Google sign-in (type 0) or a Facebook
 * sign-in (type 1), then completes that third-party login. getParams reads the type, nickname,
 * email and account object. initView shows the account email read-only and starts a background
 * lookup of the external IP. A valid password click sends email and password to the presenter.
 * When getPwdActivating gets a true status, a dialog callback runs loginWithGoogle or
 * loginWithFacebook, and the reply comes back in getTripartiteLogin. handleLoginSuccess stores the
 * login and, if a token came back, requests the user; getUser saves it and opens the main screen.
 */
package com.selvalor.online.ui.mine.child.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.bean.ActivatingBean;
import com.selvalor.online.bean.FacebookBean;
import com.meltelor.library_base.bean.UserParentBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.databinding.ActivityPasswordCheckBinding;
import com.selvalor.online.mvp.contract.PasswordCheckContract;
import com.selvalor.online.mvp.model.PasswordCheckModel;
import com.selvalor.online.mvp.presenter.PasswordCheckPresenter;
import com.selvalor.online.utils.IpUtils;
import com.selvalor.online.utils.SpUtil;
import com.selvalor.online.utils.helper.JumpHelper;
import com.selvalor.online.utils.helper.UserHelper;
import app.events.EventBusUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class PasswordCheckActivity extends BaseMvpActivity<PasswordCheckPresenter, PasswordCheckModel> implements PasswordCheckContract.View {
    /**
     * 0 selects the Google path and 1 the Facebook path throughout; any other value leaves the
     * email field empty and makes getPwdActivating do nothing.
     */
    private int loginType;
    private String nickname;
    /**
     * getParams sets only the account that matches loginType; the other stays null and is not read
     * on that path.
     */
    private GoogleSignInAccount googleAccount;
    private FacebookBean facebookAccount;
    /**
     * Email passed in the bundle; the login requests send this value, while the password check
     * sends the text of the email field.
     */
    private String email;

    /**
     * Written by the IP thread and read when a login request is built; it stays empty if the
     * lookup has not finished or returned nothing.
     */
    private String lastLoginIp = "";
    ActivityPasswordCheckBinding binding;
    /**
     * Binds lazily to the content view and caches the result; it returns null until a content view
     * exists, which is why callers check for null.
     */
    private ActivityPasswordCheckBinding getBinding(){
        if (binding == null && getContentView() != null) binding = ActivityPasswordCheckBinding.bind(getContentView());
        return binding;
    }

    @Override
    public void getParams(Bundle bundle) {
        if (null != bundle) {
            loginType = bundle.getInt("login_tripartite_type");
            nickname = bundle.getString("login_tripartite_name");
            email = bundle.getString("login_tripartite_email");
            // Type 0 carries a Parcelable account and type 1 a Serializable FacebookBean, both
            // under the same key.
            if (loginType == 0) {
                googleAccount = bundle.getParcelable("login_tripartite_info");
            } else if (loginType == 1) {
                facebookAccount = (FacebookBean) bundle.getSerializable("login_tripartite_info");
            }
        }
    }

    @Override
    public void initLanguageText() {
        ActivityPasswordCheckBinding binding = getBinding();
        if (null == binding){
            return;
        }
        binding.etCheckPwd.setHint(ResourceUtils.getString(R.string.please_input_email));
        binding.etCheckPwdPsd.setHint(ResourceUtils.getString(R.string.please_psd));
        binding.stvCheckPwd.setText(ResourceUtils.getString(R.string.psd_check));
    }

    @Override
    public void initView() {
        setTitle(ResourceUtils.getString(R.string.psd_check));
        // Makes the email field read-only, so the password check always uses the account's email
        // as shown.
        disableEmailInput();
        ActivityPasswordCheckBinding binding = getBinding();
        if (binding != null) {
            // Assumes the bundle held the account object for the chosen type; if it was missing,
            // this line throws.
            if (loginType == 0) {
                binding.etCheckPwd.setText(googleAccount.getEmail());
            } else if (loginType == 1) {
                binding.etCheckPwd.setText(facebookAccount.getEmail());
            }
            binding.stvCheckPwd.setOnClickListener(v -> onViewClicked(v));
        }
        // 在 Activity 中启动子线程获取外网 IP
        startIpFetch();
        bindFocusListeners();
    }

    public void bindFocusListeners() {
        ActivityPasswordCheckBinding binding =getBinding();
        if (binding == null) {
            return;
        }
        binding.etCheckPwd.setOnFocusChangeListener((v, hasFocus) -> onEmailFocusChanged(v, hasFocus));
        binding.etCheckPwdPsd.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus));
    }

    /**
     * The focused field's underline turns primary blue and the other's turns the decoration color;
     * losing focus changes nothing, because the other field's listener repaints both.
     */
    private void onEmailFocusChanged(View v, boolean hasFocus) {
        ActivityPasswordCheckBinding binding =getBinding();
        if (hasFocus) {
            binding.viewCheckEmail.setBackgroundColor(ResourceUtils.getColor(PasswordCheckActivity.this, R.color.colorPrimaryBlue));
            binding.viewCheckPsd.setBackgroundColor(ResourceUtils.getColor(PasswordCheckActivity.this, R.color.color_active_item_decoration));
        }
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        ActivityPasswordCheckBinding binding =getBinding();
        if (hasFocus) {
            binding.viewCheckPsd.setBackgroundColor(ResourceUtils.getColor(PasswordCheckActivity.this, R.color.colorPrimaryBlue));
            binding.viewCheckEmail.setBackgroundColor(ResourceUtils.getColor(PasswordCheckActivity.this, R.color.color_active_item_decoration));
        }
    }

    /**
     * Runs on its own thread from startIpFetch, so the network lookup does not block the UI; an
     * empty result keeps the previous value.
     */
    private void fetchExternalIp() {
        String ip = IpUtils.getIpAddress(this, 0);
        if (!TextUtils.isEmpty(ip)) {
            Log.d("上传IP为：", "外网IP" + ip);
            lastLoginIp = ip;
        }
    }
    /**
     * Turns off focus, key input, clicks and the enabled state, so the user cannot edit the
     * filled-in email.
     */
    private void disableEmailInput() {
        ActivityPasswordCheckBinding binding =getBinding();
        if (binding == null) {
            return ;
        }
        binding.etCheckPwd.setFocusableInTouchMode(false);
        binding.etCheckPwd.setKeyListener(null);
        binding.etCheckPwd.setClickable(false);
        binding.etCheckPwd.setFocusable(false);
        binding.etCheckPwd.setKeyListener(null);
        binding.etCheckPwd.setEnabled(false);
    }
    private void startIpFetch() {
        new Thread(this::fetchExternalIp).start();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_password_check;
    }

    @Override
    public void initData() {
    }

    public void onViewClicked(View view) {
        ActivityPasswordCheckBinding binding =getBinding();
        if (binding == null) {
            return;
        }
        // The local email shadows the field, so the check sends the displayed text rather than the
        // bundle value.
        String password = binding.etCheckPwdPsd.getText().toString().trim();
        String email = binding.etCheckPwd.getText().toString().trim();
        // An empty email returns without showing any message.
        if (TextUtils.isEmpty(email)) {
            return;
        }
        if (password.isEmpty()) {
            showDialog(ResourceUtils.getString(R.string.psd_not_empty), false);
            return;
        } else if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")) {
            showDialog(ResourceUtils.getString(R.string.psd_format_fail), false);
            return;
        }

        LoginTripartiteRequestBean loginTripartiteRequestBean = new LoginTripartiteRequestBean();
        loginTripartiteRequestBean.setEmail(email);
        loginTripartiteRequestBean.setPassword(password);
        // The reply arrives in getPwdActivating.
        mPresenter.requestPwdActivating(loginTripartiteRequestBean);
    }


    /**
     * Reply to requestTripartiteLogin, sent from loginWithGoogle or loginWithFacebook.
     */
    @Override
    public void getTripartiteLogin(UserParentBean baseBean) {
        handleLoginSuccess(baseBean);
    }

    @Override
    public void getUser(UserParentBean baseBean) {
        UserHelper.saveUserParent(baseBean);
        // Navigation runs only from the dialog callback, so the main screen opens after the
        // success dialog.
        showDialog(ResourceUtils.getString(R.string.login_success), false, () -> {
            goToMainAndFinish();
        });
    }

    @Override
    public void getPwdActivating(ActivatingBean baseBean) {
        // A true status shows the success dialog, whose callback starts the third-party login for
        // the current type; false only shows the failure dialog.
        if (loginType == 0) {//G登录
            if (baseBean.isStatus()) {
                showDialog(ResourceUtils.getString(R.string.psd_check_success), false, ()-> {
                    loginWithGoogle();
                });
            } else {
                showDialog(ResourceUtils.getString(R.string.psd_check_fail), false);
            }
        } else if (loginType == 1) {//F登录
            if (baseBean.isStatus()) {
                showDialog(ResourceUtils.getString(R.string.psd_check_success), false, ()-> {
                    loginWithFacebook();
                });
            } else {
                showDialog(ResourceUtils.getString(R.string.psd_check_fail), false);
            }
        }
    }



    private void handleLoginSuccess(UserParentBean baseBean) {
        // These two steps run before any null check on baseBean.
        com.meltelor.library_base.helper.UserHelper.login(baseBean);
        EventBusUtils.post(new Event<>("EVENT_LOGIN_SUCCESS"));
        // The user request, and with it getUser and the jump to the main screen, happens only when
        // the response holds a non-empty token.
        if (null != baseBean && null != baseBean.getUser() && !TextUtils.isEmpty(baseBean.getUser().getToken())) {
            mPresenter.requestUser();
        }
    }


    private void goToMainAndFinish() {
        JumpHelper.openMain(this);
        finish();
    }

    private void loginWithGoogle() {
        LoginTripartiteRequestBean loginTripartiteRequestBean = new LoginTripartiteRequestBean();
        // Type 3 marks the Google request; loginWithFacebook sends type 4.
        loginTripartiteRequestBean.setType(3);
        loginTripartiteRequestBean.setOpenID(googleAccount.getId());
        loginTripartiteRequestBean.setEmail(this.email);
        loginTripartiteRequestBean.setNickname(nickname);
        // Google's ID token comes from the account object; the Facebook path takes its token from
        // the current AccessToken instead.
        loginTripartiteRequestBean.setIdToken(googleAccount.getIdToken());
        String device_id = SpUtil.get("device_id", "");
        String device_token = SpUtil.get("device_token", "");
        // Device id and token come from preferences and are set only when non-empty; otherwise
        // those bean fields stay unset.
        if (!TextUtils.isEmpty(device_id)) {
            loginTripartiteRequestBean.setUniqueId(device_id);
        }
        if (!TextUtils.isEmpty(device_token)) {
            loginTripartiteRequestBean.setDeviceToken(device_token);
        }
        // This may still be empty if the IP thread has not finished.
        loginTripartiteRequestBean.setLastLoginIp(lastLoginIp);
        mPresenter.requestTripartiteLogin(loginTripartiteRequestBean);
    }

    private void loginWithFacebook() {
        LoginTripartiteRequestBean loginTripartiteRequestBean = new LoginTripartiteRequestBean();
        loginTripartiteRequestBean.setType(4);
        loginTripartiteRequestBean.setOpenID(facebookAccount.getId());
        loginTripartiteRequestBean.setEmail(this.email);
        loginTripartiteRequestBean.setNickname(nickname);
        // Facebook 的 token 需要通过 AccessToken 获取
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // With no current access token, the request goes out without an ID token.
        if (null != accessToken) {
            loginTripartiteRequestBean.setIdToken(accessToken.getToken());
        }
        // 添加设备信息
        String device_id = SpUtil.get("device_id", "");
        String device_token = SpUtil.get("device_token", "");
        if (!TextUtils.isEmpty(device_id)) {
            loginTripartiteRequestBean.setUniqueId(device_id);
        }
        if (!TextUtils.isEmpty(device_token)) {
            loginTripartiteRequestBean.setDeviceToken(device_token);
        }
        // 添加 IP 地址
        loginTripartiteRequestBean.setLastLoginIp(lastLoginIp);
        mPresenter.requestTripartiteLogin(loginTripartiteRequestBean);
    }
}
