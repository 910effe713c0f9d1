/*
 * Validates the view_empty_load_more layout, which carries the load-more failure text, the end,
 * fail and loading containers, and a loading text, but no progress bar. bind looks up these five
 * in order and throws naming the first one absent. It keeps none of them, so the binding offers
 * only the FrameLayout root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ViewEmptyLoadMoreBinding implements ViewBinding {  @NonNull  public final FrameLayout rootView;
    public ViewEmptyLoadMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;  }
    @Override  @NonNull  public final View getRoot() {
    return rootView;  }
    @NonNull  public static ViewEmptyLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);  }
    /**
     * A true attachToParent with a null parent throws NullPointerException at addView.
     */
    @NonNull  public static ViewEmptyLoadMoreBinding inflate(@NonNull LayoutInflater inflater,      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_load_more, parent, false);    if (attachToParent) {
      parent.addView(root);    }
    return bind(root);  }
    @NonNull  public static ViewEmptyLoadMoreBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;    missingId: {
      // With load_failed present but load_more_loading_view missing, the block breaks with id set
      // to load_more_loading_view, so the thrown message names it.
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
      // Unlike the other load-more bindings here, loading_progress is not looked up, so bind
      // accepts a layout without it.
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {        break missingId;      }
      return new ViewEmptyLoadMoreBinding((FrameLayout) rootView);
    }
    // getResourceName turns the numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));  }}
