/*
 * Wraps the inflated activity_base layout, whose root is a LinearLayout, so callers reach its
 * children through typed final fields. Either inflate overload inflates the layout and passes its
 * root to bind. bind can also be called on a tree that was inflated elsewhere. It resolves each
 * required child by id and hands the found views to the constructor, or throws as soon as one is
 * absent, so no partly filled binding is ever returned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.google.android.material.appbar.AppBarLayout;
import com.kennyc.view.MultiStateView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because the constructor assigns both from one parameter; it has no
   * lookup of its own.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AVLoadingIndicatorView aviBaseActivity;

  @NonNull
  public final View block;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final TextView networkWarning;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final View viewBase;

  /**
   * Stores references only; bind pairs each argument with its id, so a direct caller must keep
   * that pairing itself.
   */
  public ActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView aviBaseActivity, @NonNull View block,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llWifi, @NonNull MultiStateView msv,
      @NonNull TextView networkWarning, @NonNull Toolbar toolBar, @NonNull TextView tvNotice,
      @NonNull TextView tvToolbar, @NonNull View viewBase) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.aviBaseActivity = aviBaseActivity;
    this.block = block;
    this.llNotice = llNotice;
    this.llWifi = llWifi;
    this.msv = msv;
    this.networkWarning = networkWarning;
    this.toolBar = toolBar;
    this.tvNotice = tvNotice;
    this.tvToolbar = tvToolbar;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true, LayoutInflater would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // attachToParent true needs a non-null parent, or addView throws; addView also runs before
    // bind, so if bind throws the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw, with id naming the absent view.
    missingId: {
      // app_bar, container and network_warning_go must be present for bind to succeed, though the
      // constructor takes no argument for them.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avi_base_activity;
      AVLoadingIndicatorView aviBaseActivity = ViewBindings.findChildViewById(rootView, id);
      if (aviBaseActivity == null) {
        break missingId;
      }

      // Example: with app_bar and avi_base_activity found but block absent, id is R.id.block at
      // the break, and later ids are never looked up.
      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = ViewBindings.findChildViewById(rootView, id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.network_warning;
      TextView networkWarning = ViewBindings.findChildViewById(rootView, id);
      if (networkWarning == null) {
        break missingId;
      }

      id = R.id.network_warning_go;
      ImageView networkWarningGo = ViewBindings.findChildViewById(rootView, id);
      if (networkWarningGo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it is reached only
      // after every lookup succeeded.
      return new ActivityBaseBinding((LinearLayout) rootView, aviBaseActivity, block, llNotice,
          llWifi, msv, networkWarning, toolBar, tvNotice, tvToolbar, viewBase);
    }
    // id still holds the lookup that failed; getResourceName turns it into a name such as
    // "com.selvalor.online:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
