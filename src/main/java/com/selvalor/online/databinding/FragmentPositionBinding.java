/*
 * Binds the position fragment layout, a ConstraintLayout root, to seventeen typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up twenty-two children in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that names its resource.
 * Sixteen of those children go to the constructor; the other six are only checked for presence, so
 * taking any of them out of the layout still makes bind fail.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPositionBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout; any other root type throws
   * ClassCastException once all lookups have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRisk;

  @NonNull
  public final FrameLayout flTopPosition;

  @NonNull
  public final FrameLayout flTypeTouch;

  @NonNull
  public final ImageView ivPositionProfit;

  @NonNull
  public final ImageView ivRiskArrow;

  @NonNull
  public final SuperTextView stvPositionProfit;

  @NonNull
  public final SuperTextView stvRisk;

  /**
   * Looked up by the ID tabLayout; FragmentPriceBinding binds a view with the same ID name in its
   * own layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPositionExchange;

  @NonNull
  public final TextView tvPositionSwitch;

  @NonNull
  public final TextView tvPositionType;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final View viewPosition;

  @NonNull
  public final View viewPositionLine;

  @NonNull
  public final View viewPositionPopup;

  @NonNull
  public final ViewPager vpPosition;

  /**
   * Stores its seventeen arguments as given, in the same order as the fields; it does no checks,
   * so direct callers must supply non-null views themselves.
   */
  public FragmentPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRisk, @NonNull FrameLayout flTopPosition,
      @NonNull FrameLayout flTypeTouch, @NonNull ImageView ivPositionProfit,
      @NonNull ImageView ivRiskArrow, @NonNull SuperTextView stvPositionProfit,
      @NonNull SuperTextView stvRisk, @NonNull TabLayout tabLayout,
      @NonNull TextView tvPositionExchange, @NonNull TextView tvPositionSwitch,
      @NonNull TextView tvPositionType, @NonNull TextView tvRisk, @NonNull View viewPosition,
      @NonNull View viewPositionLine, @NonNull View viewPositionPopup,
      @NonNull ViewPager vpPosition) {
    this.rootView = rootView;
    this.clRisk = clRisk;
    this.flTopPosition = flTopPosition;
    this.flTypeTouch = flTypeTouch;
    this.ivPositionProfit = ivPositionProfit;
    this.ivRiskArrow = ivRiskArrow;
    this.stvPositionProfit = stvPositionProfit;
    this.stvRisk = stvRisk;
    this.tabLayout = tabLayout;
    this.tvPositionExchange = tvPositionExchange;
    this.tvPositionSwitch = tvPositionSwitch;
    this.tvPositionType = tvPositionType;
    this.tvRisk = tvRisk;
    this.viewPosition = viewPosition;
    this.viewPositionLine = viewPositionLine;
    this.viewPositionPopup = viewPositionPopup;
    this.vpPosition = vpPosition;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each assignment to a typed local casts the found view, so a view with the right ID but
      // another class throws ClassCastException here rather than reaching the missing-ID message.
      id = R.id.cl_risk;
      ConstraintLayout clRisk = ViewBindings.findChildViewById(rootView, id);
      if (clRisk == null) {
        break missingId;
      }

      id = R.id.fl_top_position;
      FrameLayout flTopPosition = ViewBindings.findChildViewById(rootView, id);
      if (flTopPosition == null) {
        break missingId;
      }

      // fl_type is looked up as a ConstraintLayout. Like ll_position_profit, the three radio
      // buttons and rg_position, it is required but not passed to the constructor.
      id = R.id.fl_type;
      ConstraintLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.fl_type_touch;
      FrameLayout flTypeTouch = ViewBindings.findChildViewById(rootView, id);
      if (flTypeTouch == null) {
        break missingId;
      }

      id = R.id.iv_position_profit;
      ImageView ivPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionProfit == null) {
        break missingId;
      }

      id = R.id.iv_risk_arrow;
      ImageView ivRiskArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskArrow == null) {
        break missingId;
      }

      id = R.id.ll_position_profit;
      LinearLayout llPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (llPositionProfit == null) {
        break missingId;
      }

      // rb_history, rb_pending and rb_position are each checked on their own, apart from
      // rg_position, so having the group present does not cover a missing button.
      id = R.id.rb_history;
      AppCompatRadioButton rbHistory = ViewBindings.findChildViewById(rootView, id);
      if (rbHistory == null) {
        break missingId;
      }

      id = R.id.rb_pending;
      AppCompatRadioButton rbPending = ViewBindings.findChildViewById(rootView, id);
      if (rbPending == null) {
        break missingId;
      }

      id = R.id.rb_position;
      AppCompatRadioButton rbPosition = ViewBindings.findChildViewById(rootView, id);
      if (rbPosition == null) {
        break missingId;
      }

      id = R.id.rg_position;
      RadioGroup rgPosition = ViewBindings.findChildViewById(rootView, id);
      if (rgPosition == null) {
        break missingId;
      }

      id = R.id.stv_position_profit;
      SuperTextView stvPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionProfit == null) {
        break missingId;
      }

      id = R.id.stv_risk;
      SuperTextView stvRisk = ViewBindings.findChildViewById(rootView, id);
      if (stvRisk == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, so the layout must declare it
      // with exactly that name.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_position_exchange;
      TextView tvPositionExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionExchange == null) {
        break missingId;
      }

      id = R.id.tv_position_switch;
      TextView tvPositionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSwitch == null) {
        break missingId;
      }

      id = R.id.tv_position_type;
      TextView tvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionType == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.view_position;
      View viewPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPosition == null) {
        break missingId;
      }

      id = R.id.view_position_line;
      View viewPositionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPositionLine == null) {
        break missingId;
      }

      id = R.id.view_position_popup;
      View viewPositionPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPositionPopup == null) {
        break missingId;
      }

      id = R.id.vp_position;
      ViewPager vpPosition = ViewBindings.findChildViewById(rootView, id);
      if (vpPosition == null) {
        break missingId;
      }

      // Reached only after all twenty-two checks pass; the root is the same view that was
      // searched, now typed as ConstraintLayout.
      return new FragmentPositionBinding((ConstraintLayout) rootView, clRisk, flTopPosition,
          flTypeTouch, ivPositionProfit, ivRiskArrow, stvPositionProfit, stvRisk, tabLayout,
          tvPositionExchange, tvPositionSwitch, tvPositionType, tvRisk, viewPosition,
          viewPositionLine, viewPositionPopup, vpPosition);
    }
    // Worked case: if only view_position_popup is missing, twenty lookups succeed and id is
    // R.id.view_position_popup when control leaves the block; vp_position is never checked and the
    // constructor is not reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
