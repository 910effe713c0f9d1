/*
 * Binds the activity_kyc_auth_level1 layout to typed references: an area row with logo and name,
 * an id-type list and a next button. inflate builds the layout and hands the root to bind. bind
 * checks the five children in order and throws with the first missing id's name; otherwise it
 * returns a binding over the LinearLayout root. This layout has no header bar among its bound
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class ActivityKycAuthLevel1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAreaLogo;

  @NonNull
  public final LinearLayout llArea;

  /**
   * Only the view is bound here. An adapter and a layout manager must be set elsewhere before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rvIdType;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvNext;

  public ActivityKycAuthLevel1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAreaLogo, @NonNull LinearLayout llArea,
      @NonNull RecyclerView rvIdType, @NonNull TextView tvAreaName, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivAreaLogo = ivAreaLogo;
    this.llArea = llArea;
    this.rvIdType = rvIdType;
    this.tvAreaName = tvAreaName;
    this.tvNext = tvNext;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycAuthLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycAuthLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, with layout params from parent
    // when one is given.
    View root = inflater.inflate(R.layout.activity_kyc_auth_level1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycAuthLevel1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so a break reports the first missing one. If both ll_area and
    // tv_next were absent, ll_area is named, being second of five.
    missingId: {
      id = R.id.iv_area_logo;
      ImageView ivAreaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaLogo == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.rv_id_type;
      RecyclerView rvIdType = ViewBindings.findChildViewById(rootView, id);
      if (rvIdType == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityKycAuthLevel1Binding((LinearLayout) rootView, ivAreaLogo, llArea,
          rvIdType, tvAreaName, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
