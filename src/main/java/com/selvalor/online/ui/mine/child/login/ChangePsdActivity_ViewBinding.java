/*
 * Wires the password-change screen's views into ChangePsdActivity fields and sends taps on the
 * confirm button to the activity's onViewClicked, while the parent binding handles the base
 * activity's own views. The constructor looks up each view by id in the given root. unbind clears
 * the same fields and the listener, so both lists must be kept in step whenever the layout gains
 * or loses a bound view.
 */
package com.selvalor.online.ui.mine.child.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.selvalor.online.widget.CustomizeEditText;
import com.coorchice.library.SuperTextView;

public class ChangePsdActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind sets it to null and uses that null to reject a second call.
   */
  private ChangePsdActivity target;

  /**
   * Kept so unbind can detach the click listener from the exact view it was set on, after the
   * activity field has been cleared.
   */
  private View viewStvConfirmChange;

  @UiThread
  public ChangePsdActivity_ViewBinding(final ChangePsdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtOldPsd = Utils.findRequiredViewAsType(source, R.id.etOldPsd, "field 'mEtOldPsd'", CustomizeEditText.class);
    target.mEtNewPsd = Utils.findRequiredViewAsType(source, R.id.etNewPsd, "field 'mEtNewPsd'", CustomizeEditText.class);
    target.mEtAgainNewPsd = Utils.findRequiredViewAsType(source, R.id.etAgainNewPsd, "field 'mEtAgainNewPsd'", CustomizeEditText.class);
    // The button needs both a field and a click handler, so it is found as a plain View first and
    // then cast, keeping the uncast reference for the listener.
    view = Utils.findRequiredView(source, R.id.stvConfirmChange, "field 'mStvConfirmChange' and method 'onViewClicked'");
    target.mStvConfirmChange = Utils.castView(view, R.id.stvConfirmChange, "field 'mStvConfirmChange'", SuperTextView.class);
    viewStvConfirmChange = view;
    // The debouncing listener ignores rapid repeat taps, so a fast double-tap does not submit the
    // change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlForgotPsd = Utils.findRequiredViewAsType(source, R.id.fl_forgot_psd, "field 'mFlForgotPsd'", FrameLayout.class);
    target.mFlForgotPsdAgain = Utils.findRequiredViewAsType(source, R.id.fl_forgot_psd_again, "field 'mFlForgotPsdAgain'", FrameLayout.class);
    target.mTvForgotPsd = Utils.findRequiredViewAsType(source, R.id.tv_forgot_psd, "field 'mTvForgotPsd'", TextView.class);
    target.mTvForgotPsdAgain = Utils.findRequiredViewAsType(source, R.id.tv_forgot_psd_again, "field 'mTvForgotPsdAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOldPsd = null;
    target.mEtNewPsd = null;
    target.mEtAgainNewPsd = null;
    target.mStvConfirmChange = null;
    target.mFlForgotPsd = null;
    target.mFlForgotPsdAgain = null;
    target.mTvForgotPsd = null;
    target.mTvForgotPsdAgain = null;

    viewStvConfirmChange.setOnClickListener(null);
    viewStvConfirmChange = null;

    // The base binding is released last, reversing the order used in the constructor.
    super.unbind();
  }
}
