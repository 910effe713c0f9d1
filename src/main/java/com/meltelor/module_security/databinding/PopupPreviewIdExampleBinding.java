/*
 * Inflates a popup whose ConstraintLayout root holds a front photo image and a photo name text,
 * and binds both. The one-argument inflate uses no parent and does not attach. The three-argument
 * form inflates detached, adds the root to parent only on request, and then binds.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class PopupPreviewIdExampleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView frontPhoto;

  @NonNull
  public final TextView photoName;

  public PopupPreviewIdExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frontPhoto, @NonNull TextView photoName) {
    this.rootView = rootView;
    this.frontPhoto = frontPhoto;
    this.photoName = photoName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPreviewIdExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPreviewIdExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // a non-null parent also supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_preview_id_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPreviewIdExampleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if iv_front_photo is present but tv_photo_name is not,
    // the break leaves tv_photo_name and the error names it.
    missingId: {
      id = R.id.iv_front_photo;
      ImageView frontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (frontPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_name;
      TextView photoName = ViewBindings.findChildViewById(rootView, id);
      if (photoName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException is
      // thrown.
      return new PopupPreviewIdExampleBinding((ConstraintLayout) rootView, frontPhoto, photoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
