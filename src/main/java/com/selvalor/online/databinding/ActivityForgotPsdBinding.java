/*
 * Binds activity_forgot_psd, a LinearLayout holding a TabLayout, a title TextView and a ViewPager.
 * inflate builds the tree and hands it to bind, which finds all three children by ID and passes
 * them to the constructor. If any of them is missing, bind stops at that one and throws a
 * NullPointerException with its resource name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityForgotPsdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleInfoTv;

  @NonNull
  public final ViewPager vpForgotPsd;

  public ActivityForgotPsdBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView titleInfoTv, @NonNull ViewPager vpForgotPsd) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleInfoTv = titleInfoTv;
    this.vpForgotPsd = vpForgotPsd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and addView runs only when requested. So attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPsdBinding bind(@NonNull View rootView) {
    // tabLayout is checked first, so when both it and vpForgotPsd are absent, only tabLayout is
    // reported.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleInfoTv;
      TextView titleInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoTv == null) {
        break missingId;
      }

      id = R.id.vpForgotPsd;
      ViewPager vpForgotPsd = ViewBindings.findChildViewById(rootView, id);
      if (vpForgotPsd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityForgotPsdBinding((LinearLayout) rootView, tabLayout, titleInfoTv,
          vpForgotPsd);
    }
    // Maps the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
