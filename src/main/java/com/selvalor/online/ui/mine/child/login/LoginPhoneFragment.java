/*
 * A phone-and-password login form with a country picker. At start it shows the current country's
 * dialling code and flag, if one is known. Tapping the flag or code opens CountryActivity, and the
 * chosen country comes back through onActivityResult to replace them. Text changes post an
 * "event_back_color" event telling whether both inputs are filled. On "EVENT_LOGIN_PHONE" the form
 * validates the area code, the phone length and its first digit, then the password, and it tints
 * the phone row with its error background on failure. When every check passes, it posts
 * "EVENT_LOGIN_PHONE_BACK" with a LoginRequestBean.
 */
package com.selvalor.online.ui.mine.child.login;

import kotlin.Unit;
import app.analytics.NamedValue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvalor.online.R;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.bean.request.LoginRequestBean;
import com.selvalor.online.ui.mine.child.CountryActivity;
import com.selvalor.online.utils.CountryHelper2;
import app.events.EventBusUtils;
import com.selvalor.online.utils.GlideUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.widget.CustomizeEditText;
import com.meltelor.library_base.country.Country;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

public class LoginPhoneFragment extends BaseFragment {
    @BindView(R.id.riv_time_zone)
    RoundedImageView mRivTimeZone;
    @BindView(R.id.tv_time_zone)
    TextView mTvTimeZone;
    @BindView(R.id.rl_login_phone)
    RelativeLayout mRlLoginPhone;
    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.et_login_psd)
    CustomizeEditText mEtLoginPsd;
    /**
     * Request code 100 ties the country-picker launch to its result; onActivityResult compares
     * against this.requestCode because its parameter shadows the name.
     */
    private final int requestCode = 100;
    /**
     * Stays empty until showCountry runs, and an empty value makes every login attempt fail with
     * the area-code dialog.
     */
    private String areaCode = "";
    @Override
    public int setLayoutId() {
        return 2131493206;
    }

    @Override
    public void initView(Bundle arguments) {
        loadDefaultCountry();
        bindListeners();
    }

    private void loadDefaultCountry() {
        Country country = CountryHelper2.INSTANCE.getCurrentCountry(mContext);
        // With no current country the code label and flag keep their layout defaults and areaCode
        // stays empty.
        if (country == null) return;
        showCountry(country);
    }

    @OnClick({R.id.riv_time_zone, R.id.tv_time_zone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_time_zone:
            case R.id.tv_time_zone:
                startActivityForResult(CountryActivity.class, requestCode);
                break;
        }
    }

    public void bindListeners() {
        mEtLoginPhone.setOnFocusChangeListener((view, hasFocus) ->
                onPhoneFocusChanged(view, hasFocus));

        // The phone input is a plain EditText, so it needs a full TextWatcher; only onTextChanged
        // acts.
        mEtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtLoginPsd.setOnTextChanged((s, start, before, count) -> {
            onPsdTextChanged(s, start, before, count);
            return Unit.INSTANCE;
        });
    }

    private void onPhoneFocusChanged(View view, boolean hasFocus) {
        // Focus gives the phone row background type 1 and losing focus gives type 0, which also
        // replaces a type 2 error background.
        setPhoneBackground(hasFocus ? 1 : 0);
    }

    private void onPsdTextChanged(CharSequence s, int start, int before, int count) {
        refreshLoginButton();
    }

    // Types other than 0, 1 and 2 leave the background unchanged
    private void setPhoneBackground(int type) {
        switch (type) {
            case 0:
                mRlLoginPhone.setBackground(ResourceUtils.getDrawable(_mActivity, 2131166757));
                break;
            case 1:
                mRlLoginPhone.setBackground(ResourceUtils.getDrawable(_mActivity, 2131166759));
                break;
            case 2:
                mRlLoginPhone.setBackground(ResourceUtils.getDrawable(_mActivity, 2131166758));
                break;
            default:
            case 3:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            Country country = data.getParcelableExtra("country");
            if (country == null) return;
            showCountry(country);

        }
    }

    private void showCountry(Country country) {
        // Example: a country with code 86 gives "+86", the exact string receiveEvent tests to
        // demand an 11-character number.
        areaCode = "+" + country.code;
        mTvTimeZone.setText(areaCode);
        GlideUtils.loadImage(mContext, country.flag, mRivTimeZone);
    }

    private void refreshLoginButton() {
        try {
            // The phone text is trimmed, so spaces alone count as empty; the password is tested
            // untrimmed.
            Event<Boolean> event = new Event<>("event_back_color", !TextUtils.isEmpty(mEtLoginPhone.getText().toString().trim()) && !TextUtils.isEmpty(mEtLoginPsd.getText()));
            EventBusUtils.post(event);
        } catch (Exception e) {
            Logger.e("Exception:" + e);
        }
    }

    @Override
    public void initLanguageText() {
        mEtLoginPhone.setHint(ResourceUtils.getString(2131822425));
        mEtLoginPsd.setHintText(ResourceUtils.getString(2131822426));
    }

    @Override
    public void receiveEvent(NamedValue event) {
        if (TextUtils.equals("EVENT_LOGIN_PHONE", event.getName())) {
            String mobile = mEtLoginPhone.getText().toString().trim();
            String password = mEtLoginPsd.getText();
            // Length rules on the trimmed text: "+86" needs exactly 11 characters, any other code
            // 6 to 13 inclusive, so under "+44" a 5-digit number fails.
            if (TextUtils.isEmpty(areaCode)) {
                showDialog(ResourceUtils.getString(2131822403), false);
                setPhoneBackground(2);
                return;
            } else if (areaCode.equals("+86")) {
                if (mobile.length() != 11) {
                    showDialog(ResourceUtils.getString(2131822363), false);
                    setPhoneBackground(2);
                    return;
                }
            } else {
                if (!(mobile.length() >= 6 && mobile.length() <= 13)) {
                    showDialog(ResourceUtils.getString(2131822363), false);
                    setPhoneBackground(2);
                    return;
                }
            }
            // Reaching this point means the text has at least 6 characters, so charAt(0) has a
            // character to read.
            if (mobile.charAt(0) == '0') {
                showDialog(ResourceUtils.getString(2131822358), false);
                setPhoneBackground(2);
                // One leading zero is stripped and the user must submit again; for example
                // "0123456789" becomes "123456789".
                mEtLoginPhone.setText(mobile.substring(1));
                return;
            }
            if (TextUtils.isEmpty(password)) {
                showDialog(ResourceUtils.getString(2131822534), false);
                mEtLoginPsd.showError(true);
                return;
            }
            // On success the row returns to its unfocused background and any password error mark
            // is removed before posting.
            setPhoneBackground(0);
            mEtLoginPsd.showError(false);
            LoginRequestBean loginRequestBean = new LoginRequestBean();
            loginRequestBean.setMobile(mobile);
            loginRequestBean.setPassword(password);
            loginRequestBean.setAreaCode(areaCode);
            EventBusUtils.post(new Event<>("EVENT_LOGIN_PHONE_BACK", loginRequestBean));
        } else if (TextUtils.equals("event_notice_fragment", event.getName())) {
            // Clearing the phone text fires the text watcher, so a fresh "event_back_color" false
            // is posted too.
            mEtLoginPhone.setText("");
            mEtLoginPsd.setText("");
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }
}
