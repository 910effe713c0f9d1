/*
 * Wires AccountBindingActivity's EditText inputs, LinearLayout containers and several text and
 * image views to views found in source, and sends the clicks of seven views to the activity's
 * onViewClicked(View). Construction follows the base binding's, and every clickable view is
 * remembered so its listener can be detached later. unbind() may run only once: it clears the
 * activity's fields, removes the listeners, then calls the base unbind.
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

public class AccountBindingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountBindingActivity target;

  /**
   * Kept for unbind() so the listener can be removed without a new lookup; the other View fields
   * here do the same.
   */
  private View viewRivTimeZone;

  private View viewTvTimeZone;

  private View viewStvEmailSmsCode;

  private View viewStvAccountBinding;

  private View viewStvSmsCode;

  private View viewTvCustomerService;

  /**
   * A click target with no field on the activity; only this reference lets unbind() reach it.
   */
  private View clickOnlyView;

  @UiThread
  public AccountBindingActivity_ViewBinding(final AccountBindingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field if the id is absent from
    // source, and castView throws the same if the view is not a RoundedImageView.
    view = Utils.findRequiredView(source, 2131298209, "field 'mRivTimeZone' and method 'onViewClicked'");
    target.mRivTimeZone = Utils.castView(view, 2131298209, "field 'mRivTimeZone'", RoundedImageView.class);
    viewRivTimeZone = view;
    // Each listener captures the final target, so the activity handles the click; a second tap
    // before the main thread re-enables debounced clicks is dropped.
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
    // Input fields get no listener, so unbind() only has to null them.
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
    view = Utils.findRequiredView(source, 2131298663, "field 'mStvAccountBinding' and method 'onViewClicked'");
    target.mStvAccountBinding = Utils.castView(view, 2131298663, "field 'mStvAccountBinding'", SuperTextView.class);
    viewStvAccountBinding = view;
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
    // Bound only for its click, so there is no castView step and no activity field to clear.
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
    AccountBindingActivity target = this.target;
    // A second call finds target null and throws, so unbind() must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's fields are null and must not be read.
    target.mRivTimeZone = null;
    target.mTvTimeZone = null;
    target.mEtBindingPhone = null;
    target.mEtBindingEmail = null;
    target.mEtBindingEmailSms = null;
    target.mStvEmailSmsCode = null;
    target.mStvAccountBinding = null;
    target.mLlBindingPhone = null;
    target.mLlBindingEmail = null;
    target.mEtSmsVerification = null;
    target.mStvSmsCode = null;
    target.mTvCustomerService = null;

    // Detaching listeners breaks the path from each view back to the activity held by the
    // anonymous listener.
    viewRivTimeZone.setOnClickListener(null);
    viewRivTimeZone = null;
    viewTvTimeZone.setOnClickListener(null);
    viewTvTimeZone = null;
    viewStvEmailSmsCode.setOnClickListener(null);
    viewStvEmailSmsCode = null;
    viewStvAccountBinding.setOnClickListener(null);
    viewStvAccountBinding = null;
    viewStvSmsCode.setOnClickListener(null);
    viewStvSmsCode = null;
    viewTvCustomerService.setOnClickListener(null);
    viewTvCustomerService = null;
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;

    // The base binding's fields are cleared last, after this class has released its own.
    super.unbind();
  }
}
