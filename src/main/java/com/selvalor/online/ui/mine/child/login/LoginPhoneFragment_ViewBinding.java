/*
 * Binds a LoginPhoneFragment's country flag, code label, phone row, phone input and password input
 * from the source view. The flag and the code label share one debounced listener route into the
 * fragment's onViewClicked. The raw views for those two are kept in this binding so unbind can
 * remove their listeners. unbind nulls the fragment's fields and throws if it is called again.
 */
package com.selvalor.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.widget.CustomizeEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public class LoginPhoneFragment_ViewBinding implements Unbinder {
  private LoginPhoneFragment target;

  /**
   * Kept only so unbind can remove the click listeners from the flag and code label.
   */
  private View viewRivTimeZone;

  private View viewTvTimeZone;

  @UiThread
  public LoginPhoneFragment_ViewBinding(final LoginPhoneFragment target, View source) {

    this.target = target;

    View view;
    // The flag view is both assigned and made clickable, so it is looked up once and then cast,
    // rather than found by type directly.
    view = Utils.findRequiredView(source, R.id.riv_time_zone, "field 'mRivTimeZone' and method 'onViewClicked'");
    target.mRivTimeZone = Utils.castView(view, R.id.riv_time_zone, "field 'mRivTimeZone'", RoundedImageView.class);
    viewRivTimeZone = view;
    // The debounced listener forwards the clicked view, and the fragment switches on its id to
    // open the country picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_zone, "field 'mTvTimeZone' and method 'onViewClicked'");
    target.mTvTimeZone = Utils.castView(view, R.id.tv_time_zone, "field 'mTvTimeZone'", TextView.class);
    viewTvTimeZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlLoginPhone = Utils.findRequiredViewAsType(source, R.id.rl_login_phone, "field 'mRlLoginPhone'", RelativeLayout.class);
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    target.mEtLoginPsd = Utils.findRequiredViewAsType(source, R.id.et_login_psd, "field 'mEtLoginPsd'", CustomizeEditText.class);
  }

  @Override
  public void unbind() {
    LoginPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored fragment first makes any later unbind call throw before touching views.
    this.target = null;

    target.mRivTimeZone = null;
    target.mTvTimeZone = null;
    target.mRlLoginPhone = null;
    target.mEtLoginPhone = null;
    target.mEtLoginPsd = null;

    // Detaching these listeners drops their reference to the fragment before the view fields are
    // released.
    viewRivTimeZone.setOnClickListener(null);
    viewRivTimeZone = null;
    viewTvTimeZone.setOnClickListener(null);
    viewTvTimeZone = null;

  }
}
