/*
 * Creates and holds typed references to the views of the order-history fragment layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind checks every required
 * child in a fixed order and calls the constructor only when all of them are present, so each
 * field is non-null once a binding exists. Callers then reach the children through the public
 * fields and give getRoot to the fragment.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances never change after construction, because every field is final and is set once in the
 * constructor.
 */
public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistoryOrder;

  @NonNull
  public final SmartRefreshLayout srlOrderHistory;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final View viewScreen;

  /**
   * Stores the views as given and does no checks of its own; bind is the path that guarantees each
   * one is present.
   */
  public FragmentOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHistoryOrder, @NonNull SmartRefreshLayout srlOrderHistory,
      @NonNull TextView tvNoData, @NonNull TextView tvRecharge, @NonNull TextView tvScreen,
      @NonNull View viewScreen) {
    this.rootView = rootView;
    this.rvHistoryOrder = rvHistoryOrder;
    this.srlOrderHistory = srlOrderHistory;
    this.tvNoData = tvNoData;
    this.tvRecharge = tvRecharge;
    this.tvScreen = tvScreen;
    this.viewScreen = viewScreen;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the container supplies no layout params for the root, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added afterwards when requested;
    // parent still supplies layout params, and with attachToParent true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // fl_position_empty, iv_month, iv_screen and tv_month must all be present for bind to
      // succeed, even though the constructor takes no such views.
      id = R.id.fl_position_empty;
      FrameLayout flPositionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flPositionEmpty == null) {
        break missingId;
      }

      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.rv_history_order;
      RecyclerView rvHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryOrder == null) {
        break missingId;
      }

      id = R.id.srl_order_history;
      SmartRefreshLayout srlOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (srlOrderHistory == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Worked case: if tv_recharge is missing, the seven lookups before it succeed, id is left as
      // R.id.tv_recharge, and tv_screen and view_screen are never checked.
      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.view_screen;
      View viewScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewScreen == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root here is the same view that
      // was searched, now typed as LinearLayout.
      return new FragmentOrderHistoryBinding((LinearLayout) rootView, rvHistoryOrder,
          srlOrderHistory, tvNoData, tvRecharge, tvScreen, viewScreen);
    }
    // id still holds the lookup that returned null, so the message names it in package:type/entry
    // form, e.g. com.selvalor.online:id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
