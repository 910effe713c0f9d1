/*
 * Binds the share order history fragment layout: a refresh layout at the root holding an
 * empty-state frame, a history list and a no-data text. bind looks up the three children by id and
 * fails on the first one that is absent. The root itself serves as both rootView and
 * srlShareOrder.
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

public final class FragmentShareOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout llPositionEmpty;

  @NonNull
  public final RecyclerView rvHistoryOrder;

  @NonNull
  public final SmartRefreshLayout srlShareOrder;

  @NonNull
  public final TextView tvNoData;

  public FragmentShareOrderHistoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout llPositionEmpty, @NonNull RecyclerView rvHistoryOrder,
      @NonNull SmartRefreshLayout srlShareOrder, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.llPositionEmpty = llPositionEmpty;
    this.rvHistoryOrder = rvHistoryOrder;
    this.srlShareOrder = srlShareOrder;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the new root comes back to bind. Attaching
    // afterwards requires the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_share_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is empty frame, history list, no-data text. A null stops the search at
    // once, so if both the list and the text are missing, the message names only the list.
    missingId: {
      id = R.id.ll_position_empty;
      FrameLayout llPositionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llPositionEmpty == null) {
        break missingId;
      }

      id = R.id.rv_history_order;
      RecyclerView rvHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryOrder == null) {
        break missingId;
      }

      // This view is cast, not looked up, because it is the root. A root of another type throws a
      // ClassCastException here, after the first two lookups have succeeded.
      SmartRefreshLayout srlShareOrder = (SmartRefreshLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentShareOrderHistoryBinding((SmartRefreshLayout) rootView, llPositionEmpty,
          rvHistoryOrder, srlShareOrder, tvNoData);
    }
    // id holds the last id tried, which is the one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
