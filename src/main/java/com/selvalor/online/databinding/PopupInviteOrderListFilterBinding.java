/*
 * Binds the four child views of popup_invite_order_list_filter, whose root is a LinearLayout, to
 * public final fields. Both inflate overloads inflate that layout and hand the root to bind. bind
 * resolves title, cancel, confirm and the llItems container in that order, then either returns a
 * complete binding or throws for the first absent id.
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

public final class PopupInviteOrderListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A view with id llItems that is not a LinearLayout fails in bind with ClassCastException at the
   * assignment, not with the missing-id exception.
   */
  @NonNull
  public final LinearLayout llItems;

  private PopupInviteOrderListFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull LinearLayout llItems) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.llItems = llItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteOrderListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_invite_order_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteOrderListFilterBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order title, cancel, confirm, items; if both cancel and confirm are
    // absent, only tvCancel is named in the exception.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      return new PopupInviteOrderListFilterBinding((LinearLayout) rootView, tvTitle, tvCancel, tvConfirm, llItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
