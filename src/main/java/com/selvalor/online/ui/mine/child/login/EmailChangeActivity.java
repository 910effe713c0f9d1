/*
 * Lets a user signed in through Google (loginType 0) or Facebook (loginType 1) confirm or enter an
 * email and a name before going on. getParams reads the login type and account from the incoming
 * Bundle, initView fills the inputs from that account, and initData asks the presenter for emails
 * already in use. Tapping confirm validates the inputs and submits the email. The presenter's
 * answer comes back through getEmailCheck, which forwards the account, name and email to the next
 * screen chosen by the returned status. A matching named event closes the screen.
 */
package com.selvalor.online.ui.mine.child.login;

import app.analytics.NamedValue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.bean.EmailCheckBean;
import com.selvalor.online.bean.FacebookBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.mvp.contract.EmailChangeContract;
import com.selvalor.online.mvp.model.EmailChangeModel;
import com.selvalor.online.mvp.presenter.EmailChangePresenter;
import com.selvalor.online.utils.ResourceUtils;
import com.coorchice.library.SuperTextView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.lib.turms.R;

import java.util.List;

/**
 * 更换邮箱界面
 *
 * {@link EmailChangeContract}
 * {@link EmailChangePresenter}
 * {@link EmailChangeModel}
 */
public class EmailChangeActivity extends BaseMvpActivity<EmailChangePresenter, EmailChangeModel> implements EmailChangeContract.View {

    @BindView(R.id.email)
    TextView mEmail;

    @BindView(R.id.et_email_change_email)
    EditText mEtEmailChangeEmail;

    @BindView(R.id.et_email_change_name)
    EditText mEtEmailChangeName;

    @BindView(R.id.pleaseInputName)
    TextView mPleaseInputName;

    @BindView(R.id.stv_email_change)
    SuperTextView mStvEmailChange;

    /**
     * 0 means Google and 1 means Facebook; any other value leaves both accounts unset, so the
     * inputs stay empty and no account is forwarded.
     */
    private int loginType;

    private GoogleSignInAccount googleAccount;

    private FacebookBean facebookInfo;

    /**
     * Set on each confirm tap and read later by getEmailCheck, so the forwarded values come from
     * the most recent submit.
     */
    private String inputEmail;

    private String inputName;

    /**
     * Null until the mPresenter's contains-email response arrives in getContainsEmail.
     */
    private List<String> existingEmails;

    @Override
    public int setLayoutId() {
        return R.layout.n_activity_email_change;
    }

    @Override
    public void getContainsEmail(BaseResponseBean bean) {
        // Unchecked cast: the response data is taken to be a list of email strings.
        existingEmails = (List<String>) bean.getData();
    }

    /**
     * 根据邮箱校验结果跳转到对应界面
     */
    @Override
    public void getEmailCheck(EmailCheckBean bean) {
        Bundle bundle = new Bundle();
        // The account goes under the same key whether it is Parcelable or Serializable, so the
        // receiving screen must check login_tripartite_type before reading it.
        if (loginType == 0) { // google账户
            bundle.putParcelable("login_tripartite_info", googleAccount);
        } else if (loginType == 1) {  // facebook账户
            // A Facebook account may lack an email; the address the user typed is copied into it
            // so the next screen receives it together with the account.
            if (facebookInfo != null && TextUtils.isEmpty(facebookInfo.getEmail())) {
                facebookInfo.setEmail(mEtEmailChangeEmail.getText().toString().trim());
            }
            bundle.putSerializable("login_tripartite_info", facebookInfo);
        }
        bundle.putInt("login_tripartite_type", loginType);
        bundle.putString("login_tripartite_name", inputName);
        bundle.putString("login_tripartite_email", inputEmail);
        int status = bean.getStatus();
        // Any status other than 0, 1 or 2 is ignored, which leaves the user on this screen with no
        // feedback.
        switch (status) {
            case 0:
                // 跳转到绑定邮箱界面
                startActivity(EmailBindActivity.class, bundle);
                break;
            case 1:
                // 跳转到邮箱已绑定的界面
                startActivity(EmailIsBindActivity.class, bundle);
                break;
            case 2:
                showDialog(ResourceUtils.getString(R.string.emailBinded), false);
                break;
        }
    }

    @Override
    public void getParams(Bundle bundle) {
        if (bundle != null) {
            loginType = bundle.getInt("login_tripartite_type");
            if (loginType == 0) {
                googleAccount = bundle.getParcelable("login_tripartite_info");
            } else if (loginType == 1) {
                facebookInfo = (FacebookBean) bundle.getSerializable("login_tripartite_info");
            }
        }
    }

    @Override
    public void initData() {
        // The used-email list arrives asynchronously; until it does, a confirm tap checks only the
        // email format.
        if (mPresenter != null) {
            mPresenter.requestContainsEmail();
        }
    }

    @Override
    public void initView() {
        setTitle(ResourceUtils.getString(R.string.text_email_change));
        // Depends on getParams having run first to set loginType and the account; a missing
        // account returns early and leaves both inputs empty.
        if (loginType == 0) {  // google登录
            if (googleAccount == null) {
                return;
            }
            setEmailFieldReadOnly();
            mEtEmailChangeEmail.setText(googleAccount.getEmail());
            mEtEmailChangeName.setText(googleAccount.getDisplayName());
        } else if (loginType == 1) { // facebook登录
            if (facebookInfo == null) {
                return;
            }
            // In this branch the field is locked only when the Facebook account carries an email;
            // otherwise the user must type one, unlike the Google branch above.
            if (!TextUtils.isEmpty(facebookInfo.getEmail())) {
                setEmailFieldReadOnly();
            }
            mEtEmailChangeEmail.setText(facebookInfo.getEmail());
            mEtEmailChangeName.setText(facebookInfo.getName());
        }
    }

    @OnClick(R.id.stv_email_change)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.stv_email_change) {
            inputEmail = mEtEmailChangeEmail.getText().toString().trim();
            inputName = mEtEmailChangeName.getText().toString().trim();
            // Checks run in the order empty email, bad format or already-used email, then empty
            // name; the first failure shows its dialog and stops.
            if (TextUtils.isEmpty(inputEmail)) {
                showDialog(ResourceUtils.getString(R.string.emailIsNull), false);
                return;
            }
            String email = inputEmail;
            boolean matches = email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
            if (!matches || (existingEmails != null && existingEmails.contains(inputEmail))) {
                showDialog(ResourceUtils.getString(R.string.emailIsError), false);
                return;
            }
            if (TextUtils.isEmpty(inputName)) {
                showDialog(ResourceUtils.getString(R.string.nameIsNull), false);
                return;
            }
            // Only the email is sent; the name stays in inputName for the bundle that is built
            // when the check result returns.
            LoginTripartiteRequestBean bean = new LoginTripartiteRequestBean();
            bean.setEmail(inputEmail);
            mPresenter.submitEmail(bean);
        }
    }

    /**
     * 设置输入邮箱框不可编辑
     */
    private void setEmailFieldReadOnly() {
        // Removing focusability and the key listener and disabling the view stops typing, while
        // setText from initView can still fill the field.
        mEtEmailChangeEmail.setFocusableInTouchMode(false);
        mEtEmailChangeEmail.setKeyListener(null);
        mEtEmailChangeEmail.setClickable(false);
        mEtEmailChangeEmail.setFocusable(false);
        mEtEmailChangeEmail.setKeyListener(null);
        mEtEmailChangeEmail.setEnabled(false);
    }

    /**
     * 初始化文字
     */
    @Override
    public void initLanguageText() {
        mEmail.setText(ResourceUtils.getString(R.string.text_email));
        mPleaseInputName.setText(ResourceUtils.getString(R.string.pleaseInputName));
        mStvEmailChange.setText(ResourceUtils.getString(R.string.text_confirm_change));
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void receiveEvent(NamedValue event) {
        // TextUtils.equals accepts a null event name, which simply fails to match.
        if (TextUtils.equals("event_is_bind_email_not", event.getName())) {
            finish();
        }
    }
}
