/*
 * Binds activity_kyc_submit_result to a LinearLayout root and two TextViews, tvBackHome and
 * tvStatusDesc. inflate builds the tree and calls bind, which checks the layout's ids in order and
 * returns a binding only when all of them resolve. The first id that does not resolve is named in
 * a NullPointerException.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class ActivityKycSubmitResultBinding implements ViewBinding {

  /**
   * The root view, returned from getRoot and filled by casting the view given to bind.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView tvBackHome;

  @NonNull public final TextView tvStatusDesc;

  public ActivityKycSubmitResultBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvBackHome,
      @NonNull TextView tvStatusDesc) {
    this.rootView = rootView;
    this.tvBackHome = tvBackHome;
    this.tvStatusDesc = tvStatusDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycSubmitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycSubmitResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false; if attachToParent is true, the root is added to parent
    // next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_kyc_submit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycSubmitResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      return new ActivityKycSubmitResultBinding(
          (LinearLayout) rootView, tvBackHome, tvStatusDesc);
    }
    // After a break, id is the last one tried; e.g. if tv_back_home is missing, the message ends
    // with the name of tv_back_home and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
