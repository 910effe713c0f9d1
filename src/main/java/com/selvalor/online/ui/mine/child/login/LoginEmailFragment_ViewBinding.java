/*
 * Finds the two CustomizeEditText inputs of a LoginEmailFragment by id and assigns them to its
 * fields. unbind nulls them and throws IllegalStateException if it has already run.
 */
package com.selvalor.online.ui.mine.child.login;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.widget.CustomizeEditText;

public class LoginEmailFragment_ViewBinding implements Unbinder {
  private LoginEmailFragment target;

  @UiThread
  public LoginEmailFragment_ViewBinding(LoginEmailFragment target, View source) {

    this.target = target;

    target.mEtLoginEmail = Utils.findRequiredViewAsType(source, R.id.et_login_email, "field 'mEtLoginEmail'", CustomizeEditText.class);
    target.mEtLoginPsdEmail = Utils.findRequiredViewAsType(source, R.id.et_login_psd_email, "field 'mEtLoginPsdEmail'", CustomizeEditText.class);
  }

  @Override
  public void unbind() {
    LoginEmailFragment target = this.target;
    // The null check on the stored fragment prevents a second unbind from clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLoginEmail = null;
    target.mEtLoginPsdEmail = null;

  }
}
