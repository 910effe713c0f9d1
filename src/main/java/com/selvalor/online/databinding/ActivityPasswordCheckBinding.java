/*
 * Binds a LinearLayout root holding two EditTexts, a SuperTextView and two plain Views, all
 * required. bind resolves them in order and throws with the resource name of the first one
 * missing.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityPasswordCheckBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etCheckPwd;

  public final EditText etCheckPwdPsd;

  public final SuperTextView stvCheckPwd;

  /**
   * viewCheckEmail and viewCheckPsd are typed as plain View, so only View methods apply to them
   * without a cast.
   */
  public final View viewCheckEmail;

  public final View viewCheckPsd;

  private ActivityPasswordCheckBinding(LinearLayout rootView, EditText etCheckPwd,
      EditText etCheckPwdPsd, SuperTextView stvCheckPwd,
      View viewCheckEmail, View viewCheckPsd) {
    this.rootView = rootView;
    this.etCheckPwd = etCheckPwd;
    this.etCheckPwdPsd = etCheckPwdPsd;
    this.stvCheckPwd = stvCheckPwd;
    this.viewCheckEmail = viewCheckEmail;
    this.viewCheckPsd = viewCheckPsd;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPasswordCheckBinding bind(View rootView) {
    int id;
    // Five lookups, each assigning id first; the first null breaks out with id still naming that
    // view.
    missingId: {
      id = R.id.et_check_pwd;
      EditText etCheckPwd = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPwd == null) {
        break missingId;
      }

      id = R.id.et_check_pwd_psd;
      EditText etCheckPwdPsd = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPwdPsd == null) {
        break missingId;
      }

      id = R.id.stv_check_pwd;
      SuperTextView stvCheckPwd = ViewBindings.findChildViewById(rootView, id);
      if (stvCheckPwd == null) {
        break missingId;
      }

      // A plain View lookup cannot fail a type check, but an absent id still breaks out like the
      // others.
      id = R.id.view_check_email;
      View viewCheckEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckEmail == null) {
        break missingId;
      }

      id = R.id.view_check_psd;
      View viewCheckPsd = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckPsd == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; each found view is passed in the same order as the
      // fields.
      return new ActivityPasswordCheckBinding((LinearLayout) rootView, etCheckPwd, etCheckPwdPsd,
          stvCheckPwd, viewCheckEmail, viewCheckPsd);
    }
    // Turns the leftover id into its full resource name, so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
