/*
 * Connects the login screen's layout to a LoginActivity: the constructor finds each view by id
 * inside the source view and stores it in the activity's fields, cast to the field's type. Eight
 * views get debounced click listeners that all call the activity's single onViewClicked(View),
 * which tells them apart by the view passed in. The raw View of each clickable item is also kept
 * in a private field of this binding. That lets unbind detach the listener later. unbind is meant
 * to be called once, after construction: it nulls every activity field, removes the stored
 * listeners, and throws on any repeated call.
 */
package com.selvalor.online.ui.mine.child.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.widget.HeightViewPager;
import com.coorchice.library.SuperTextView;
import com.youth.banner.Banner;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private LoginActivity target;

  /**
   * These View fields exist only so unbind can reach each clickable view again and remove its
   * listener, even for a view the activity has no field for.
   */
  private View viewStvLogin;

  private View viewIvLoginGoogle;

  private View viewIvLoginFacebook;

  private View viewIvLoginEmail;

  private View viewIvLoginPhone;

  private View viewStvForgotPsd;

  private View viewTvServiceAgreement;

  private View viewIvLoginApple;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from the source view or has another type, so a layout missing any of these ids stops the
    // activity from binding at all.
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mVpLogin = Utils.findRequiredViewAsType(source, R.id.vp_login, "field 'mVpLogin'", HeightViewPager.class);
    target.mBannerLogin = Utils.findRequiredViewAsType(source, R.id.banner_login, "field 'mBannerLogin'", Banner.class);
    // Lookup and cast are split here because the same View object must be assigned to the field,
    // remembered for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.stv_login, "field 'mStvLogin' and method 'onViewClicked'");
    target.mStvLogin = Utils.castView(view, R.id.stv_login, "field 'mStvLogin'", SuperTextView.class);
    viewStvLogin = view;
    // A DebouncingOnClickListener ignores a click that follows another debounced click too
    // quickly, so a double tap on the login button reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlQuickLogin = Utils.findRequiredViewAsType(source, R.id.ll_quick_login, "field 'mLlQuickLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_login_google, "field 'mIvLoginGoogle' and method 'onViewClicked'");
    target.mIvLoginGoogle = Utils.castView(view, R.id.iv_login_google, "field 'mIvLoginGoogle'", ImageView.class);
    viewIvLoginGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_facebook, "field 'mIvLoginFacebook' and method 'onViewClicked'");
    target.mIvLoginFacebook = Utils.castView(view, R.id.iv_login_facebook, "field 'mIvLoginFacebook'", ImageView.class);
    viewIvLoginFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_email, "field 'mIvLoginEmail' and method 'onViewClicked'");
    target.mIvLoginEmail = Utils.castView(view, R.id.iv_login_email, "field 'mIvLoginEmail'", ImageView.class);
    viewIvLoginEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_phone, "field 'mIvLoginPhone' and method 'onViewClicked'");
    target.mIvLoginPhone = Utils.castView(view, R.id.iv_login_phone, "field 'mIvLoginPhone'", ImageView.class);
    viewIvLoginPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_forgot_psd, "field 'mStvForgotPsd' and method 'onViewClicked'");
    target.mStvForgotPsd = Utils.castView(view, R.id.stv_forgot_psd, "field 'mStvForgotPsd'", SuperTextView.class);
    viewStvForgotPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQuickLogin = Utils.findRequiredViewAsType(source, R.id.tv_quick_login, "field 'mQuickLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'mTvServiceAgreement' and method 'onViewClicked'");
    target.mTvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'mTvServiceAgreement'", TextView.class);
    viewTvServiceAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'mLoginTitle'", TextView.class);
    target.mCbRegister = Utils.findRequiredViewAsType(source, R.id.cb_login_register, "field 'mCbRegister'", CheckBox.class);
    // The Apple icon has no field on the activity, so only its listener is bound; unbind therefore
    // clears its listener but nulls no activity field for it.
    view = Utils.findRequiredView(source, R.id.iv_login_apple, "method 'onViewClicked'");
    viewIvLoginApple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is read into a local and the field is nulled before any other cleanup, so a
    // second unbind call hits the exception instead of touching views twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLogin = null;
    target.mTvTitle = null;
    target.mVpLogin = null;
    target.mBannerLogin = null;
    target.mStvLogin = null;
    target.mLlQuickLogin = null;
    target.mIvLoginGoogle = null;
    target.mIvLoginFacebook = null;
    target.mIvLoginEmail = null;
    target.mIvLoginPhone = null;
    target.mStvForgotPsd = null;
    target.mQuickLogin = null;
    target.mTvServiceAgreement = null;
    target.mLoginTitle = null;
    target.mCbRegister = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // refers to the activity; the stored view references are then nulled too.
    viewStvLogin.setOnClickListener(null);
    viewStvLogin = null;
    viewIvLoginGoogle.setOnClickListener(null);
    viewIvLoginGoogle = null;
    viewIvLoginFacebook.setOnClickListener(null);
    viewIvLoginFacebook = null;
    viewIvLoginEmail.setOnClickListener(null);
    viewIvLoginEmail = null;
    viewIvLoginPhone.setOnClickListener(null);
    viewIvLoginPhone = null;
    viewStvForgotPsd.setOnClickListener(null);
    viewStvForgotPsd = null;
    viewTvServiceAgreement.setOnClickListener(null);
    viewTvServiceAgreement = null;
    viewIvLoginApple.setOnClickListener(null);
    viewIvLoginApple = null;

  }
}
