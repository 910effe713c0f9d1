/*
 * Binds the PasswordCheckActivity views on top of whatever BaseActivity_ViewBinding binds. The
 * superclass constructor runs first, and unbind calls the superclass unbind last. It binds two
 * text inputs, a check button and two divider views. The button's debounced listener calls the
 * activity's no-argument onViewClicked.
 */
package com.selvalor.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;

public class PasswordCheckActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PasswordCheckActivity target;

  private View viewStvCheckPwd;

  @UiThread
  public PasswordCheckActivity_ViewBinding(final PasswordCheckActivity target, View source) {
    // The base binding is built before this subclass finds its own views in the same source view.
    super(target, source);

    this.target = target;

    View view;
    target.mEtCheckPwd = Utils.findRequiredViewAsType(source, R.id.et_check_pwd, "field 'mEtCheckPwd'", EditText.class);
    target.mEtCheckPwdPsd = Utils.findRequiredViewAsType(source, R.id.et_check_pwd_psd, "field 'mEtCheckPwdPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_check_pwd, "field 'mStvCheckPwd' and method 'onViewClicked'");
    target.mStvCheckPwd = Utils.castView(view, R.id.stv_check_pwd, "field 'mStvCheckPwd'", SuperTextView.class);
    viewStvCheckPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler takes no view argument, so all clicks here come from the single check
        // button.
        target.onViewClicked();
      }
    });
    // The two line views are bound as plain View with no cast, so any view type with these ids
    // fits.
    target.mEmailLine = Utils.findRequiredView(source, R.id.pwd_email_line, "field 'mEmailLine'");
    target.mPsdLine = Utils.findRequiredView(source, R.id.pwd_psd_line, "field 'mPsdLine'");
  }

  @Override
  public void unbind() {
    PasswordCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCheckPwd = null;
    target.mEtCheckPwdPsd = null;
    target.mStvCheckPwd = null;
    target.mEmailLine = null;
    target.mPsdLine = null;

    // Only the check button got a listener, so it is the only one detached.
    viewStvCheckPwd.setOnClickListener(null);
    viewStvCheckPwd = null;

    // The subclass clears its own fields before the base binding clears the shared ones.
    super.unbind();
  }
}
