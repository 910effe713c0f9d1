/*
 * Gives typed access to the two named views of the popup_red_packet_share_fail layout, under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind looks up
 * stvRedPacketButton and then tvRedPacketTitle. If either is absent, it throws a
 * NullPointerException naming the first one missing; otherwise it wraps both with the root.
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
import com.coorchice.library.SuperTextView;

public final class PopupRedPacketShareFailBinding implements ViewBinding {
  /**
   * The object given to bind, cast to LinearLayout. A root of another type causes a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvRedPacketButton;

  @NonNull
  public final TextView tvRedPacketTitle;

  public PopupRedPacketShareFailBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvRedPacketButton,
      @NonNull TextView tvRedPacketTitle) {
    this.rootView = rootView;
    this.stvRedPacketButton = stvRedPacketButton;
    this.tvRedPacketTitle = tvRedPacketTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedPacketShareFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and attaching getRoot() is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedPacketShareFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case. The parent only supplies layout params, and addView
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_red_packet_share_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedPacketShareFailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. After a break, it holds the missing view's id for the message
    // below.
    missingId: {
      id = R.id.stvRedPacketButton;
      SuperTextView stvRedPacketButton = ViewBindings.findChildViewById(rootView, id);
      if (stvRedPacketButton == null) {
        break missingId;
      }

      id = R.id.tvRedPacketTitle;
      TextView tvRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      return new PopupRedPacketShareFailBinding((LinearLayout) rootView,
          stvRedPacketButton, tvRedPacketTitle);
    }
    // Only reached by a break. If both views are missing, the message names stvRedPacketButton,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
