/*
 * A login form for email and password. Whenever either field changes, it posts an
 * "event_back_color" event. The event carries true only when both fields are non-empty. When an
 * "EVENT_LOGIN_EMAIL" event arrives, it checks both fields in order and shows a dialog for the
 * first empty one. If both are filled, it posts "EVENT_LOGIN_EMAIL_BACK" with a LoginRequestBean.
 * An "event_notice_fragment" event clears both fields.
 */
package com.selvalor.online.ui.mine.child.login;

import kotlin.Unit;
import app.analytics.NamedValue;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.selvalor.online.R;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.bean.request.LoginRequestBean;
import app.events.EventBusUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.widget.CustomizeEditText;
import com.orhanobut.logger.Logger;

public class LoginEmailFragment extends BaseFragment {
    @BindView(R.id.et_login_email)
    CustomizeEditText mEtLoginEmail;
    @BindView(R.id.et_login_psd_email)
    CustomizeEditText mEtLoginPsdEmail;

    @Override
    public int setLayoutId() {
        return 2131493205;
    }

    @Override
    public void initView(Bundle arguments) {
        addTextListeners();

    }

    public void addTextListeners() {
        // The listener is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE after forwarding the change.
        mEtLoginEmail.setOnTextChanged((s, start, before, count) -> {
            onEmailTextChanged(s, start, before, count);
            return Unit.INSTANCE;
        });

        mEtLoginPsdEmail.setOnTextChanged((s, start, before, count) -> {
            onPsdTextChanged(s, start, before, count);
            return Unit.INSTANCE;
        });


    }
    private void onEmailTextChanged(CharSequence s, int start, int before, int count) {
        refreshLoginButton();
    }

    private void onPsdTextChanged(CharSequence s, int start, int before, int count) {
        refreshLoginButton();
    }

    /**
     * Example: email "a@b" with an empty password posts false, and typing one password character
     * posts true; any exception while building or posting is only logged.
     */
    private void refreshLoginButton() {
        try {
            Event<Boolean> event = new Event<>("event_back_color", !TextUtils.isEmpty(mEtLoginEmail.getText())
                    && !TextUtils.isEmpty(mEtLoginPsdEmail.getText()));
            EventBusUtils.post(event);
        } catch (Exception e) {
            Logger.e("Exception:" + e);
        }
    }

    @Override
    public void initLanguageText() {
        mEtLoginEmail.setHintText(ResourceUtils.getString(2131822412));
        mEtLoginPsdEmail.setHintText(ResourceUtils.getString(2131822426));
    }

    @Override
    public void receiveEvent(NamedValue event) {
        if (TextUtils.equals("EVENT_LOGIN_EMAIL", event.getName())) {
            // The email text goes into the variable and bean property named mobile, because the
            // request bean is filled through setMobile here.
            String mobile = mEtLoginEmail.getText();
            String password = mEtLoginPsdEmail.getText();
            // Email is checked first, so with both fields empty only the email prompt shows and
            // only the email field is marked as an error; no email format check is made beyond
            // non-emptiness.
            if (TextUtils.isEmpty(mobile)) {
                showDialog(ResourceUtils.getString(2131821427), false);
                mEtLoginEmail.showError(true);
                return;
            }
            if (TextUtils.isEmpty(password)) {
                showDialog(ResourceUtils.getString(2131822534), false);
                mEtLoginPsdEmail.showError(true);
                return;
            }
            // Error marks left from an earlier failed attempt are cleared before the request is
            // posted.
            mEtLoginEmail.showError(false);
            mEtLoginPsdEmail.showError(false);
            LoginRequestBean loginRequestBean = new LoginRequestBean();
            loginRequestBean.setMobile(mobile);
            loginRequestBean.setPassword(password);
            EventBusUtils.post(new Event<>("EVENT_LOGIN_EMAIL_BACK", loginRequestBean));
        } else if (TextUtils.equals("event_notice_fragment", event.getName())) {
            mEtLoginEmail.setText("");
            mEtLoginPsdEmail.setText("");
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }
}
