/*
 * Binds the six child views that the ID photo upload merge layout places into a host parent,
 * keeping that parent as the root. inflate attaches the children to parent and then binds the
 * parent. bind checks the IDs in a fixed order and stops at the first one that is absent, throwing
 * NullPointerException with that ID's resource name.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

/**
 * Holds the six children of the ID photo upload merge layout, with the upload and uploading states
 * bound together.
 */
public final class MergeLayoutIdPhotoUploadBinding implements ViewBinding {
  /**
   * Holds the host parent, since a merge layout has no root view of its own.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView idPhoto;

  @NonNull
  public final LinearLayout upload;

  @NonNull
  public final LinearLayout uploading;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final TextView title;

  public MergeLayoutIdPhotoUploadBinding(@NonNull View rootView, @NonNull ImageView clearIcon,
      @NonNull ImageView idPhoto, @NonNull LinearLayout upload, @NonNull LinearLayout uploading,
      @NonNull TextView errorTip, @NonNull TextView title) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.idPhoto = idPhoto;
    this.upload = upload;
    this.uploading = uploading;
    this.errorTip = errorTip;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the merge layout into [parent], which then holds the children, and binds them.
   */
  @NonNull
  public static MergeLayoutIdPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Passing parent as root attaches the inflated children to it, and the binding then searches
    // that same parent.
    inflater.inflate(R.layout.merge_layout_id_photo_upload, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeLayoutIdPhotoUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_clear, iv_id_photo, ll_upload, ll_uploading, tv_error_tip,
    // tv_title, and id tracks the one being tried; if both ll_uploading and tv_title are absent,
    // the break at ll_uploading comes first and only that ID is reported.
    missingId: {
      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.iv_id_photo;
      ImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.ll_uploading;
      LinearLayout uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MergeLayoutIdPhotoUploadBinding(rootView, clearIcon, idPhoto, upload, uploading,
          errorTip, title);
    }
    // Only reached through a break, so id names the one missing view; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
