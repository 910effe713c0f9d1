/*
 * Shows the account email from a Google or Facebook sign-in and lets the user either reject it or
 * go on to verify ownership by email code or by password. getParams unpacks the login type, name,
 * email and account object from the incoming Bundle, and initView relies on those fields to build
 * the message. onViewClicked either returns to the login screen, swaps the visible panel, or
 * forwards the same four Bundle values to EmailCheckActivity or PasswordCheckActivity. Type 0
 * means the Google account field is used and type 1 the FacebookBean field.
 */
package com.selvalor.online.ui.mine.child.login;

import com.selvalor.online.ui.login.activity.LoginActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.bean.FacebookBean;
import app.events.EventBusUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.coorchice.library.SuperTextView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * 第三方登录（Google / Facebook），邮箱已绑定页面显示
 */
public class EmailIsBindActivity extends BaseActivity {

    @BindView(R.id.tv_is_bind_email)
    TextView mTvIsBindEmail;
    @BindView(R.id.ll_is_bind)
    LinearLayout mLlIsBind;
    @BindView(R.id.ll_is_bind_facebook_check)
    LinearLayout mLlIsBindFacebookCheck;
    @BindView(R.id.is_bind_email)
    TextView mIsBindEmail;
    @BindView(R.id.tv_is_bind_email_not)
    TextView mTvIsBindEmailNot;
    @BindView(R.id.tv_is_bind_email_bind)
    SuperTextView mTvIsBindEmailBind;
    @BindView(R.id.tv_is_bind_psd_check)
    TextView mTvIsBindPsdCheck;  //密码验证
    @BindView(R.id.tv_is_bind_email_check)
    SuperTextView mTvIsBindEmailCheck;  //邮箱验证
    private GoogleSignInAccount googleAccount;
    private FacebookBean facebookAccount;
    private int loginType;
    private String userName;
    private String userEmail;

    @Override
    public int setLayoutId() {
        return 2131492968;
    }

    @Override
    public void initView() {
        setTitle(ResourceUtils.getString(2131822684));
        // For a login type other than 0 or 1, neither branch runs and the message keeps whatever
        // text the layout gives it.
        if (loginType == 0) {
            if (googleAccount == null) {
                return;
            }
            // The account email is placed between two localized resource strings; if the account
            // for the current type was not delivered, the early return leaves the text unchanged.
            mTvIsBindEmail.setText(ResourceUtils.getString(2131823396) + googleAccount.getEmail() + ResourceUtils.getString(2131823397));
        } else if (loginType == 1) {
            if (facebookAccount == null) {
                return;
            }
            mTvIsBindEmail.setText(ResourceUtils.getString(2131823396) + facebookAccount.getEmail() + ResourceUtils.getString(2131823397));
        }
    }

    @OnClick({R.id.tv_is_bind_email_not, R.id.tv_is_bind_email_bind,R.id.tv_is_bind_email_check,R.id.tv_is_bind_psd_check})
    public void onViewClicked(View view) {
        // Created for every click but filled and used only by the two verification branches.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_is_bind_email_not://不是我的邮箱
                // Both account types lead to the same result; the null guards mean a click does
                // nothing when the account for the current type is absent.
                if (loginType == 0) {
                    if (googleAccount == null) {
                        return;
                    }
                    // The event is posted before this screen finishes and the login screen opens,
                    // so subscribers hear about the rejection first.
                    EventBusUtils.post(new Event("event_is_bind_email_not"));
                    finish();
                    startActivity(LoginActivity.class);
                } else if (loginType == 1) {
                    if (facebookAccount == null) {
                        return;
                    }
                    EventBusUtils.post(new Event("event_is_bind_email_not"));
                    finish();
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_is_bind_email_bind:
                // Hides the confirmation panel and reveals the verification panel; nothing in this
                // class switches it back.
                mLlIsBind.setVisibility(View.GONE);
                mLlIsBindFacebookCheck.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_is_bind_email_check:
                if (loginType == 0) {
                    // The same key holds a Parcelable for Google and a Serializable for Facebook,
                    // so the receiving screen must pick the matching getter from
                    // "login_tripartite_type".
                    bundle.putParcelable("login_tripartite_info", googleAccount);
                } else if (loginType == 1) {
                    bundle.putSerializable("login_tripartite_info", facebookAccount);
                }
                // These keys mirror the ones getParams reads, so the next screen receives the same
                // payload this one got.
                bundle.putInt("login_tripartite_type",loginType);
                bundle.putString("login_tripartite_name",userName);
                bundle.putString("login_tripartite_email",userEmail);
                startActivity(EmailCheckActivity.class, bundle);
                break;
            case R.id.tv_is_bind_psd_check:
                // Builds the same payload as the email-code branch; only the destination screen
                // differs.
                if (loginType == 0) {
                    bundle.putParcelable("login_tripartite_info", googleAccount);
                } else if (loginType == 1) {
                    bundle.putSerializable("login_tripartite_info", facebookAccount);
                }
                bundle.putInt("login_tripartite_type",loginType);
                bundle.putString("login_tripartite_name",userName);
                bundle.putString("login_tripartite_email",userEmail);
                startActivity(PasswordCheckActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getParams(Bundle bundle) {
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, so an absent type falls into the
            // Google branch.
            loginType = bundle.getInt("login_tripartite_type");
            userName = bundle.getString("login_tripartite_name");
            userEmail = bundle.getString("login_tripartite_email");
            if (loginType == 0) {
                googleAccount = bundle.getParcelable("login_tripartite_info");
            } else if (loginType == 1) {
                // The cast requires the stored Serializable to be a FacebookBean, otherwise a
                // ClassCastException is thrown here.
                facebookAccount = (FacebookBean) bundle.getSerializable("login_tripartite_info");
            }
        }
    }

    @Override
    public void initLanguageText() {
        mIsBindEmail.setText(ResourceUtils.getString(2131821875));
        mTvIsBindEmailNot.setText(ResourceUtils.getString(2131821423));
        // The bind button and the email-check button use the same string resource, so they always
        // show the same label.
        mTvIsBindEmailBind.setText(ResourceUtils.getString(2131821432));
        mTvIsBindPsdCheck.setText(ResourceUtils.getString(2131822536));
        mTvIsBindEmailCheck.setText(ResourceUtils.getString(2131821432));
    }
}
