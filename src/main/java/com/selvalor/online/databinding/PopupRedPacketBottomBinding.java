/*
 * Gives typed access to the views of the popup_red_packet_bottom layout: a close image, a
 * RecyclerView and two text views under a FrameLayout root. The inflate overloads create the tree
 * and hand it to bind. bind fetches all four children by id in order and wraps them with the root,
 * or throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupRedPacketBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivRedPacketBottomClose;

  /**
   * Only the view is bound here; any adapter or layout manager must be set by whoever uses this
   * binding.
   */
  @NonNull
  public final RecyclerView rvRedPacketBottom;

  @NonNull
  public final TextView tvRedPacketBottomEmpty;

  @NonNull
  public final TextView tvRedPacketBottomTitle;

  /**
   * Parameters follow the field order, with rootView first.
   */
  public PopupRedPacketBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRedPacketBottomClose,
      @NonNull RecyclerView rvRedPacketBottom, @NonNull TextView tvRedPacketBottomEmpty,
      @NonNull TextView tvRedPacketBottomTitle) {
    this.rootView = rootView;
    this.ivRedPacketBottomClose = ivRedPacketBottomClose;
    this.rvRedPacketBottom = rvRedPacketBottom;
    this.tvRedPacketBottomEmpty = tvRedPacketBottomEmpty;
    this.tvRedPacketBottomTitle = tvRedPacketBottomTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedPacketBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent skips container layout params and attachment, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedPacketBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only contributes layout params, and attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_red_packet_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedPacketBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves it on the missing view for the message
    // after the block.
    missingId: {
      id = R.id.ivRedPacketBottomClose;
      ImageView ivRedPacketBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBottomClose == null) {
        break missingId;
      }

      id = R.id.rvRedPacketBottom;
      RecyclerView rvRedPacketBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvRedPacketBottom == null) {
        break missingId;
      }

      id = R.id.tvRedPacketBottomEmpty;
      TextView tvRedPacketBottomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketBottomEmpty == null) {
        break missingId;
      }

      id = R.id.tvRedPacketBottomTitle;
      TextView tvRedPacketBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketBottomTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new PopupRedPacketBottomBinding((FrameLayout) rootView,
          ivRedPacketBottomClose, rvRedPacketBottom, tvRedPacketBottomEmpty,
          tvRedPacketBottomTitle);
    }
    // Only reached by a break. The message names the first missing id in lookup order; for
    // example, if both rvRedPacketBottom and tvRedPacketBottomTitle are absent, it names
    // rvRedPacketBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
