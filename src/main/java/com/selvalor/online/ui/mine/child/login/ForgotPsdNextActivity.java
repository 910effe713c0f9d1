/*
 * Collects a new password twice, checks it, and submits a reset through the presenter using the
 * RegisterRequestBean passed in under "register_request_bean". Text listeners keep the submit
 * button disabled and greyed until both fields hold text, and focus listeners show each field's
 * hint frame only while that field is focused. Full validation runs only on tap; a valid password
 * is written into the request bean before getResetPsd is called. When the presenter reports
 * success, a dialog is shown whose callback posts an event, logs the user out, opens the home tab
 * and starts the login screen.
 */
package com.selvalor.online.ui.mine.child.login;

import com.selvalor.online.ui.login.activity.LoginActivity;

import kotlin.Unit;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.bean.enums.TabEnum;
import com.selvalor.online.bean.request.RegisterRequestBean;
import com.selvalor.online.mvp.contract.ForgotNextContract;
import com.selvalor.online.mvp.model.ForgotNextModel;
import com.selvalor.online.mvp.presenter.ForgotNextPresenter;
import app.events.EventBusUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.helper.JumpHelper;
import com.selvalor.online.utils.helper.UserHelper;
import com.selvalor.online.widget.CustomizeEditText;
import com.coorchice.library.SuperTextView;

/**
 * 修改密码页
 */
public class ForgotPsdNextActivity extends BaseMvpActivity<ForgotNextPresenter, ForgotNextModel>
        implements ForgotNextContract.View {

    @BindView(R.id.et_forgot_psd)
    CustomizeEditText mEtForgotPsd;
    @BindView(R.id.et_forgot_psd_again)
    CustomizeEditText mEtForgotPsdAgain;
    @BindView(R.id.stv_forgot_next)
    SuperTextView mStvForgotNext;
    @BindView(R.id.fl_forgot_psd)
    FrameLayout mFlForgotPsd;
    @BindView(R.id.fl_forgot_psd_again)
    FrameLayout mFlForgotPsdAgain;
    @BindView(R.id.tv_forgot_psd)
    TextView mTvForgotPsd;
    @BindView(R.id.tv_forgot_psd_again)
    TextView mTvForgotPsdAgain;
    /**
     * Null until getParams fills it; taps on submit are ignored while it is null.
     */
    private RegisterRequestBean registerRequest;//修改密码传递信息

    @Override
    public int setLayoutId() {
        return 2131492973;
    }

    @Override
    public void initView() {
        setTitle(ResourceUtils.getString(2131822842));
        // The button starts unclickable; only updateSubmitButton makes it clickable, once both
        // fields contain text.
        mStvForgotNext.setClickable(false);
        //添加监听事件
        initListeners();
    }

    @Override
    public void initData() {
    }

    /**
     * 重置密码通知
     */
    @Override
    public void onResetPsdSuccess() {
        // onResetSuccess is handed to the dialog as its callback, so logout and navigation happen
        // through the dialog rather than right away.
        showDialog(ResourceUtils.getString(2131820923), false, this::onResetSuccess);
    }

    private void onResetSuccess() {
        // Order matters here: subscribers are told first, then the session is cleared, then the
        // home tab opens with the login screen started after it.
        EventBusUtils.post(new Event("EVENT_FORGOT_PSD_SUCCESS"));
        UserHelper.logout();
        JumpHelper.openTab(this, TabEnum.HOME);
        startActivity(LoginActivity.class);
    }

    @OnClick({R.id.stv_forgot_next})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.stv_forgot_next) {
            String psdOne = mEtForgotPsd.getText();
            String psdTwo = mEtForgotPsdAgain.getText();
            if (registerRequest == null) {
                return;
            }

            String errorMsg;
            // Checks run in order and the first failure wins: empty first field, empty second
            // field, mismatch, then format. For example "abc123" and "abc124" fail as a mismatch,
            // "123456" entered twice fails the format, and "abc123" entered twice is submitted.
            if (psdOne == null || psdOne.isEmpty()) {
                mEtForgotPsd.showError(true);
                errorMsg = ResourceUtils.getString(2131822534);
            } else if (psdTwo == null || psdTwo.isEmpty()) {
                mEtForgotPsdAgain.showError(true);
                errorMsg = ResourceUtils.getString(2131822534);
            } else if (!psdOne.equals(psdTwo)) {
                mEtForgotPsd.showError(true);
                mEtForgotPsdAgain.showError(true);
                errorMsg = ResourceUtils.getString(2131822535);
            } else if (!psdOne.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")){
                mEtForgotPsd.showError(true);
                mEtForgotPsdAgain.showError(true);
                errorMsg = ResourceUtils.getString(2131822532);
            } else {
                // Mutates the bean received through the Bundle and returns early, so no error
                // dialog is shown on this path.
                registerRequest.setPassword(psdOne);
                mPresenter.getResetPsd(registerRequest);
                return;
            }
            // One dialog call serves every failure branch, showing whichever message that branch
            // chose.
            showDialog(errorMsg, false);
        }
    }

    @Override
    public void getParams(Bundle intentData) {
        if (intentData != null) {
            // Bundle.getParcelable returns null when the key is missing, which leaves submit
            // inert.
            registerRequest = intentData.getParcelable("register_request_bean");
        }
    }

    public void initListeners() {
        //设置文本变化监听器
        mEtForgotPsd.setOnTextChanged((s, start, before, count) -> {
            onPasswordTextChanged(s, start, before, count);
            return Unit.INSTANCE;
        });
        mEtForgotPsdAgain.setOnTextChanged((s, start, before, count) -> {
            onConfirmTextChanged(s, start, before, count);
            return Unit.INSTANCE;
        });
        //设置焦点变化监听器
        mEtForgotPsd.setOnFocusChangeListener((v, hasFocus) -> {
            onPasswordFocusChanged(v, hasFocus);
            return Unit.INSTANCE;
        });
        mEtForgotPsdAgain.setOnFocusChangeListener((v, hasFocus) -> {
            onConfirmFocusChanged(v, hasFocus);
            return Unit.INSTANCE;
        });
    }

    private void onPasswordTextChanged(CharSequence s, int start, int before, int count) {
        updateSubmitButton();
    }

    private void onConfirmTextChanged(CharSequence s, int start, int before, int count) {
        updateSubmitButton();
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        // Each frame is visible only while its own field has focus.
        mFlForgotPsd.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    private void onConfirmFocusChanged(View v, boolean hasFocus) {
        mFlForgotPsdAgain.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    private void updateSubmitButton() {
        // TextUtils.isEmpty treats both null and "" as empty; this only gates clickability, and
        // the real checks happen in onViewClicked.
        boolean enable = !TextUtils.isEmpty(mEtForgotPsd.getText()) &&
                !TextUtils.isEmpty(mEtForgotPsdAgain.getText());
        if (enable) {
            mStvForgotNext.setSolid(ResourceUtils.getColor(this, 2131034567));
            mStvForgotNext.setPressBgColor(ResourceUtils.getColor(this, 2131034580));
            mStvForgotNext.setTextColor(ResourceUtils.getColor(this, 2131034663));
        } else {
            mStvForgotNext.setSolid(ResourceUtils.getColor(this, 2131034570));
            // A press colour of 0 is passed in the disabled state, in place of the enabled state's
            // pressed colour.
            mStvForgotNext.setPressBgColor(0);
            mStvForgotNext.setTextColor(ResourceUtils.getColor(this, 2131035279));
        }
        // Clickability changes together with the colours, so the button looks disabled exactly
        // when taps are blocked.
        mStvForgotNext.setClickable(enable);
    }

    @Override
    public void initLanguageText() {
        mEtForgotPsd.setHintText(ResourceUtils.getString(2131822421));
        mEtForgotPsdAgain.setHintText(ResourceUtils.getString(2131822390));
        mStvForgotNext.setText(ResourceUtils.getString(2131821226));
        // Both fields' labels come from the same string resource.
        mTvForgotPsd.setText(ResourceUtils.getString(2131822533));
        mTvForgotPsdAgain.setText(ResourceUtils.getString(2131822533));
    }
}
