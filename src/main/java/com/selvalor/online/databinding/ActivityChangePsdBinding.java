/*
 * Wraps the change-password layout, activity_change_psd, in a binding that holds typed references
 * to eight child views plus the root. Both inflate overloads end in bind, which looks up every
 * child by id and builds the instance. A missing child makes bind throw instead of returning a
 * partly filled binding, so every field is set once and never changes.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.CustomizeEditText;
import com.coorchice.library.SuperTextView;

public final class ActivityChangePsdBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomizeEditText etAgainNewPsd;

  @NonNull
  public final CustomizeEditText etNewPsd;

  @NonNull
  public final CustomizeEditText etOldPsd;

  @NonNull
  public final FrameLayout flAgainNewPsd;

  @NonNull
  public final FrameLayout flNewPsd;

  @NonNull
  public final SuperTextView stvConfirmChange;

  @NonNull
  public final TextView tvAgainNewPsd;

  @NonNull
  public final TextView tvNewPsd;

  /**
   * Stores the given references without checking them. bind is the path that guarantees each one
   * was found in the same view tree.
   */
  public ActivityChangePsdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeEditText etAgainNewPsd, @NonNull CustomizeEditText etNewPsd,
      @NonNull CustomizeEditText etOldPsd, @NonNull FrameLayout flAgainNewPsd,
      @NonNull FrameLayout flNewPsd, @NonNull SuperTextView stvConfirmChange,
      @NonNull TextView tvAgainNewPsd, @NonNull TextView tvNewPsd) {
    this.rootView = rootView;
    this.etAgainNewPsd = etAgainNewPsd;
    this.etNewPsd = etNewPsd;
    this.etOldPsd = etOldPsd;
    this.flAgainNewPsd = flAgainNewPsd;
    this.flNewPsd = flNewPsd;
    this.stvConfirmChange = stvConfirmChange;
    this.tvAgainNewPsd = tvAgainNewPsd;
    this.tvNewPsd = tvNewPsd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then take layout parameters
    // from the parent but still returns the layout's own root, which bind needs; with attach true
    // it would return the parent.
    View root = inflater.inflate(R.layout.activity_change_psd, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePsdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so id still holds the
    // first missing view in lookup order. If etNewPsd and tvNewPsd were both absent, only
    // et_new_psd would be reported.
    missingId: {
      id = R.id.et_again_new_psd;
      CustomizeEditText etAgainNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (etAgainNewPsd == null) {
        break missingId;
      }

      id = R.id.et_new_psd;
      CustomizeEditText etNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsd == null) {
        break missingId;
      }

      id = R.id.et_old_psd;
      CustomizeEditText etOldPsd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPsd == null) {
        break missingId;
      }

      id = R.id.fl_again_new_psd;
      FrameLayout flAgainNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (flAgainNewPsd == null) {
        break missingId;
      }

      id = R.id.fl_new_psd;
      FrameLayout flNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (flNewPsd == null) {
        break missingId;
      }

      id = R.id.stv_confirm_change;
      SuperTextView stvConfirmChange = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirmChange == null) {
        break missingId;
      }

      id = R.id.tv_again_new_psd;
      TextView tvAgainNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainNewPsd == null) {
        break missingId;
      }

      id = R.id.tv_new_psd;
      TextView tvNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPsd == null) {
        break missingId;
      }

      return new ActivityChangePsdBinding((ConstraintLayout) rootView, etAgainNewPsd, etNewPsd,
          etOldPsd, flAgainNewPsd, flNewPsd, stvConfirmChange, tvAgainNewPsd, tvNewPsd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a readable name such as id/et_again_new_psd rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
