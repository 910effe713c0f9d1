/*
 * Holds typed references to the views of the ranking fragment layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required child by id, stops at the first one it cannot find and throws an
 * exception that names it. When every child is found, bind passes them to the constructor. The
 * result only holds references into the one inflated view tree that getRoot returns, and keeps no
 * other state.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRankingBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns. bind casts the inflated root to LinearLayout,
   * so the layout's outermost element must be one or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView loginButton;

  @NonNull
  public final TextView keepGoText;

  @NonNull
  public final FrameLayout selfBarLayout;

  @NonNull
  public final TextView selfRankText;

  @NonNull
  public final TextView subTitleCenterText;

  @NonNull
  public final TextView subTitleEndText;

  @NonNull
  public final TextView subTitleStartText;

  @NonNull
  public final ImageView unLoginIcon;

  /**
   * The arguments come in a different order from the field declarations: the self bar frame is
   * second and the two icons come before the list. Callers must match arguments by position, not
   * by field order.
   */
  public FragmentRankingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout selfBarLayout,
      @NonNull RoundedImageView icon, @NonNull ImageView unLoginIcon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SuperTextView loginButton, @NonNull TextView keepGoText,
      @NonNull TextView selfRankText, @NonNull TextView subTitleCenterText,
      @NonNull TextView subTitleEndText, @NonNull TextView subTitleStartText) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.loginButton = loginButton;
    this.keepGoText = keepGoText;
    this.selfBarLayout = selfBarLayout;
    this.selfRankText = selfRankText;
    this.subTitleCenterText = subTitleCenterText;
    this.subTitleEndText = subTitleEndText;
    this.subTitleStartText = subTitleStartText;
    this.unLoginIcon = unLoginIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached because with attach set to true the inflater would
    // return the parent instead of the new root, and bind needs the root itself. The parent is
    // still passed so that it can generate layout params for the root.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    // Attaching requires a non-null parent. Passing a null parent with true reaches addView on
    // null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below. Only a run in
    // which every view is found reaches the return.
    missingId: {
      // The subtitle frame must exist in the layout for binding to succeed.
      id = R.id.flRankingSubtitle;
      FrameLayout flRankingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (flRankingSubtitle == null) {
        break missingId;
      }

      id = R.id.flSelfBar;
      FrameLayout selfBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfBarLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivUnLogin;
      ImageView unLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (unLoginIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stvLogin;
      SuperTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.tvKeepGo;
      TextView keepGoText = ViewBindings.findChildViewById(rootView, id);
      if (keepGoText == null) {
        break missingId;
      }

      id = R.id.tvSelfRank;
      TextView selfRankText = ViewBindings.findChildViewById(rootView, id);
      if (selfRankText == null) {
        break missingId;
      }

      id = R.id.tvSubTitleCenter;
      TextView subTitleCenterText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleCenterText == null) {
        break missingId;
      }

      id = R.id.tvSubTitleEnd;
      TextView subTitleEndText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEndText == null) {
        break missingId;
      }

      id = R.id.tvSubTitleStart;
      TextView subTitleStartText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleStartText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new FragmentRankingBinding((LinearLayout) rootView, selfBarLayout, icon, unLoginIcon,
          recyclerView, refreshLayout, loginButton, keepGoText, selfRankText, subTitleCenterText,
          subTitleEndText, subTitleStartText);
    }
    // For example, if ivIcon is absent after both frames were found, id still holds R.id.ivIcon.
    // getResourceName then yields a fully qualified name ending in id/ivIcon, and that name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
