/*
 * Gives typed access to the popup_guide_home layout: a LinearLayout root and six TextViews. bind
 * resolves them in the order tvNext, tvLogin, tvTitle, tvContent, tvJump, tvStep, and returns an
 * instance only once all are present, so callers can use each field without null checks. A missing
 * view ends in an exception naming it.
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

import com.selvalor.online.R;

public final class PopupGuideHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvStep;

  private PopupGuideHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNext, @NonNull TextView tvLogin, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvJump, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvJump = tvJump;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout parameters. When attachToParent is true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.popup_guide_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideHomeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets the first failed lookup skip the remaining ones, and id keeps that view's
    // value. For example, a layout lacking tvLogin reports tvLogin even if tvStep is also gone.
    missingId: {
      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here rather
      // than the missing-view error.
      return new PopupGuideHomeBinding((LinearLayout) rootView, tvNext, tvLogin, tvTitle, tvContent, tvJump, tvStep);
    }
    // The message reads "Missing required view with ID: " followed by a name like
    // package:id/tvJump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
