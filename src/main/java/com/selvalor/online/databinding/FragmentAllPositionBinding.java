/*
 * Binds fragment_all_position, whose root is itself a SmartRefreshLayout holding a loading
 * indicator, an empty-state image, a RelativeLayout, a RecyclerView and a TextView. inflate builds
 * the view and passes it to bind, which checks five descendant ids in order and reuses the root as
 * the refresh layout. Any missing id ends in a NullPointerException naming it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentAllPositionBinding implements ViewBinding {
  /**
   * rootView and smartRefreshLayout hold the same object when built through bind, since it passes
   * the cast root for both.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviPosition;

  @NonNull
  public final ImageView ivPositionEmpty;

  @NonNull
  public final RecyclerView rvAllPosition;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * bind supplies one SmartRefreshLayout as both rootView and smartRefreshLayout, so the two
   * fields are one view on that path.
   */
  public FragmentAllPositionBinding(
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout rootView,
      @NonNull AVLoadingIndicatorView aviPosition, @NonNull ImageView ivPositionEmpty,
      @NonNull RecyclerView rvAllPosition,
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.aviPosition = aviPosition;
    this.ivPositionEmpty = ivPositionEmpty;
    this.rvAllPosition = rvAllPosition;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated SmartRefreshLayout rather than parent,
    // which the casts in bind rely on.
    View root = inflater.inflate(R.layout.fragment_all_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.avi_position;
      AVLoadingIndicatorView aviPosition = ViewBindings.findChildViewById(rootView, id);
      if (aviPosition == null) {
        break missingId;
      }

      id = R.id.iv_position_empty;
      ImageView ivPositionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionEmpty == null) {
        break missingId;
      }

      // This id must resolve to a RelativeLayout descendant for bind to succeed; a missing one is
      // reported like the others.
      id = R.id.rl_all_position;
      RelativeLayout rlAllPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlAllPosition == null) {
        break missingId;
      }

      id = R.id.rv_all_position;
      RecyclerView rvAllPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvAllPosition == null) {
        break missingId;
      }

      // No id lookup for the refresh layout: findChildViewById searches only beneath rootView, so
      // the root itself is obtained by casting, which throws ClassCastException for any other root
      // type.
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView;

      // Checked after the cast, so a wrong root type surfaces as ClassCastException before a
      // missing tv_no_data would be reported.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentAllPositionBinding((com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView, aviPosition, ivPositionEmpty, rvAllPosition, smartRefreshLayout, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
