/*
 * Inflates a popup whose LinearLayout root holds two images and a second title, and binds them.
 * Both inflate forms finish in bind, which checks iv_front_back, iv_front_photo, tv_title and
 * tv_title_2 in that order. It throws NullPointerException naming the first absent ID, so tv_title
 * must also be present for bind to succeed.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class PopupPreviewIdPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView frontBack;

  @NonNull
  public final ImageView frontPhoto;

  @NonNull
  public final TextView secondTitle;

  public PopupPreviewIdPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView frontBack,
      @NonNull ImageView frontPhoto, @NonNull TextView secondTitle) {
    this.rootView = rootView;
    this.frontBack = frontBack;
    this.frontPhoto = frontPhoto;
    this.secondTitle = secondTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPreviewIdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPreviewIdPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; addView below attaches the root only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_preview_id_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPreviewIdPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break hands the missing one to the message;
    // with both images found but tv_title_2 absent, the message names tv_title_2.
    missingId: {
      id = R.id.iv_front_back;
      ImageView frontBack = ViewBindings.findChildViewById(rootView, id);
      if (frontBack == null) {
        break missingId;
      }

      id = R.id.iv_front_photo;
      ImageView frontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (frontPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new PopupPreviewIdPhotoBinding((LinearLayout) rootView, frontBack, frontPhoto,
          secondTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
