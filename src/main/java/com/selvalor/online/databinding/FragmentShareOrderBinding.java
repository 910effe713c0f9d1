/*
 * Binds the share order fragment layout: a refresh layout at the root that contains a loading
 * indicator, an empty-state frame, a no-data text and a list. bind finds the children by id in a
 * fixed order and throws on the first one that is absent. The rootView and srlShareOrder fields
 * hold one and the same object.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentShareOrderBinding implements ViewBinding {
  /**
   * The same object as srlShareOrder; both are the cast root.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviShareOrder;

  @NonNull
  public final FrameLayout llShareOrderEmpty;

  @NonNull
  public final RecyclerView rvShareOrder;

  @NonNull
  public final SmartRefreshLayout srlShareOrder;

  @NonNull
  public final TextView tvNoData;

  public FragmentShareOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AVLoadingIndicatorView aviShareOrder, @NonNull FrameLayout llShareOrderEmpty,
      @NonNull RecyclerView rvShareOrder, @NonNull SmartRefreshLayout srlShareOrder,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.aviShareOrder = aviShareOrder;
    this.llShareOrderEmpty = llShareOrderEmpty;
    this.rvShareOrder = rvShareOrder;
    this.srlShareOrder = srlShareOrder;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the new root. Attaching is done afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareOrderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is indicator, empty frame, list, then no-data text. The first null jumps
    // past the return to the throw, with id still set to that view's id.
    missingId: {
      id = R.id.aviShareOrder;
      AVLoadingIndicatorView aviShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (aviShareOrder == null) {
        break missingId;
      }

      id = R.id.llShareOrderEmpty;
      FrameLayout llShareOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llShareOrderEmpty == null) {
        break missingId;
      }

      id = R.id.rvShareOrder;
      RecyclerView rvShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvShareOrder == null) {
        break missingId;
      }

      // The refresh layout is the root, so it is cast rather than searched for. This happens
      // between lookups, so a root of the wrong type fails here with a ClassCastException before
      // the no-data text is checked.
      SmartRefreshLayout srlShareOrder = (SmartRefreshLayout) rootView;

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast again here; it is the same reference as srlShareOrder.
      return new FragmentShareOrderBinding((SmartRefreshLayout) rootView, aviShareOrder,
          llShareOrderEmpty, rvShareOrder, srlShareOrder, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
