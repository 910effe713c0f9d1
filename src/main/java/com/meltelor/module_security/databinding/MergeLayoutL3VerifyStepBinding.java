/*
 * Binds the five views of the merge_layout_l3_verify_step merge layout from a view that already
 * holds them. Only bind is offered, so the caller must inflate the layout into its parent first.
 * bind looks up each ID in turn and throws NullPointerException naming the first one it cannot
 * find, and the given view becomes the root.
 */
package com.meltelor.module_security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class MergeLayoutL3VerifyStepBinding implements ViewBinding {
  /**
   * The view passed to bind, which contains the step's children rather than being inflated by this
   * class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final TextView goAction;

  @NonNull
  public final TextView stepDesc;

  @NonNull
  public final TextView stepName;

  @NonNull
  public final TextView verifyStatus;

  public MergeLayoutL3VerifyStepBinding(@NonNull View rootView, @NonNull ImageView stepIcon,
      @NonNull TextView goAction, @NonNull TextView stepDesc, @NonNull TextView stepName,
      @NonNull TextView verifyStatus) {
    this.rootView = rootView;
    this.stepIcon = stepIcon;
    this.goAction = goAction;
    this.stepDesc = stepDesc;
    this.stepName = stepName;
    this.verifyStatus = verifyStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeLayoutL3VerifyStepBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves the ID of the view that was not
    // found; with iv_step_icon and tv_go_action present but tv_step_desc absent, the message names
    // tv_step_desc.
    missingId: {
      id = R.id.iv_step_icon;
      ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.tv_go_action;
      TextView goAction = ViewBindings.findChildViewById(rootView, id);
      if (goAction == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      TextView stepDesc = ViewBindings.findChildViewById(rootView, id);
      if (stepDesc == null) {
        break missingId;
      }

      id = R.id.tv_step_name;
      TextView stepName = ViewBindings.findChildViewById(rootView, id);
      if (stepName == null) {
        break missingId;
      }

      id = R.id.tv_verify_status;
      TextView verifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatus == null) {
        break missingId;
      }

      return new MergeLayoutL3VerifyStepBinding(rootView, stepIcon, goAction, stepDesc, stepName,
          verifyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
