/*
 * Binds an inflated view tree to typed fields: bind looks up a FrameLayout and two ImageViews
 * beneath the given root and wraps them, with the root cast to LinearLayout. The constructor is
 * private, so bind is the only way to build one, and getRoot returns the same root that was passed
 * to bind.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ActivityRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerInfoFragment;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivRegisterBack;

  private ActivityRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerInfoFragment, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivRegisterBack) {
    this.rootView = rootView;
    this.containerInfoFragment = containerInfoFragment;
    this.ivCustomerService = ivCustomerService;
    this.ivRegisterBack = ivRegisterBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Lookups run in order and the first miss breaks out, so if containerInfoFragment and
    // ivRegisterBack are both absent, only containerInfoFragment is reported.
    missingId: {
      id = R.id.containerInfoFragment;
      FrameLayout containerInfoFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoFragment == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_register_back;
      ImageView ivRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterBack == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRegisterSuccessBinding((LinearLayout) rootView, containerInfoFragment,
          ivCustomerService, ivRegisterBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
