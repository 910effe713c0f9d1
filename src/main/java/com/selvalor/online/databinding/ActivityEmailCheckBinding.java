/*
 * Wraps the activity_email_check layout so callers get typed views instead of calling findViewById
 * themselves. Both inflate overloads build the view tree and then pass it to bind. bind looks up
 * six required child views by ID and hands them, with the LinearLayout root, to the constructor,
 * which stores them in final public fields. If a child is absent, bind stops there and throws a
 * NullPointerException that names the missing resource.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityEmailCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCheckEmail;

  @NonNull
  public final EditText etCheckEmailSms;

  @NonNull
  public final SuperTextView stvCheckEmail;

  @NonNull
  public final SuperTextView stvCheckEmailCode;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewVc;

  /**
   * Only stores the references. bind is the path that checks that none of them is null, so code
   * calling this constructor directly must supply every view itself.
   */
  public ActivityEmailCheckBinding(@NonNull LinearLayout rootView, @NonNull EditText etCheckEmail,
      @NonNull EditText etCheckEmailSms, @NonNull SuperTextView stvCheckEmail,
      @NonNull SuperTextView stvCheckEmailCode, @NonNull View viewEmail, @NonNull View viewVc) {
    this.rootView = rootView;
    this.etCheckEmail = etCheckEmail;
    this.etCheckEmailSms = etCheckEmailSms;
    this.stvCheckEmail = stvCheckEmail;
    this.stvCheckEmailCode = stvCheckEmailCode;
    this.viewEmail = viewEmail;
    this.viewVc = viewVc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, and attaching is done afterwards with
    // addView. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_email_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailCheckBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still holds the
    // ID that failed. For example, if et_check_email is found but et_check_email_sms is not, the
    // message names et_check_email_sms.
    int id;
    missingId: {
      id = R.id.et_check_email;
      EditText etCheckEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCheckEmail == null) {
        break missingId;
      }

      id = R.id.et_check_email_sms;
      EditText etCheckEmailSms = ViewBindings.findChildViewById(rootView, id);
      if (etCheckEmailSms == null) {
        break missingId;
      }

      id = R.id.stv_check_email;
      SuperTextView stvCheckEmail = ViewBindings.findChildViewById(rootView, id);
      if (stvCheckEmail == null) {
        break missingId;
      }

      id = R.id.stv_check_email_code;
      SuperTextView stvCheckEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (stvCheckEmailCode == null) {
        break missingId;
      }

      id = R.id.view_email;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_vc;
      View viewVc = ViewBindings.findChildViewById(rootView, id);
      if (viewVc == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityEmailCheckBinding((LinearLayout) rootView, etCheckEmail, etCheckEmailSms,
          stvCheckEmail, stvCheckEmailCode, viewEmail, viewVc);
    }
    // Converts the numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
