/*
 * Binds the popup_live_history_horizontal layout: a ConstraintLayout root, a close ImageView and
 * the rvHistory RecyclerView. Both inflate overloads funnel into bind, which resolves the two
 * children and either returns the binding or throws with the missing view's name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupLiveHistoryHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvHistory;

  public PopupLiveHistoryHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveHistoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root whose own XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveHistoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root rather than parent only because the attach flag is false.
    // bind then casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.popup_live_history_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveHistoryHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception after the block can name it. For example, with
    // ivClose present and rvHistory absent, the message names rvHistory.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      return new PopupLiveHistoryHorizontalBinding((ConstraintLayout) rootView, ivClose, rvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
