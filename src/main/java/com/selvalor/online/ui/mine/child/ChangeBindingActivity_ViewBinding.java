/*
 * Binds ChangeBindingActivity's text inputs, layout containers, a title TextView and its click
 * targets to views found in source, and sends the clicks of seven views to the activity's
 * onViewClicked(View). The constructor runs after the base binding and keeps a View reference for
 * each clickable view. unbind() clears the activity's fields, removes those listeners and then
 * hands over to the base unbind; it can run only once.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChangeBindingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeBindingActivity target;

  /**
   * Held so unbind() can remove this view's listener; the other View fields serve the same
   * purpose.
   */
  private View viewRivTimeZone;

  private View viewTvTimeZone;

  private View viewStvEmailSmsCode;

  private View viewStvSmsCode;

  private View viewTvCustomerService;

  private View viewStvAccountBinding;

  /**
   * A click target with no activity field; unbind() can reach it only through this reference.
   */
  private View clickOnlyView;

  @UiThread
  public ChangeBindingActivity_ViewBinding(final ChangeBindingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this throw IllegalStateException with the
    // quoted description, so layout mismatches fail at bind time.
    view = Utils.findRequiredView(source, 2131298209, "field 'mRivTimeZone' and method 'onViewClicked'");
    target.mRivTimeZone = Utils.castView(view, 2131298209, "field 'mRivTimeZone'", RoundedImageView.class);
    viewRivTimeZone = view;
    // DebouncingOnClickListener passes clicks to doClick only while clicks are enabled, so taps in
    // quick succession are not all delivered; the clicked View is passed on so onViewClicked can
    // tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300255, "field 'mTvTimeZone' and method 'onViewClicked'");
    target.mTvTimeZone = Utils.castView(view, 2131300255, "field 'mTvTimeZone'", TextView.class);
    viewTvTimeZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener; unbind() only nulls these.
    target.mEtBindingPhone = Utils.findRequiredViewAsType(source, 2131296790, "field 'mEtBindingPhone'", EditText.class);
    target.mEtBindingEmail = Utils.findRequiredViewAsType(source, 2131296788, "field 'mEtBindingEmail'", EditText.class);
    target.mEtBindingEmailSms = Utils.findRequiredViewAsType(source, 2131296789, "field 'mEtBindingEmailSms'", EditText.class);
    view = Utils.findRequiredView(source, 2131298668, "field 'mStvEmailSmsCode' and method 'onViewClicked'");
    target.mStvEmailSmsCode = Utils.castView(view, 2131298668, "field 'mStvEmailSmsCode'", TextView.class);
    viewStvEmailSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBindingPhone = Utils.findRequiredViewAsType(source, 2131297827, "field 'mLlBindingPhone'", LinearLayout.class);
    target.mLlBindingEmail = Utils.findRequiredViewAsType(source, 2131297826, "field 'mLlBindingEmail'", LinearLayout.class);
    target.mEtSmsVerification = Utils.findRequiredViewAsType(source, 2131296821, "field 'mEtSmsVerification'", EditText.class);
    view = Utils.findRequiredView(source, 2131298745, "field 'mStvSmsCode' and method 'onViewClicked'");
    target.mStvSmsCode = Utils.castView(view, 2131298745, "field 'mStvSmsCode'", TextView.class);
    viewStvSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299966, "field 'mTvCustomerService' and method 'onViewClicked'");
    target.mTvCustomerService = Utils.castView(view, 2131299966, "field 'mTvCustomerService'", TextView.class);
    viewTvCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups run in this order and stop at the first failure, so when several views are missing
    // only the first one reached is reported.
    target.mTvChangeBindingTitle = Utils.findRequiredViewAsType(source, 2131299928, "field 'mTvChangeBindingTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131298663, "field 'mStvAccountBinding' and method 'onViewClicked'");
    target.mStvAccountBinding = Utils.castView(view, 2131298663, "field 'mStvAccountBinding'", SuperTextView.class);
    viewStvAccountBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click handler is attached here, and no field receives this view.
    view = Utils.findRequiredView(source, 2131297610, "method 'onViewClicked'");
    clickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBindingActivity target = this.target;
    // A repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use these fields after unbind(), because they are null from here on.
    target.mRivTimeZone = null;
    target.mTvTimeZone = null;
    target.mEtBindingPhone = null;
    target.mEtBindingEmail = null;
    target.mEtBindingEmailSms = null;
    target.mStvEmailSmsCode = null;
    target.mLlBindingPhone = null;
    target.mLlBindingEmail = null;
    target.mEtSmsVerification = null;
    target.mStvSmsCode = null;
    target.mTvCustomerService = null;
    target.mTvChangeBindingTitle = null;
    target.mStvAccountBinding = null;

    // Each listener holds the activity through its captured target, so removing it keeps a
    // surviving view from holding on to the activity.
    viewRivTimeZone.setOnClickListener(null);
    viewRivTimeZone = null;
    viewTvTimeZone.setOnClickListener(null);
    viewTvTimeZone = null;
    viewStvEmailSmsCode.setOnClickListener(null);
    viewStvEmailSmsCode = null;
    viewStvSmsCode.setOnClickListener(null);
    viewStvSmsCode = null;
    viewTvCustomerService.setOnClickListener(null);
    viewTvCustomerService = null;
    viewStvAccountBinding.setOnClickListener(null);
    viewStvAccountBinding = null;
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
