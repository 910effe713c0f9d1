/*
 * Gives typed access to the popup_task_sign_success layout: one ImageView, one SuperTextView and
 * three TextViews under a LinearLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves each child by ID and returns a binding only when all five are
 * present. Otherwise it throws, naming the first absent ID.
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
import com.coorchice.library.SuperTextView;

public final class PopupTaskSignSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SuperTextView stvTaskSign;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTaskPointsNum;

  @NonNull
  public final TextView tvTaskSign;

  public PopupTaskSignSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull SuperTextView stvTaskSign, @NonNull TextView tvCancel,
      @NonNull TextView tvTaskPointsNum, @NonNull TextView tvTaskSign) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.stvTaskSign = stvTaskSign;
    this.tvCancel = tvCancel;
    this.tvTaskPointsNum = tvTaskPointsNum;
    this.tvTaskSign = tvTaskSign;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout parameters that suit the
    // parent. The one-argument overload passes null, so the root then gets no parent-derived
    // parameters.
    View root = inflater.inflate(R.layout.popup_task_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskSignSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit: any null lookup breaks out to the throw
    // below, while success returns from inside the block.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.stvTaskSign;
      SuperTextView stvTaskSign = ViewBindings.findChildViewById(rootView, id);
      if (stvTaskSign == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTaskPointsNum;
      TextView tvTaskPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPointsNum == null) {
        break missingId;
      }

      id = R.id.tvTaskSign;
      TextView tvTaskSign = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSign == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises a
      // ClassCastException here instead of the missing-view exception.
      return new PopupTaskSignSuccessBinding((LinearLayout) rootView, ivIcon, stvTaskSign, tvCancel,
          tvTaskPointsNum, tvTaskSign);
    }
    // For example, if tvTaskPointsNum is absent, id still holds R.id.tvTaskPointsNum, so the
    // message names that view rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
