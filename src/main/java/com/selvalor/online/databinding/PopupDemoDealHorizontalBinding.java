/*
 * Binds the popup_demo_deal_horizontal layout, requiring the same thirteen child ids and exposing
 * the same fields as the popup_demo_deal binding; only the inflated layout resource differs.
 * inflate creates the tree and passes it to bind. bind validates each child in a fixed order and
 * constructs the binding only when every lookup succeeded, otherwise it throws naming the first
 * absent id. Any change to the layout's ids must be matched here, or bind fails at runtime.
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
 * The constructor performs no checks, so instances built by hand skip the presence validation that
 * bind provides.
 */
public final class PopupDemoDealHorizontalBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root to ConstraintLayout, the layout's root
   * element must be that class or binding fails with ClassCastException.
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

  public PopupDemoDealHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closePriceView, @NonNull ImageView couponIcon,
      @NonNull LinearLayout demoDealLayout, @NonNull SuperTextView positionTypeView,
      @NonNull TextView closePriceText, @NonNull TextView demoDealBottomText,
      @NonNull AppCompatTextView demoDealCouponText, @NonNull TextView demoDealTopText,
      @NonNull TextView positionNameText, @NonNull TextView positionVolumesText) {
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
  public static PopupDemoDealHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes take effect only once a
    // caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDemoDealHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; attachToRoot stays false so that the
    // inflater returns the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.popup_demo_deal_horizontal, parent, false);
    // Attaching is done manually after inflation; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDemoDealHorizontalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.closePrice;
      // The lookup type is inferred from the variable, so a child with a matching id but another
      // class throws ClassCastException instead of producing null.
      TextView closePriceView = ViewBindings.findChildViewById(rootView, id);
      if (closePriceView == null) {
        break missingId;
      }

      id = R.id.ivDemoDealCoupon;
      ImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      // The three decorative ImageViews here are looked up purely as presence checks: none is
      // stored, but a missing one still aborts bind.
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

      // Runs only after all thirteen lookups returned a view.
      return new PopupDemoDealHorizontalBinding((ConstraintLayout) rootView, closePriceView,
          couponIcon, demoDealLayout, positionTypeView, closePriceText, demoDealBottomText,
          demoDealCouponText, demoDealTopText, positionNameText, positionVolumesText);
    }
    // Because id was reassigned before each lookup, it names the first failure. For example, if
    // both tvPositionName and tvPositionVolumes are absent, the break happens at tvPositionName
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
