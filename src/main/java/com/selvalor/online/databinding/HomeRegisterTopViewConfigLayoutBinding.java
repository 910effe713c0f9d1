/*
 * Binds a LinearLayout-rooted layout that holds an action image and a title. bind confirms both
 * children exist by ID and keeps only the root for getRoot. The first missing child ends in a
 * NullPointerException naming it.
 */
package com.selvalor.online.databinding;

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

import com.selvalor.online.R;

public final class HomeRegisterTopViewConfigLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeRegisterTopViewConfigLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRegisterTopViewConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRegisterTopViewConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the inflated layout itself. Attaching, when
    // requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_register_top_view_config_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRegisterTopViewConfigLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The image is checked before the title, so if both are absent the message names
      // home_position_view_iv_action_img.
      id = R.id.home_position_view_iv_action_img;
      ImageView homePositionViewIvActionImg = ViewBindings.findChildViewById(rootView, id);
      if (homePositionViewIvActionImg == null) {
        break missingId;
      }

      id = R.id.home_position_view_tv_action_title;
      TextView homePositionViewTvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePositionViewTvActionTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and then throws ClassCastException
      // here.
      return new HomeRegisterTopViewConfigLayoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
