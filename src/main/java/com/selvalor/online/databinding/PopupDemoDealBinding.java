/*
 * Wraps the inflated popup_demo_deal layout and exposes its children as typed final fields, so
 * callers read views directly instead of looking up ids. Both inflate overloads end in bind. bind
 * checks every required child in a fixed order, then either builds the binding or throws on the
 * first id it cannot find. The constructor only stores references, so a binding describes exactly
 * the one view tree it was bound to.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

/**
 * Obtain instances through inflate or bind: the public constructor stores whatever it is given and
 * does not check that any view is present.
 */
public final class PopupDemoDealBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. bind casts the root to ConstraintLayout,
   * so a layout whose root has another class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closePriceView;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final LinearLayout demoDealLayout;

  @NonNull
  public final SuperTextView positionTypeView;

  @NonNull
  public final TextView closePriceText;

  @NonNull
  public final TextView demoDealBottomText;

  @NonNull
  public final AppCompatTextView demoDealCouponText;

  @NonNull
  public final TextView demoDealTopText;

  @NonNull
  public final TextView positionNameText;

  @NonNull
  public final TextView positionVolumesText;

  public PopupDemoDealBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closePriceView,
      @NonNull ImageView couponIcon, @NonNull LinearLayout demoDealLayout,
      @NonNull SuperTextView positionTypeView, @NonNull TextView closePriceText,
      @NonNull TextView demoDealBottomText, @NonNull AppCompatTextView demoDealCouponText,
      @NonNull TextView demoDealTopText, @NonNull TextView positionNameText,
      @NonNull TextView positionVolumesText) {
    this.rootView = rootView;
    this.closePriceView = closePriceView;
    this.couponIcon = couponIcon;
    this.demoDealLayout = demoDealLayout;
    this.positionTypeView = positionTypeView;
    this.closePriceText = closePriceText;
    this.demoDealBottomText = demoDealBottomText;
    this.demoDealCouponText = demoDealCouponText;
    this.demoDealTopText = demoDealTopText;
    this.positionNameText = positionNameText;
    this.positionVolumesText = positionVolumesText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDemoDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDemoDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are generated. Attaching is always false
    // here and done by addView below, so inflate returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.popup_demo_deal, parent, false);
    // Setting attachToParent to true with a null parent throws NullPointerException at addView, so
    // that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDemoDealBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.closePrice;
      // findChildViewById is generic, so a child that has the right id but a different view class
      // fails with ClassCastException at this assignment instead of yielding null.
      TextView closePriceView = ViewBindings.findChildViewById(rootView, id);
      if (closePriceView == null) {
        break missingId;
      }

      id = R.id.ivDemoDealCoupon;
      ImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      // ivDemoDealGold, ivDemoDealLeft and ivDemoDealRight are only checked for presence; no field
      // keeps them, yet if any is absent bind still throws.
      id = R.id.ivDemoDealGold;
      ImageView ivDemoDealGold = ViewBindings.findChildViewById(rootView, id);
      if (ivDemoDealGold == null) {
        break missingId;
      }

      id = R.id.ivDemoDealLeft;
      ImageView ivDemoDealLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDemoDealLeft == null) {
        break missingId;
      }

      id = R.id.ivDemoDealRight;
      ImageView ivDemoDealRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDemoDealRight == null) {
        break missingId;
      }

      id = R.id.llDemoDeal;
      LinearLayout demoDealLayout = ViewBindings.findChildViewById(rootView, id);
      if (demoDealLayout == null) {
        break missingId;
      }

      id = R.id.stvPositionType;
      SuperTextView positionTypeView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeView == null) {
        break missingId;
      }

      id = R.id.tvClosePrice;
      TextView closePriceText = ViewBindings.findChildViewById(rootView, id);
      if (closePriceText == null) {
        break missingId;
      }

      id = R.id.tvDemoDealBottom;
      TextView demoDealBottomText = ViewBindings.findChildViewById(rootView, id);
      if (demoDealBottomText == null) {
        break missingId;
      }

      id = R.id.tvDemoDealCoupon;
      AppCompatTextView demoDealCouponText = ViewBindings.findChildViewById(rootView, id);
      if (demoDealCouponText == null) {
        break missingId;
      }

      id = R.id.tvDemoDealTop;
      TextView demoDealTopText = ViewBindings.findChildViewById(rootView, id);
      if (demoDealTopText == null) {
        break missingId;
      }

      id = R.id.tvPositionName;
      TextView positionNameText = ViewBindings.findChildViewById(rootView, id);
      if (positionNameText == null) {
        break missingId;
      }

      id = R.id.tvPositionVolumes;
      TextView positionVolumesText = ViewBindings.findChildViewById(rootView, id);
      if (positionVolumesText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new PopupDemoDealBinding((ConstraintLayout) rootView, closePriceView, couponIcon,
          demoDealLayout, positionTypeView, closePriceText, demoDealBottomText,
          demoDealCouponText, demoDealTopText, positionNameText, positionVolumesText);
    }
    // id still holds the last id tried, which is the missing one. For example, if only
    // tvDemoDealTop is absent, the ten earlier checks pass and the message names tvDemoDealTop's
    // resource. getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
