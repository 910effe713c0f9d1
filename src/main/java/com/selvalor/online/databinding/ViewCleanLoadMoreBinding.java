/*
 * Checks that the view_clean_load_more layout holds six load-more views: a failure text, end and
 * fail containers, a loading container, a progress bar and a loading text. bind looks them up one
 * at a time, stops at the first absent one and reports its resource name. The found views are not
 * kept, so only the FrameLayout root is exposed, and inflate always goes through bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ViewCleanLoadMoreBinding implements ViewBinding {  @NonNull  public final FrameLayout rootView;
    public ViewCleanLoadMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;  }
    @Override  @NonNull  public final View getRoot() {
    return rootView;  }
    @NonNull  public static ViewCleanLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);  }
    /**
     * A true attachToParent needs a non-null parent; the view is added after inflation rather than
     * by the inflater.
     */
    @NonNull  public static ViewCleanLoadMoreBinding inflate(@NonNull LayoutInflater inflater,      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_clean_load_more, parent, false);    if (attachToParent) {
      parent.addView(root);    }
    return bind(root);  }
    @NonNull  public static ViewCleanLoadMoreBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;    missingId: {
      // The six ids are checked in this fixed order, so when several are missing the exception
      // names the earliest, such as load_failed before loading_text.
      id = R.id.load_failed;      TextView loadFailed = ViewBindings.findChildViewById(rootView, id);
      if (loadFailed == null) {        break missingId;      }
      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {        break missingId;      }
      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {        break missingId;      }
      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {        break missingId;      }
      id = R.id.loading_progress;
      // The view under this id must match the declared type; the generic lookup's result is cast
      // on assignment, so a different class throws ClassCastException instead of returning null.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {        break missingId;      }
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {        break missingId;      }
      // Reached only when every lookup above returned non-null.
      return new ViewCleanLoadMoreBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));  }}
