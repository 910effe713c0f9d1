/*
 * Binds the pending-order fragment layout, whose root is a SmartRefreshLayout, to typed fields.
 * inflate builds the tree and hands it to bind. bind checks the required children in order and
 * builds the binding only when none is missing; otherwise it throws with the missing view's
 * resource name.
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

public final class FragmentPendingOrderBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviPosition;

  @NonNull
  public final FrameLayout llPendingOrderEmpty;

  @NonNull
  public final RecyclerView rvPendingOrder;

  /**
   * refreshLayout and rootView refer to the same object, because bind passes the cast root for
   * both arguments.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  public FragmentPendingOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AVLoadingIndicatorView aviPosition, @NonNull FrameLayout llPendingOrderEmpty,
      @NonNull RecyclerView rvPendingOrder, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.aviPosition = aviPosition;
    this.llPendingOrderEmpty = llPendingOrderEmpty;
    this.rvPendingOrder = rvPendingOrder;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand; parent, when given, still shapes the
    // root's layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avi_position;
      AVLoadingIndicatorView aviPosition = ViewBindings.findChildViewById(rootView, id);
      if (aviPosition == null) {
        break missingId;
      }

      id = R.id.ll_pending_order_empty;
      FrameLayout llPendingOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llPendingOrderEmpty == null) {
        break missingId;
      }

      id = R.id.rv_pending_order;
      RecyclerView rvPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingOrder == null) {
        break missingId;
      }

      // The root is cast here, before tv_no_data is checked, so a root that is not a
      // SmartRefreshLayout throws ClassCastException instead of reporting a missing ID.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentPendingOrderBinding((SmartRefreshLayout) rootView, aviPosition,
          llPendingOrderEmpty, rvPendingOrder, refreshLayout, tvNoData);
    }
    // id holds the last lookup that returned null; for example, it is R.id.rv_pending_order when
    // avi_position and ll_pending_order_empty exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
