/*
 * Binds activity_kyc_upload_address to final fields: a HeaderBar, two RecyclerViews, a
 * NestedScrollView and three TextViews under a LinearLayout root. inflate creates the view tree
 * and delegates to bind. bind resolves seven children by id in alphabetical order of their ids,
 * then either constructs the binding or throws a NullPointerException naming the first missing
 * one. Since the constructor takes the views by position, its argument order is the only link
 * between each field and its view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.library_base.widget.component.HeaderBar;
import com.meltelor.module_security.R;

public final class ActivityKycUploadAddressBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final HeaderBar headerBar;

  /**
   * rvExample and rvIdFile are both RecyclerViews, found under rv_example and rv_id_file; only the
   * id tells them apart.
   */
  @NonNull public final RecyclerView rvExample;

  @NonNull public final RecyclerView rvIdFile;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView tvMoreExample;

  @NonNull public final TextView tvSubmit;

  @NonNull public final TextView tvTitle;

  public ActivityKycUploadAddressBinding(
      @NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar,
      @NonNull RecyclerView rvExample,
      @NonNull RecyclerView rvIdFile,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView tvMoreExample,
      @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.rvExample = rvExample;
    this.rvIdFile = rvIdFile;
    this.scrollView = scrollView;
    this.tvMoreExample = tvMoreExample;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycUploadAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and does not attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycUploadAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kyc_upload_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycUploadAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The block exits to the throw on the first null and skips every lookup after it, so a layout
    // missing several ids reports only the earliest.
    missingId: {
      id = R.id.header_bar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rv_example;
      RecyclerView rvExample = ViewBindings.findChildViewById(rootView, id);
      if (rvExample == null) {
        break missingId;
      }

      id = R.id.rv_id_file;
      RecyclerView rvIdFile = ViewBindings.findChildViewById(rootView, id);
      if (rvIdFile == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_more_example;
      TextView tvMoreExample = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreExample == null) {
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

      // The two RecyclerViews and the three TextViews share types, so a swapped argument here
      // would still compile; keep the order aligned with the constructor's parameters.
      return new ActivityKycUploadAddressBinding(
          (LinearLayout) rootView,
          headerBar,
          rvExample,
          rvIdFile,
          scrollView,
          tvMoreExample,
          tvSubmit,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
