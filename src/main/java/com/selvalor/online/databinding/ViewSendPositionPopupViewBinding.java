/*
 * Binds an inflated popup layout so its root FrameLayout and two text views are held as fields
 * instead of looked up by id each time. Both inflate overloads end in bind, which finds each child
 * by id, throws if either is absent, and otherwise builds the binding from the three views.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ViewSendPositionPopupViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView freeView;

  @NonNull
  public final TextView popupView;

  public ViewSendPositionPopupViewBinding(@NonNull FrameLayout root,
      @NonNull AppCompatTextView freeView, @NonNull TextView popupView) {
    this.root = root;
    this.freeView = freeView;
    this.popupView = popupView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewSendPositionPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view is not attached and the root's layout params from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendPositionPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and only added afterwards, so bind sees the same
    // root either way; passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_send_position_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendPositionPopupViewBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Lookups run in a fixed order, free view first. A break leaves the block with id still set to
    // the lookup that failed, so if both views are missing the message names
    // tvSendPositionPopupFreeView.
    missingId: {
      id = R.id.tvSendPositionPopupFreeView;
      AppCompatTextView freeView = ViewBindings.findChildViewById(rootView, id);
      if (freeView == null) {
        break missingId;
      }

      id = R.id.tvSendPositionPopupView;
      TextView popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewSendPositionPopupViewBinding((FrameLayout) rootView, freeView, popupView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
