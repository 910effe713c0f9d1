/*
 * Maps the activity_kyc_id_example layout onto final fields: a HeaderBar, a RecyclerView, a
 * NestedScrollView and a title TextView under a LinearLayout root. inflate creates the view tree
 * and delegates to bind. bind can also be called on a tree that was inflated elsewhere, and it
 * checks the four children in the order header_bar, rv_example, scroll_view, tv_title, stopping at
 * the first one absent.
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

public final class ActivityKycIdExampleBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final HeaderBar headerBar;

  @NonNull public final RecyclerView rvExample;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView tvTitle;

  public ActivityKycIdExampleBinding(
      @NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar,
      @NonNull RecyclerView rvExample,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.rvExample = rvExample;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the inflated tree rather
    // than any of the looked-up children.
    return rootView;
  }

  @NonNull
  public static ActivityKycIdExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycIdExampleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kyc_id_example, parent, false);
    // A true attachToParent needs a non-null parent; the root is added only after inflation, and
    // bind runs on it either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycIdExampleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityKycIdExampleBinding(
          (LinearLayout) rootView, headerBar, rvExample, scrollView, tvTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into its package:id/name
    // form for the message, so a missing rv_example yields a name ending in id/rv_example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
