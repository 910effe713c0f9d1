/*
 * Binds the activity_change_mode layout: a FrameLayout root holding two ImageViews. inflate
 * creates the tree and passes it to bind. bind finds both images, throwing if either is absent,
 * then builds the binding.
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

public final class ActivityChangeModeBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView rootImage;

  @NonNull
  public final ImageView changeModeIcon;

  public ActivityChangeModeBinding(@NonNull FrameLayout rootView, @NonNull ImageView rootImage,
      @NonNull ImageView changeModeIcon) {
    this.rootView = rootView;
    this.rootImage = rootImage;
    this.changeModeIcon = changeModeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityChangeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent to add the root to.
   */
  @NonNull
  public static ActivityChangeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds imgRoot first and then ivChangeMode. If imgRoot is missing, ivChangeMode is never
   * checked, and imgRoot is the id reported.
   */
  @NonNull
  public static ActivityChangeModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgRoot;
      ImageView rootImage = ViewBindings.findChildViewById(rootView, id);
      if (rootImage == null) {
        break missingId;
      }

      id = R.id.ivChangeMode;
      ImageView changeModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeModeIcon == null) {
        break missingId;
      }

      // Reached only when both images were found. Returning skips the exception below.
      return new ActivityChangeModeBinding((FrameLayout) rootView, rootImage, changeModeIcon);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
