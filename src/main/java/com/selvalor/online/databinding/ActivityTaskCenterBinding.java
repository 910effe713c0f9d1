/*
 * Binds the task center layout, a ConstraintLayout root with image views, two SuperTextViews, a
 * TabLayout and a plain View, to typed fields. inflate creates the tree from the layout resource
 * and hands the root to bind. bind looks the ids up in order and throws, naming the first missing
 * one, unless every lookup succeeds. The binding keeps nine child views plus the root, and getRoot
 * returns that root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTaskCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivPointsMall;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTaskBg;

  /**
   * SuperTextView is a third-party view class, and bind needs the views under stvCoupon and
   * stvPoints to be of that class.
   */
  @NonNull
  public final SuperTextView stvCoupon;

  @NonNull
  public final SuperTextView stvPoints;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as a plain View, so bind accepts any view class under viewPointsMall, and the binding
   * exposes nothing more specific about it.
   */
  @NonNull
  public final View viewPointsMall;

  /**
   * Assigns the ten views without checks; bind confirms each is non-null before calling this.
   */
  public ActivityTaskCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivPointsMall, @NonNull ImageView ivSign,
      @NonNull ImageView ivTaskBg, @NonNull SuperTextView stvCoupon,
      @NonNull SuperTextView stvPoints, @NonNull TabLayout tabLayout,
      @NonNull View viewPointsMall) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCoupon = ivCoupon;
    this.ivPointsMall = ivPointsMall;
    this.ivSign = ivSign;
    this.ivTaskBg = ivTaskBg;
    this.stvCoupon = stvCoupon;
    this.stvPoints = stvPoints;
    this.tabLayout = tabLayout;
    this.viewPointsMall = viewPointsMall;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so the root returned is the
    // layout's own ConstraintLayout. When attaching is asked for, it happens on the next lines.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivPointsMall;
      ImageView ivPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsMall == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ivTaskBg;
      ImageView ivTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBg == null) {
        break missingId;
      }

      id = R.id.stvCoupon;
      SuperTextView stvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (stvCoupon == null) {
        break missingId;
      }

      id = R.id.stvPoints;
      SuperTextView stvPoints = ViewBindings.findChildViewById(rootView, id);
      if (stvPoints == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPointsMall;
      // Because the declared type is View, this lookup cannot fail on type, only because the id is
      // absent.
      View viewPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (viewPointsMall == null) {
        break missingId;
      }

      // The argument list must match the constructor order, for example ivCoupon before
      // ivPointsMall. Both are ImageViews, so a swap would compile and bind the wrong view.
      return new ActivityTaskCenterBinding((ConstraintLayout) rootView, ivBack, ivCoupon,
          ivPointsMall, ivSign, ivTaskBg, stvCoupon, stvPoints, tabLayout, viewPointsMall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a lookup returned null. The message ends with the full resource name of
    // id, for example com.selvalor.online:id/ivSign.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
