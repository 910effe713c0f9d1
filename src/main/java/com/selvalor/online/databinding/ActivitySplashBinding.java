/*
 * Binds the activity_splash layout, a FrameLayout root containing two FrameLayouts, two ImageViews
 * and two progress bars, to typed fields. It follows the inflate-then-bind path: bind finds each
 * child by ID, throws an exception naming the first one missing, and otherwise builds the
 * instance.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.dinuscxj.progressbar.CircleProgressBar;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flActivity;

  @NonNull
  public final FrameLayout flDefault;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView ivSplashBottom;

  @NonNull
  public final ProgressBar progressBarDefault;

  /**
   * Typed as CircleProgressBar from the dinuscxj library, unlike the platform ProgressBar above,
   * so the layout must use a compatible class under this ID.
   */
  @NonNull
  public final CircleProgressBar progressBarImage;

  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flActivity,
      @NonNull FrameLayout flDefault, @NonNull ImageView imgPicture,
      @NonNull ImageView ivSplashBottom, @NonNull ProgressBar progressBarDefault,
      @NonNull CircleProgressBar progressBarImage) {
    this.rootView = rootView;
    this.flActivity = flActivity;
    this.flDefault = flDefault;
    this.imgPicture = imgPicture;
    this.ivSplashBottom = ivSplashBottom;
    this.progressBarDefault = progressBarDefault;
    this.progressBarImage = progressBarImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root; attaching is done by hand below, so
    // bind always receives this layout's FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any lookup jumps past the constructor with id holding the failed ID. For
    // example, a missing progressBarImage leaves id at R.id.progressBarImage, and the thrown
    // message names it.
    missingId: {
      id = R.id.flActivity;
      FrameLayout flActivity = ViewBindings.findChildViewById(rootView, id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.flDefault;
      FrameLayout flDefault = ViewBindings.findChildViewById(rootView, id);
      if (flDefault == null) {
        break missingId;
      }

      id = R.id.imgPicture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.ivSplashBottom;
      ImageView ivSplashBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBottom == null) {
        break missingId;
      }

      id = R.id.progressBarDefault;
      ProgressBar progressBarDefault = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDefault == null) {
        break missingId;
      }

      id = R.id.progressBarImage;
      CircleProgressBar progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the cast requires the root element to be a
      // FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, flActivity, flDefault, imgPicture,
          ivSplashBottom, progressBarDefault, progressBarImage);
    }
    // Turns the numeric ID into its package:type/entry name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
