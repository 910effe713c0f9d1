/*
 * Binds the video_loading_progress layout, a LinearLayout root that must contain a ProgressBar
 * with the framework id android.R.id.progress. The bar is only checked for, not stored, so the
 * binding exposes just the root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class VideoLoadingProgressBinding implements ViewBinding {  @NonNull  public final LinearLayout rootView;
    public VideoLoadingProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;  }
    @Override  @NonNull  public final View getRoot() {
    return rootView;  }
    @NonNull  public static VideoLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);  }
    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull  public static VideoLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_loading_progress, parent, false);    if (attachToParent) {
      parent.addView(root);    }
    return bind(root);  }
    @NonNull  public static VideoLoadingProgressBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;    missingId: {
      // This id comes from the platform's android.R, not the app's R, so the error message names
      // it in the android package, as android:id/progress.
      id = android.R.id.progress;      ProgressBar andRoidProgress = ViewBindings.findChildViewById(rootView, id);
      if (andRoidProgress == null) {        break missingId;      }
      return new VideoLoadingProgressBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));  }}
