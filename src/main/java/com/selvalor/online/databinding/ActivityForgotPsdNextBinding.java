/*
 * Binds activity_forgot_psd_next, whose root is a ConstraintLayout. inflate produces the tree and
 * always passes it to bind, which looks up eight children in turn and gives six of them to the
 * constructor. tvConfirmPwdTitle and tvPwdTitle must exist for bind to succeed, yet no field holds
 * them. The stored views, including the two CustomizeEditText inputs, are final and set once. The
 * first lookup that returns null makes bind throw a NullPointerException naming that resource.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.CustomizeEditText;
import com.coorchice.library.SuperTextView;

public final class ActivityForgotPsdNextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomizeEditText etForgotPsd;

  @NonNull
  public final CustomizeEditText etForgotPsdAgain;

  @NonNull
  public final TextView pwdStateTv;

  @NonNull
  public final SuperTextView stvForgotNext;

  @NonNull
  public final TextView tvForgotPsd1;

  @NonNull
  public final TextView tvForgotPsd2;

  /**
   * Stores the six views unchanged. Their non-null status is established only by bind's checks.
   */
  public ActivityForgotPsdNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeEditText etForgotPsd, @NonNull CustomizeEditText etForgotPsdAgain,
      @NonNull TextView pwdStateTv, @NonNull SuperTextView stvForgotNext,
      @NonNull TextView tvForgotPsd1, @NonNull TextView tvForgotPsd2) {
    this.rootView = rootView;
    this.etForgotPsd = etForgotPsd;
    this.etForgotPsdAgain = etForgotPsdAgain;
    this.pwdStateTv = pwdStateTv;
    this.stvForgotNext = stvForgotNext;
    this.tvForgotPsd1 = tvForgotPsd1;
    this.tvForgotPsd2 = tvForgotPsd2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPsdNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPsdNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, and the manual addView follows only on request.
    // This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_psd_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPsdNextBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the error path reports the ID that failed. For example,
    // if et_forgot_psd_again is missing, that ID is still in id when the block is left.
    int id;
    missingId: {
      id = R.id.et_forgot_psd;
      CustomizeEditText etForgotPsd = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPsd == null) {
        break missingId;
      }

      id = R.id.et_forgot_psd_again;
      CustomizeEditText etForgotPsdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPsdAgain == null) {
        break missingId;
      }

      id = R.id.pwdStateTv;
      TextView pwdStateTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdStateTv == null) {
        break missingId;
      }

      id = R.id.stv_forgot_next;
      SuperTextView stvForgotNext = ViewBindings.findChildViewById(rootView, id);
      if (stvForgotNext == null) {
        break missingId;
      }

      // This view must be present even though it is not stored. If it is missing, bind throws even
      // when the view for every field exists, and it is reported before tv_forgot_psd1 is even
      // looked up.
      id = R.id.tvConfirmPwdTitle;
      TextView tvConfirmPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_forgot_psd1;
      TextView tvForgotPsd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPsd1 == null) {
        break missingId;
      }

      id = R.id.tv_forgot_psd2;
      TextView tvForgotPsd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPsd2 == null) {
        break missingId;
      }

      id = R.id.tvPwdTitle;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityForgotPsdNextBinding((ConstraintLayout) rootView, etForgotPsd,
          etForgotPsdAgain, pwdStateTv, stvForgotNext, tvForgotPsd1, tvForgotPsd2);
    }
    // Converts the ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
