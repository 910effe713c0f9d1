/*
 * Binds a popup that shows three groups named pre, release and test, each built from a
 * ConstraintLayout, text views and a separate view. inflate builds popup_select_base_url and
 * passes the root to bind, which checks twelve children in order and throws naming the first
 * missing one. The binding exposes only the root, the three containers and the three plain views.
 * The six text views must exist for bind to succeed, but they are not stored.
 */
package com.meltelor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.library_base.R;

public final class PopupSelectBaseUrlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout apiPreCl;

  @NonNull
  public final View apiPreView;

  @NonNull
  public final ConstraintLayout apiReleaseCl;

  @NonNull
  public final View apiReleaseView;

  @NonNull
  public final ConstraintLayout apiTestCl;

  @NonNull
  public final View apiTestView;

  /**
   * Takes the root and then three container/view pairs in pre, release, test order, matching the
   * field order.
   */
  public PopupSelectBaseUrlBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout apiPreCl, @NonNull View apiPreView,
      @NonNull ConstraintLayout apiReleaseCl, @NonNull View apiReleaseView,
      @NonNull ConstraintLayout apiTestCl, @NonNull View apiTestView) {
    this.rootView = rootView;
    this.apiPreCl = apiPreCl;
    this.apiPreView = apiPreView;
    this.apiReleaseCl = apiReleaseCl;
    this.apiReleaseView = apiReleaseView;
    this.apiTestCl = apiTestCl;
    this.apiTestView = apiTestView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own view and parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_select_base_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectBaseUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search below rootView, so each ID must occur somewhere beneath the root and not
      // only as a direct child.
      id = R.id.api_pre_cl;
      ConstraintLayout apiPreCl = ViewBindings.findChildViewById(rootView, id);
      if (apiPreCl == null) {
        break missingId;
      }

      id = R.id.api_pre_tv;
      TextView apiPreTv = ViewBindings.findChildViewById(rootView, id);
      if (apiPreTv == null) {
        break missingId;
      }

      id = R.id.api_pre_view;
      View apiPreView = ViewBindings.findChildViewById(rootView, id);
      if (apiPreView == null) {
        break missingId;
      }

      id = R.id.api_release_cl;
      ConstraintLayout apiReleaseCl = ViewBindings.findChildViewById(rootView, id);
      if (apiReleaseCl == null) {
        break missingId;
      }

      id = R.id.api_release_tv;
      TextView apiReleaseTv = ViewBindings.findChildViewById(rootView, id);
      if (apiReleaseTv == null) {
        break missingId;
      }

      id = R.id.api_release_view;
      View apiReleaseView = ViewBindings.findChildViewById(rootView, id);
      if (apiReleaseView == null) {
        break missingId;
      }

      id = R.id.api_test_cl;
      ConstraintLayout apiTestCl = ViewBindings.findChildViewById(rootView, id);
      if (apiTestCl == null) {
        break missingId;
      }

      id = R.id.api_test_tv;
      TextView apiTestTv = ViewBindings.findChildViewById(rootView, id);
      if (apiTestTv == null) {
        break missingId;
      }

      id = R.id.api_test_view;
      View apiTestView = ViewBindings.findChildViewById(rootView, id);
      if (apiTestView == null) {
        break missingId;
      }

      // The three URL text views are checked last. A layout missing both an api_ view and a URL
      // view therefore reports the api_ one.
      id = R.id.pre_url_tv;
      TextView preUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (preUrlTv == null) {
        break missingId;
      }

      id = R.id.release_url_tv;
      TextView releaseUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseUrlTv == null) {
        break missingId;
      }

      id = R.id.test_url_tv;
      TextView testUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (testUrlTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new PopupSelectBaseUrlBinding((LinearLayout) rootView, apiPreCl, apiPreView,
          apiReleaseCl, apiReleaseView, apiTestCl, apiTestView);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
