/*
 * Binds the points mall layout to typed references for its views. inflate builds
 * R.layout.activity_points_mall and hands the tree to bind, which resolves nineteen IDs in
 * sequence and throws on the first absent one. Fourteen of the found views go to the constructor
 * and become final fields next to the ConstraintLayout root. The other five are only checked for
 * presence.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPointsMallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final CardView cvPlane;

  public final FrameLayout flTopBg;

  public final ImageView ivBack;

  public final ImageView ivDetail;

  public final ImageView ivPlaneBar;

  public final RecyclerView rvSign;

  public final Space spaceStatusBar;

  public final SmartRefreshLayout srlPointsMall;

  public final TextView tvBDC;

  public final TextView tvBDCNum;

  public final TextView tvPoints;

  public final TextView tvPointsNum;

  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class carrying this ID satisfies the lookup.
   */
  public final View viewTotalSplitLine;

  /**
   * Stores the given views without any checks; the bind path is what ensures none of them is null.
   */
  public ActivityPointsMallBinding(ConstraintLayout rootView, CardView cvPlane,
      FrameLayout flTopBg, ImageView ivBack, ImageView ivDetail, ImageView ivPlaneBar,
      RecyclerView rvSign, Space spaceStatusBar, SmartRefreshLayout srlPointsMall, TextView tvBDC,
      TextView tvBDCNum, TextView tvPoints, TextView tvPointsNum, TextView tvTitle,
      View viewTotalSplitLine) {
    this.rootView = rootView;
    this.cvPlane = cvPlane;
    this.flTopBg = flTopBg;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.ivPlaneBar = ivPlaneBar;
    this.rvSign = rvSign;
    this.spaceStatusBar = spaceStatusBar;
    this.srlPointsMall = srlPointsMall;
    this.tvBDC = tvBDC;
    this.tvBDCNum = tvBDCNum;
    this.tvPoints = tvPoints;
    this.tvPointsNum = tvPointsNum;
    this.tvTitle = tvTitle;
    this.viewTotalSplitLine = viewTotalSplitLine;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not built from any container and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. The addView below attaches the root when
    // requested and throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.activity_points_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsMallBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so at the throw it identifies the first view not found.
    int id;
    missingId: {
      // Presence checks also cover clPoint and clTotal here, and ivBDC, ivPoint and toolbar later
      // on. A layout without any of them fails bind even though no field exposes them.
      id = R.id.clPoint;
      ConstraintLayout clPoint = ViewBindings.findChildViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.clTotal;
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.cvPlane;
      CardView cvPlane = ViewBindings.findChildViewById(rootView, id);
      if (cvPlane == null) {
        break missingId;
      }

      id = R.id.flTopBg;
      FrameLayout flTopBg = ViewBindings.findChildViewById(rootView, id);
      if (flTopBg == null) {
        break missingId;
      }

      id = R.id.ivBDC;
      ImageView ivBDC = ViewBindings.findChildViewById(rootView, id);
      if (ivBDC == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivPlaneBar;
      ImageView ivPlaneBar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaneBar == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.rvSign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.spaceStatusBar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.srlPointsMall;
      SmartRefreshLayout srlPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (srlPointsMall == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat class. A framework android.widget.Toolbar with this
      // ID fails the typed assignment with ClassCastException rather than the missing-view
      // exception.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBDC;
      TextView tvBDC = ViewBindings.findChildViewById(rootView, id);
      if (tvBDC == null) {
        break missingId;
      }

      id = R.id.tvBDCNum;
      TextView tvBDCNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBDCNum == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsNum;
      TextView tvPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTotalSplitLine;
      View viewTotalSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalSplitLine == null) {
        break missingId;
      }

      // Example: if tvBDC and tvTitle are both missing, the break happens at tvBDC, control never
      // reaches this return, and the exception names tvBDC. On success the root is cast to
      // ConstraintLayout.
      return new ActivityPointsMallBinding((ConstraintLayout) rootView, cvPlane, flTopBg, ivBack,
          ivDetail, ivPlaneBar, rvSign, spaceStatusBar, srlPointsMall, tvBDC, tvBDCNum, tvPoints,
          tvPointsNum, tvTitle, viewTotalSplitLine);
    }
    // getResourceName turns the int ID into a package:id/entry name, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
