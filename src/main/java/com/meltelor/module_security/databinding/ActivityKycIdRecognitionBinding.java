/*
 * Gives typed access to the activity_kyc_id_recognition layout: the ID photo ImageView, two
 * LinearLayout containers, an error tip and a manual-input TextView, plus the root. The static
 * inflate overloads create the tree and pass it to bind. bind resolves the five children by id one
 * after another and constructs the binding only when every one is present; otherwise it throws,
 * naming the first missing id.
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

public final class ActivityKycIdRecognitionBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView ivIdPhoto;

  /**
   * A LinearLayout child found by id, separate from rootView even though both have the same type.
   */
  @NonNull public final LinearLayout llAutoRecognize;

  @NonNull public final LinearLayout llUploading;

  @NonNull public final TextView tvErrorTip;

  @NonNull public final TextView tvManualInput;

  public ActivityKycIdRecognitionBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView ivIdPhoto,
      @NonNull LinearLayout llAutoRecognize,
      @NonNull LinearLayout llUploading,
      @NonNull TextView tvErrorTip,
      @NonNull TextView tvManualInput) {
    this.rootView = rootView;
    this.ivIdPhoto = ivIdPhoto;
    this.llAutoRecognize = llAutoRecognize;
    this.llUploading = llUploading;
    this.tvErrorTip = tvErrorTip;
    this.tvManualInput = tvManualInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycIdRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycIdRecognitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the false flag keeps the inflater from
    // attaching, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_kyc_id_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycIdRecognitionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block gives failures a single exit: each null check breaks out to the code
    // after the block, skipping the constructor call.
    missingId: {
      id = R.id.iv_id_photo;
      ImageView ivIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivIdPhoto == null) {
        break missingId;
      }

      id = R.id.ll_auto_recognize;
      LinearLayout llAutoRecognize = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRecognize == null) {
        break missingId;
      }

      id = R.id.ll_uploading;
      LinearLayout llUploading = ViewBindings.findChildViewById(rootView, id);
      if (llUploading == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_manual_input;
      TextView tvManualInput = ViewBindings.findChildViewById(rootView, id);
      if (tvManualInput == null) {
        break missingId;
      }

      // The two LinearLayout children and the two TextView children share a type, so swapping
      // either pair here would compile yet bind the wrong views; the argument order must match the
      // constructor's.
      return new ActivityKycIdRecognitionBinding(
          (LinearLayout) rootView,
          ivIdPhoto,
          llAutoRecognize,
          llUploading,
          tvErrorTip,
          tvManualInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
