/*
 * Creates a typed binding for the fragment_account_details layout, whose root is a
 * ConstraintLayout holding fourteen required descendants: layouts, images, text views, a
 * RecyclerView, a SmartRefreshLayout and a SuperTextView. The two inflate overloads build the view
 * and pass it to bind, which resolves the fourteen views by id in a fixed order and hands them,
 * with the root, to the constructor. All fields are final, so each binding stays tied to the tree
 * it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAccountDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; clAccount is a separate ConstraintLayout found beneath
   * it, not the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ImageView ivAccountDetails;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final LinearLayout llAccountFilter;

  @NonNull
  public final FrameLayout llPositionEmpty;

  @NonNull
  public final RecyclerView rvAccountDetails;

  @NonNull
  public final SmartRefreshLayout srlAccountDetails;

  @NonNull
  public final SuperTextView stvAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNoData;

  /**
   * Takes the root followed by the fourteen children in the same order bind resolves them; direct
   * callers must supply views from one tree themselves.
   */
  public FragmentAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ImageView ivAccountDetails,
      @NonNull ImageView ivMonth, @NonNull LinearLayout llAccountFilter,
      @NonNull FrameLayout llPositionEmpty, @NonNull RecyclerView rvAccountDetails,
      @NonNull SmartRefreshLayout srlAccountDetails, @NonNull SuperTextView stvAccount,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountType, @NonNull TextView tvExpenditure,
      @NonNull TextView tvIncome, @NonNull TextView tvMonth, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.ivAccountDetails = ivAccountDetails;
    this.ivMonth = ivMonth;
    this.llAccountFilter = llAccountFilter;
    this.llPositionEmpty = llPositionEmpty;
    this.rvAccountDetails = rvAccountDetails;
    this.srlAccountDetails = srlAccountDetails;
    this.stvAccount = stvAccount;
    this.tvAccount = tvAccount;
    this.tvAccountType = tvAccountType;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvMonth = tvMonth;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root, typed as View as ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than parent,
    // which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Each lookup sets id before searching, so at any break id names the view just found missing:
    // with the first eight present and tv_account absent, the thrown message names tv_account and
    // the last five ids are never searched.
    missingId: {
      id = R.id.cl_account;
      // The lookup returns null when rootView is not a ViewGroup or no descendant has the id; its
      // result is cast to the declared type, so a view of another class with this id throws
      // ClassCastException.
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.iv_account_details;
      ImageView ivAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountDetails == null) {
        break missingId;
      }

      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.llAccountFilter;
      LinearLayout llAccountFilter = ViewBindings.findChildViewById(rootView, id);
      if (llAccountFilter == null) {
        break missingId;
      }

      id = R.id.ll_position_empty;
      FrameLayout llPositionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llPositionEmpty == null) {
        break missingId;
      }

      id = R.id.rv_account_details;
      RecyclerView rvAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountDetails == null) {
        break missingId;
      }

      id = R.id.srl_account_details;
      SmartRefreshLayout srlAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (srlAccountDetails == null) {
        break missingId;
      }

      id = R.id.stv_account;
      SuperTextView stvAccount = ViewBindings.findChildViewById(rootView, id);
      if (stvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_expenditure;
      TextView tvExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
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

      // The root cast comes last: a layout whose root is not a ConstraintLayout passes every
      // lookup and then throws ClassCastException here.
      return new FragmentAccountDetailsBinding((ConstraintLayout) rootView, clAccount,
          ivAccountDetails, ivMonth, llAccountFilter, llPositionEmpty, rvAccountDetails,
          srlAccountDetails, stvAccount, tvAccount, tvAccountType, tvExpenditure, tvIncome, tvMonth,
          tvNoData);
    }
    // Converts the failing id to its package:id/name form for the message; this runs only after a
    // break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
