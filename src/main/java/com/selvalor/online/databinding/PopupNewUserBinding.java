/*
 * Binds the popup_new_user layout, whose ConstraintLayout root holds two required images: the
 * popup picture and its close icon. Inflation passes the root to bind, which finds both by id and
 * either builds the binding or throws for the first one missing.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupNewUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView popupUserImage;

  @NonNull
  public final ImageView popupUserCloseImage;

  public PopupNewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popupUserImage, @NonNull ImageView popupUserCloseImage) {
    this.rootView = rootView;
    this.popupUserImage = popupUserImage;
    this.popupUserCloseImage = popupUserCloseImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by hand, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_popup_new_user;
      ImageView popupUserImage = ViewBindings.findChildViewById(rootView, id);
      if (popupUserImage == null) {
        break missingId;
      }

      // This id is checked only after iv_popup_new_user is found, so if both are missing the error
      // names iv_popup_new_user.
      id = R.id.iv_popup_new_user_close;
      ImageView popupUserCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (popupUserCloseImage == null) {
        break missingId;
      }

      // The cast means the layout's root must be a ConstraintLayout. Calling bind on any other
      // view that happens to contain both ids fails here with ClassCastException.
      return new PopupNewUserBinding((ConstraintLayout) rootView, popupUserImage,
          popupUserCloseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
