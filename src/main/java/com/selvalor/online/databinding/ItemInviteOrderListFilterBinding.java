/*
 * Binds the item_invite_order_list_filter layout, a FrameLayout root holding an ImageView with ID
 * iv and a SuperTextView with ID stv. bind requires both children and throws an exception naming
 * whichever is missing first, but the binding keeps only the root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ItemInviteOrderListFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemInviteOrderListFilterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteOrderListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root, so bind receives the FrameLayout
    // itself.
    View root = inflater.inflate(R.layout.item_invite_order_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv before stv, so when both are missing the message names iv.
   */
  @NonNull
  public static ItemInviteOrderListFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.stv;
      // The lookup is typed as SuperTextView, so a view with this ID of an unrelated class fails
      // the assignment with ClassCastException instead of being reported as missing.
      SuperTextView stv = ViewBindings.findChildViewById(rootView, id);
      if (stv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout or one of its subclasses.
      return new ItemInviteOrderListFilterBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
