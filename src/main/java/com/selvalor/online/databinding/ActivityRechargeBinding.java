/*
 * Holds typed references to seven child views of a layout whose root is a NestedScrollView. The
 * static bind is the only way to build an instance. It looks up each child by id in a fixed order
 * and stops at the first that cannot be found, turning that id into its resource name for a
 * NullPointerException. When every child is found, it casts the root and hands everything to the
 * private constructor.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clRechargePopular;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final RecyclerView rvRechargePopular;

  @NonNull
  public final TextView stvRechargeLimit;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeLimit;

  @NonNull
  public final TextView tvRechargePopular;

  private ActivityRechargeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clRechargePopular, @NonNull RecyclerView rvRecharge,
      @NonNull RecyclerView rvRechargePopular, @NonNull TextView stvRechargeLimit,
      @NonNull TextView tvRecharge, @NonNull TextView tvRechargeLimit,
      @NonNull TextView tvRechargePopular) {
    this.rootView = rootView;
    this.clRechargePopular = clRechargePopular;
    this.rvRecharge = rvRecharge;
    this.rvRechargePopular = rvRechargePopular;
    this.stvRechargeLimit = stvRechargeLimit;
    this.tvRecharge = tvRecharge;
    this.tvRechargeLimit = tvRechargeLimit;
    this.tvRechargePopular = tvRechargePopular;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Holds the id most recently searched for, so when a lookup fails the error message reports
    // that view and not an earlier one. Each step must set it before its lookup.
    int id;
    missingId: {
      id = R.id.cl_recharge_popular;
      ConstraintLayout clRechargePopular = ViewBindings.findChildViewById(rootView, id);
      if (clRechargePopular == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.rv_recharge_popular;
      RecyclerView rvRechargePopular = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargePopular == null) {
        break missingId;
      }

      id = R.id.stv_recharge_limit;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class under this id raises ClassCastException, not the
      // missing-view error.
      TextView stvRechargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeLimit == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_limit;
      TextView tvRechargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLimit == null) {
        break missingId;
      }

      id = R.id.tv_recharge_popular;
      TextView tvRechargePopular = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePopular == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. A root that is not a
      // NestedScrollView therefore surfaces as ClassCastException only when all seven children
      // exist.
      return new ActivityRechargeBinding((NestedScrollView) rootView, clRechargePopular, rvRecharge,
          rvRechargePopular, stvRechargeLimit, tvRecharge, tvRechargeLimit, tvRechargePopular);
    }
    // getResourceName returns a name of the form package:id/entry. If rv_recharge_popup is the
    // first absent id, the message ends in id/rv_recharge_popup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
