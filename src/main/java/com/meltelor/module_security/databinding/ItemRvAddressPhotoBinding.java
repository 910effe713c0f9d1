/*
 * Binds the item_rv_address_photo layout: a FrameLayout root holding one ImageView, ivAddress. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up iv_address, throws
 * with its resource name if it is absent, and otherwise builds the binding around the root and
 * that image.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class ItemRvAddressPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  public ItemRvAddressPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAddress) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAddressPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are derived from the XML root, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAddressPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind always receives the item root itself, not
    // the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_address_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAddressPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Since iv_address is the only required id, a failure here always reports iv_address.
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or the cast throws ClassCastException.
      return new ItemRvAddressPhotoBinding((FrameLayout) rootView, ivAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
