/*
 * Binds the item_rv_kyc_upload_id_file layout, a ConstraintLayout root holding a photo image. bind
 * requires delete_img and then photo_img to be found beneath the root, throwing with the resource
 * name of the first one missing. When both are found, it builds the binding from the root and
 * photoImg.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class ItemRvKycUploadIdFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoImg;

  public ItemRvKycUploadIdFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoImg) {
    this.rootView = rootView;
    this.photoImg = photoImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvKycUploadIdFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means no parent LayoutParams come from the root's XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvKycUploadIdFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call, so bind always works on the item's own root. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_rv_kyc_upload_id_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvKycUploadIdFileBinding bind(@NonNull View rootView) {
    int id;
    // delete_img is checked before photo_img, so when both are absent the exception names
    // delete_img.
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.photo_img;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException after both lookups
      // pass.
      return new ItemRvKycUploadIdFileBinding((ConstraintLayout) rootView, photoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
