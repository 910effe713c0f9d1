/*
 * Binds activity_kyc_upload_id_photo, including an included sub-layout that gets its own nested
 * binding. inflate builds the tree and calls bind. bind resolves the header bar, the include root,
 * the scroll view, two TextViews and two IDPhotoUploadView children by id, and it wraps the
 * include root with IncludeLayoutIdPhotoExampleBinding.bind before moving on. If any looked-up id
 * has no view, it throws a NullPointerException naming the first such id, so the lookup order
 * decides which missing view is reported.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.library_base.widget.component.HeaderBar;
import com.meltelor.module_security.R;
import com.meltelor.module_security.widget.IDPhotoUploadView;

public final class ActivityKycUploadIdPhotoBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final HeaderBar headerBar;

  /**
   * Holds a binding object rather than a View; it is built from the view found under
   * include_example.
   */
  @NonNull public final IncludeLayoutIdPhotoExampleBinding includeExample;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView tvSubmit;

  @NonNull public final TextView tvTitle;

  /**
   * viewPhotoBack and viewPhotoFront share the IDPhotoUploadView type and are told apart only by
   * their ids, view_photo_back and view_photo_front.
   */
  @NonNull public final IDPhotoUploadView viewPhotoBack;

  @NonNull public final IDPhotoUploadView viewPhotoFront;

  public ActivityKycUploadIdPhotoBinding(
      @NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar,
      @NonNull IncludeLayoutIdPhotoExampleBinding includeExample,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle,
      @NonNull IDPhotoUploadView viewPhotoBack,
      @NonNull IDPhotoUploadView viewPhotoFront) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.includeExample = includeExample;
    this.scrollView = scrollView;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewPhotoBack = viewPhotoBack;
    this.viewPhotoFront = viewPhotoFront;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycUploadIdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycUploadIdPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching waits for the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kyc_upload_id_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycUploadIdPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.header_bar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.include_example;
      View includeExample = ViewBindings.findChildViewById(rootView, id);
      if (includeExample == null) {
        break missingId;
      }
      // The nested bind runs before scroll_view and the later lookups, so anything it throws for a
      // problem inside the include is raised before those views are checked.
      IncludeLayoutIdPhotoExampleBinding binding_includeExample = IncludeLayoutIdPhotoExampleBinding.bind(includeExample);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_photo_back;
      IDPhotoUploadView viewPhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotoBack == null) {
        break missingId;
      }

      id = R.id.view_photo_front;
      IDPhotoUploadView viewPhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotoFront == null) {
        break missingId;
      }

      // The nested binding is passed in, not the raw include view. The two IDPhotoUploadView
      // arguments share a type, so back and front must stay in the constructor's order.
      return new ActivityKycUploadIdPhotoBinding(
          (LinearLayout) rootView,
          headerBar,
          binding_includeExample,
          scrollView,
          tvSubmit,
          tvTitle,
          viewPhotoBack,
          viewPhotoFront);
    }
    // On this path id names the failed lookup; e.g. if only view_photo_front is missing, every
    // earlier view, including the nested binding, was already resolved, and the message names
    // view_photo_front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
