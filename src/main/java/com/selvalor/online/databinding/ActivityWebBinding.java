/*
 * Gives typed, final references to the views of the activity_web layout, a RelativeLayout holding
 * a toolbar, a progress bar and a FrameLayout container. inflate builds the tree and passes its
 * root to bind. bind checks six ids and throws NullPointerException naming the first it cannot
 * find; otherwise it builds the binding that getRoot later exposes.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Field names differ from the layout ids: progressBar comes from pb_progress, toolBar from
   * tool_bar_web, toolbarTitle from tv_toolbar_web and webMenu from tv_web_menu.
   */
  @NonNull
  public final FrameLayout h5FrameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView webMenu;

  /**
   * toolbarTitle and webMenu are both TextViews, so swapping them in the call in bind would
   * compile and cross the two fields.
   */
  public ActivityWebBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout h5FrameLayout, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolBar, @NonNull TextView toolbarTitle, @NonNull TextView webMenu) {
    this.root = root;
    this.h5FrameLayout = h5FrameLayout;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.webMenu = webMenu;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here but is not attached to; attachment happens below,
    // before bind, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Six lookups run in this labeled block; any null breaks out with id naming the failed one.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.h5_frame_layout;
      FrameLayout h5FrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (h5FrameLayout == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_web;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_web;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_web_menu;
      TextView webMenu = ViewBindings.findChildViewById(rootView, id);
      if (webMenu == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout top view; any other type throws ClassCastException.
      return new ActivityWebBinding((RelativeLayout) rootView, h5FrameLayout, progressBar, toolBar,
          toolbarTitle, webMenu);
    }
    // id holds the first failing lookup, turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
