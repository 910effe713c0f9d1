/*
 * Shows the user's third-party binding records and lets them bind a Google or Facebook account.
 * Tapping row 0 or row 1 opens ChangeBindingVerifyActivity for a result. On RESULT_OK, request
 * 2077 runs the Google callbacks and request 2078 starts a Facebook read-permission login. A
 * Google sign-in result under request 101 becomes a type 3 bind request sent through the
 * presenter. Records load only for a logged-in user and reload on EVENT_BINDING_SUCCESS, and a
 * successful bind shows a toast and closes the screen.
 */
package com.selvalor.online.ui.mine.child;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.listeners.TypedCallbackHolder;

import app.analytics.NamedValue;
import app.scheduling.SchedulerFactory;
import app.util2.AppUtils;

import com.selvalor.online.R;
import com.selvalor.online.adapter.BindingTripartiteAdapter;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.bean.BindingRecordBean;
import com.selvalor.online.bean.FacebookBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.databinding.ActivityBindingTripartiteBinding;
import com.selvalor.online.mvp.contract.AccountSettingContract;
import com.selvalor.online.mvp.model.AccountSettingModel;
import com.selvalor.online.mvp.presenter.AccountSettingPresenter;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.utils.helper.RecycleViewDividerHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.KycAuthInfoBean;
import com.meltelor.library_base.bean.UserParentBean;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.utils.DensityUtils;
import com.facebook.AccessToken;
import com.facebook.HttpMethod;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import com.selvalor.online.utils.ResourceUtils;
import java.util.Date;
import java.util.List;

public class BindingTripartiteActivity extends BaseMvpActivity<AccountSettingPresenter, AccountSettingModel> implements AccountSettingContract.View, BaseQuickAdapter.OnItemClickListener {
    public static final int DEFAULT_STATE;
    public ActivityBindingTripartiteBinding binding;
    public BindingTripartiteAdapter adapter;
    public FacebookBean facebookBean;

    public GoogleSignInClient googleSignInClient;

    public SchedulerFactory facebookLoginHelper;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void showBindingRecord(BindingRecordBean bindingRecordBean) {
        // Replaces the whole list with the returned records, using the adapter created in
        // initView.
        this.adapter.setNewData(bindingRecordBean.getList());
    }

    @Override
    public final void showBindingRecordDetail(BindingRecordBean bindingRecordBean) {
    }

    @Override
    public final void showKycAuthInfo(KycAuthInfoBean kycAuthInfoBean) {
    }

    @Override
    public final void showResponse(BaseResponseBean baseResponseBean) {
    }

    @Override
    public final void showUpdateResult(BaseResponseBean baseResponseBean) {
    }

    @Override
    public final void showUser(UserParentBean userParentBean) {
    }

    @Override
    public final int setLayoutId() {
        return R.layout.activity_binding_tripartite;
    }

    @Override
    public final void initData() {
        // Nothing loads unless a user exists and is logged in, so a logged-out visit leaves the
        // list empty.
        if (UserHelper.getCurrentUser() == null || !UserHelper.isLoggedIn()) {
            return;
        }
        this.mPresenter.loadBindingRecord();
    }

    @Override
    public final void initView() {
        setTitle(ResourceUtils.getString(R.string.tripartite_account_binding));
        // The binding is created lazily from the content view, and every list setup step below is
        // skipped if there is no binding.
        if (this.binding == null && getContentView() != null) {
            this.binding = ActivityBindingTripartiteBinding.bind(getContentView());
        }
        ActivityBindingTripartiteBinding activityBindingTripartiteBinding = this.binding;
        if (activityBindingTripartiteBinding != null) {
            RecyclerView recyclerView = activityBindingTripartiteBinding.rvBindingTripartite;
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            this.adapter = new BindingTripartiteAdapter(this);
            // Adds a 0.5dp divider between rows, converted to pixels for the device.
            recyclerView.addItemDecoration(new RecycleViewDividerHelper(this, DensityUtils.dp2px(0.5f), R.color.color_active_item_decoration));
            recyclerView.setAdapter(this.adapter);
            this.adapter.setOnItemClickListener(this);
        }
        // The Google client asks for an ID token and the email on top of the default sign-in.
        this.googleSignInClient = GoogleSignIn.getClient((Activity) this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().build());
        this.facebookLoginHelper = new SchedulerFactory((Activity) this);
        // AccessToken's latest possible date; the value itself is not used
        Date date = new Date(Long.MAX_VALUE);
        // When a Facebook access token exists, its permissions are revoked with an asynchronous
        // DELETE on me/permissions, and the LoginManager, if one is set, is logged out.
        if (AppUtils.getCurrentAccessToken() != null) {
            new com.facebook.GraphRequest(AppUtils.getCurrentAccessToken(), "me/permissions", null, HttpMethod.DELETE, new FacebookRequestCallback(0)).executeAsync();
            com.facebook.login.LoginManager facebookLoginManager = (com.facebook.login.LoginManager) this.facebookLoginHelper.workSchedulerProvider;
            if (facebookLoginManager != null) {
                facebookLoginManager.logOut();
            }
        }
    }

    @Override
    public final void onBindSuccess() {
        // Shown once the presenter reports a successful bind, after which the screen closes.
        showToast(ResourceUtils.getString(R.string.binding_success));
        finish();
    }

    @Override
    public final void onUnbindSuccess() {
    }

    @Override
    public final void onEmailCodeSent() {
    }

    @Override
    public final boolean regEvent() {
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ((com.facebook.CallbackManager) this.facebookLoginHelper.backendRegistryProvider).onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 101 carries a Google sign-in result, and loading is dismissed whether it
        // succeeded or failed.
        if (requestCode == 101) {
            dismissLoading();
            Task<GoogleSignInAccount> signInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // getResult throws ApiException on failure, and a null account is ignored.
                GoogleSignInAccount result = signInAccountTask.getResult(ApiException.class);
                if (result != null) {
                    bindGoogleAccount(result);
                }
            } catch (ApiException exception) {
                // Status 12501 shows the chanel_login text, status 7 shows the network_failed
                // text, and any other status shows "Google" followed by the login-failed text.
                if (exception.getStatusCode() == 12501) {
                    showToast(ResourceUtils.getString(R.string.chanel_login));
                } else if (exception.getStatusCode() == 7) {
                    showToast(ResourceUtils.getString(R.string.network_failed));
                } else {
                    showToast("Google " + ResourceUtils.getString(R.string.login_failed));
                }
            }
        }
        // Only RESULT_OK from the verification screens goes on to the binding itself.
        if (resultCode == RESULT_OK) {
            // 2077 is the code onItemClick uses for row 0: loading is shown and the work goes to
            // runWithCallbacks with two callbacks bound to this activity.
            if (requestCode == 2077) {
                showLoading();
                CommonHelper.INSTANCE.runWithCallbacks(new BindingTripartiteGoogleCallback(this), new BindingTripartiteGoogleCallback(this));
            } else if (requestCode == 2078) {
                showLoading();
                SchedulerFactory schedulerFactory = this.facebookLoginHelper;
                if (((com.facebook.login.LoginManager) schedulerFactory.workSchedulerProvider) == null) {
                    schedulerFactory.workSchedulerProvider = com.facebook.login.LoginManager.getInstance();
                }
                ((com.facebook.login.LoginManager) schedulerFactory.workSchedulerProvider).logInWithReadPermissions((Activity) schedulerFactory.executorProvider, (List) schedulerFactory.synchronizationGuardProvider);
                this.facebookLoginHelper.eventStoreProvider = new TypedCallbackHolder(this, 18);
            }
        }
    }

    /**
     * Builds a type 3 bind request whose username is the Google account ID. The request is sent
     * only for a logged-in user with a presenter; otherwise it is dropped.
     */
    public final void bindGoogleAccount(GoogleSignInAccount acct) {
        LoginTripartiteRequestBean loginTripartiteRequestBean = new LoginTripartiteRequestBean();
        loginTripartiteRequestBean.setType(3);
        loginTripartiteRequestBean.setUsername(acct.getId());
        if (UserHelper.getCurrentUser() == null || !UserHelper.isLoggedIn()) {
            return;
        }
        BasePresenter presenter = this.mPresenter;
        if (presenter != null) {
            ((AccountSettingPresenter) presenter).loadBindingAccount(loginTripartiteRequestBean);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Bundle bundle;
        // Row 0 verifies with register_type 2 under request 2077, and row 1 with register_type 3
        // under request 2078. Any other row does nothing.
        if (position == 0) {
            bundle = new Bundle();
            bundle.putInt("register_type", 2);
            startActivityForResult(ChangeBindingVerifyActivity.class, bundle, 2077);
        }
        if (position == 1) {
            bundle = new Bundle();
            bundle.putInt("register_type", 3);
            startActivityForResult(ChangeBindingVerifyActivity.class, bundle, 2078);
        }
    }

    @Override
    public final void receiveEvent(NamedValue namedValue) {
        // A successful-binding event reloads the records through initData, which applies the same
        // logged-in check.
        if (TextUtils.equals("EVENT_BINDING_SUCCESS", namedValue.getName())) {
            initData();
        }
    }
}
