/*
 * Holds typed references to the views of the activity_bonus_event layout, whose root is a
 * SmartRefreshLayout. The two inflate overloads inflate the layout and pass it to bind, and bind
 * can also be called directly on an existing root. bind looks up each required child by id, stops
 * at the first one that is absent and throws, and otherwise builds a holder whose final fields
 * point into that live view hierarchy.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBonusEventBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivBonusEvent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final Toolbar toolBarBonusEvent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final SuperTextView tvAmountRule;

  @NonNull
  public final TextView tvTitle;

  public ActivityBonusEventBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivBonusEvent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAmount, @NonNull Toolbar toolBarBonusEvent,
      @NonNull TextView tvAmount, @NonNull SuperTextView tvAmountRule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBonusEvent = ivBonusEvent;
    this.refreshLayout = refreshLayout;
    this.rvAmount = rvAmount;
    this.toolBarBonusEvent = toolBarBonusEvent;
    this.tvAmount = tvAmount;
    this.tvAmountRule = tvAmountRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached, so the caller must
    // add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the view is
    // added by hand below, so parent must be non-null whenever attachToParent is true or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bonus_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // id. For example, if ivBonusEvent and rvAmount are found but toolBarBonusEvent is not, id
    // ends as R.id.toolBarBonusEvent, and tvAmount, tvAmountRule and tvTitle are never searched.
    missingId: {
      id = R.id.ivBonusEvent;
      ImageView ivBonusEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusEvent == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout, and a root of any other type makes this cast
      // throw ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvAmount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = R.id.toolBarBonusEvent;
      Toolbar toolBarBonusEvent = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBonusEvent == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountRule;
      SuperTextView tvAmountRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBonusEventBinding((SmartRefreshLayout) rootView, ivBonusEvent,
          refreshLayout, rvAmount, toolBarBonusEvent, tvAmount, tvAmountRule, tvTitle);
    }
    // This is reached only through a break, and it turns the int id into its resource name so the
    // exception names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
