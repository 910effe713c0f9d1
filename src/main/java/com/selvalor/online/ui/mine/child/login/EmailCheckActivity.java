/*
 * Confirms the email of a Google or Facebook sign-in with a code sent to that address. getParams
 * reads the login type and account from the launch bundle, and initView shows that account's email
 * in a locked field and wires the click and focus listeners. onViewClicked either requests a code
 * or sends the email and code to the presenter. The presenter answers through showEmailActivating,
 * showTripartiteUser and showUser, which show dialogs and update the stored user. A
 * CountdownHandler created in initView holds the activity weakly and is cleared in onDestroy.
 */
package com.selvalor.online.ui.mine.child.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.bean.ActivatingBean;
import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.bean.FacebookBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.databinding.ActivityEmailCheckBinding;
import com.selvalor.online.mvp.contract.EmailCheckContract;
import com.selvalor.online.mvp.model.EmailCheckModel;
import com.selvalor.online.mvp.presenter.EmailCheckPresenter;
import com.selvalor.online.ui.mine.child.CountdownHandler;
import com.selvalor.online.ui.mine.child.ViewClickDispatcher;
import com.selvalor.online.utils.helper.GetCodeHelper;
import com.meltelor.library_base.bean.UserParentBean;
import com.meltelor.library_base.helper.UserHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.lang.ref.WeakReference;

import app.events.EventBus;
import callbacks.CodeSentCallback;
import app.login.listeners.EmailCheckFocusListener;
import app.login.listeners.EmailCheckPopupCallback;
import app.analytics.NamedValue;
import com.selvalor.online.utils.ResourceUtils;
import app.tasks.DeferredTask;

public class EmailCheckActivity extends BaseMvpActivity<EmailCheckPresenter, EmailCheckModel> implements EmailCheckContract.View {
    public static final int DEFAULT_VALUE;
    /**
     * Login type 0 means a Google account; type 1, written as a bare literal throughout, means a
     * Facebook account.
     */
    public static final int LOGIN_TYPE_GOOGLE = 0;
    public String code;
    public int countdownSeconds = 120;
    public String email;
    public FacebookBean facebookAccount;
    public CountdownHandler handler;
    public GoogleSignInAccount googleAccount;
    public String loginEmail;
    /**
     * Stays 0 (Google) when the bundle is null or lacks the key, because Bundle.getInt returns 0
     * for a missing key.
     */
    public int loginType;
    public String loginName;
    public ActivityEmailCheckBinding binding;
    public String pendingText = "";

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void showUser(UserParentBean bean) {
        UserHelper.updateUserFromParent(bean);
        // The user is stored before the dialog opens; this dialog carries popup callback id 2,
        // separate from ids 0 and 1 used after activation.
        showDialog(ResourceUtils.getString(R.string.login_success), false, new EmailCheckPopupCallback(this, 2));
    }

    @Override
    public final void showEmailActivating(ActivatingBean bean) {
        // Only login types 0 and 1 react here; any other type shows no dialog at all, whatever the
        // status.
        if (loginType == LOGIN_TYPE_GOOGLE) {
            if (bean.isStatus()) {
                // On success each login type gets its own popup callback id (0 for Google, 1 for
                // Facebook); failure shows a plain dialog with no callback.
                showDialog(ResourceUtils.getString(R.string.email_check_success), false, new EmailCheckPopupCallback(this, 0));
            } else {
                showDialog(ResourceUtils.getString(R.string.email_check_fail), false);
            }
        } else if (loginType == 1) {
            if (bean.isStatus()) {
                showDialog(ResourceUtils.getString(R.string.email_check_success), false, new EmailCheckPopupCallback(this, 1));
            } else {
                showDialog(ResourceUtils.getString(R.string.email_check_fail), false);
            }
        }
    }

    @Override
    public final void getParams(Bundle bundle) {
        // A null bundle leaves every field at its default, so loginType stays 0 and neither
        // account is set.
        if (bundle != null) {
            loginType = bundle.getInt("login_tripartite_type");
            loginName = bundle.getString("login_tripartite_name");
            loginEmail = bundle.getString("login_tripartite_email");
            if (loginType == LOGIN_TYPE_GOOGLE) {
                // The same key holds a different Parcelable type for each login type, so loginType
                // must be read before the account.
                googleAccount = bundle.getParcelable("login_tripartite_info");
            } else if (loginType == 1) {
                facebookAccount = bundle.getParcelable("login_tripartite_info");
            }
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        setTitle(ResourceUtils.getString(R.string.email_check));
        // The handler gets only a weak reference to the activity, so a pending message does not
        // keep a finished activity in memory.
        CountdownHandler countdownHandler = new CountdownHandler(2);
        countdownHandler.activityRef = new WeakReference<>(this);
        handler = countdownHandler;
        ActivityEmailCheckBinding b = getBinding();
        if (b != null) {
            EditText emailEditText = b.etCheckEmail;
            // The email field is made read-only by removing its key listener, focus and
            // clickability and disabling it; its text comes only from the sign-in account below.
            emailEditText.setFocusableInTouchMode(false);
            emailEditText.setKeyListener(null);
            emailEditText.setClickable(false);
            emailEditText.setFocusable(false);
            emailEditText.setKeyListener(null);
            emailEditText.setEnabled(false);
        }
        ActivityEmailCheckBinding binding = getBinding();
        if (binding != null) {
            TextView mEmailInput = binding.etCheckEmail;
            // If the matching account is null, the field stays empty, and a later click sends an
            // empty email.
            if (loginType == LOGIN_TYPE_GOOGLE) {
                if (googleAccount != null) {
                    mEmailInput.setText(googleAccount.getEmail());
                }
            } else if (loginType == 1) {
                if (facebookAccount != null) {
                    mEmailInput.setText(facebookAccount.getEmail());
                }
            }
            // Both buttons get a dispatcher with the same id, 20; onViewClicked tells them apart
            // by the clicked view's id.
            binding.stvCheckEmailCode.setOnClickListener(new ViewClickDispatcher(this, 20));
            binding.stvCheckEmail.setOnClickListener(new ViewClickDispatcher(this, 20));
        }
        // DeferredTask runs on a plain background thread, not the main thread, so it must not
        // touch views directly.
        new Thread(new DeferredTask(this, 9)).start();
        ActivityEmailCheckBinding safeBinding = getBinding();
        // With no content view, the method returns here, after the thread has started, and no
        // focus listeners are attached.
        if (safeBinding == null) return;
        safeBinding.etCheckEmail.setOnFocusChangeListener(new EmailCheckFocusListener(this, 0));
        safeBinding.etCheckEmailSms.setOnFocusChangeListener(new EmailCheckFocusListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        // Clearing every pending message and callback stops the countdown from running against a
        // destroyed screen; handler is set only in initView, so this assumes initView ran.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final int setLayoutId() {
        return R.layout.activity_email_check;
    }

    @Override
    public final void initLanguageText() {
        ActivityEmailCheckBinding binding = getBinding();
        if (binding == null) return;
        binding.etCheckEmail.setHint(ResourceUtils.getString(R.string.please_input_email));
        binding.etCheckEmailSms.setHint(ResourceUtils.getString(R.string.please_sms_code));
        binding.stvCheckEmailCode.setText(ResourceUtils.getString(R.string.get_sms_code));
        binding.stvCheckEmail.setText(ResourceUtils.getString(R.string.email_check));
    }

    public void onViewClicked(View view) {
        ActivityEmailCheckBinding binding = getBinding();
        if (binding != null) {
            // Email and code are re-read from the fields on every click, so they match the current
            // text; with no binding, the values from the previous click are kept.
            email = BeanHelper.getTrimmedText(binding.etCheckEmail);
            code = BeanHelper.getTrimmedText(binding.etCheckEmailSms);
        }
        int id = view.getId();
        if (id == R.id.stv_check_email_code) {
            // Each press of the code button builds a new GetCodeHelper with id 4 and sends a code
            // to the email read above.
            GetCodeHelper getCodeHelper = new GetCodeHelper(this, 4);
            getCodeHelper.sendEmailCode(email);
            getCodeHelper.setCodeListener(new CodeSentCallback(this, 16));
        } else if (id == R.id.stv_check_email) {
            // A null or empty code stops here with a dialog, so no request reaches the presenter;
            // the email is not checked at this step.
            if (TextUtils.isEmpty(code)) {
                showDialog(ResourceUtils.getString(R.string.code_not_empty), false);
            } else {
                LoginTripartiteRequestBean requestBean = new LoginTripartiteRequestBean();
                requestBean.setEmail(email);
                requestBean.setCode(code);
                mPresenter.getEmailActivating(requestBean);
            }
        }
    }

    @Override
    public final void showTripartiteUser(UserParentBean bean) {
        // Login and the login-success event happen before the token check, so both run even when
        // the response has no token.
        UserHelper.login(bean);
        EventBus.post(new NamedValue("EVENT_LOGIN_SUCCESS"));
        // The full user is requested only when the bean, its user and a non-empty token are all
        // present; otherwise nothing more happens.
        if (bean != null && bean.getUser() != null && !TextUtils.isEmpty(bean.getUser().getToken())) {
            mPresenter.getUser();
        }
    }

    // Lazily binds the content view on first access.
    public final ActivityEmailCheckBinding getBinding() {
        // Returns null while there is no content view, which is why every caller checks for null;
        // once bound, the same binding is returned on later calls.
        if (binding == null && getContentView() != null) {
            binding = ActivityEmailCheckBinding.bind(getContentView());
        }
        return binding;
    }
}
