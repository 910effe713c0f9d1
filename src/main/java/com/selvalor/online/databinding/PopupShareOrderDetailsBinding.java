/*
 * Binds the views of the popup_share_order_details layout to typed final fields, so callers reach
 * them without repeated lookups. An instance comes from one of the two inflate methods, which
 * build the view tree and hand it to bind, or from bind called on a tree the caller already
 * inflated. bind looks up each required child by id in a fixed order, stops at the first one
 * absent and throws, and otherwise builds the instance through the constructor. Each field is set
 * once in the constructor and never reassigned.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupShareOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clShareTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivDemo;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final AppCompatTextView stvName;

  @NonNull
  public final SuperTextView stvSave;

  @NonNull
  public final SuperTextView stvShare;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvHand;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpenPrice;

  @NonNull
  public final AppCompatTextView tvOpenPriceValue;

  @NonNull
  public final AppCompatTextView tvOpenTime;

  @NonNull
  public final AppCompatTextView tvOpenTimeValue;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final SuperTextView tvState;

  /**
   * Stores each view exactly as given. Many parameters share the type AppCompatTextView, so a
   * swapped argument in the call at the end of bind would still compile and put a view in the
   * wrong field; keep that call in step with this order.
   */
  public PopupShareOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clShareTop,
      @NonNull ImageView ivClose, @NonNull ImageView ivContent, @NonNull ImageView ivDemo,
      @NonNull ImageView ivQRCode, @NonNull AppCompatTextView stvName,
      @NonNull SuperTextView stvSave, @NonNull SuperTextView stvShare,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvHand,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOpenPrice,
      @NonNull AppCompatTextView tvOpenPriceValue, @NonNull AppCompatTextView tvOpenTime,
      @NonNull AppCompatTextView tvOpenTimeValue, @NonNull AppCompatTextView tvPrice,
      @NonNull SuperTextView tvState) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.clShareTop = clShareTop;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivDemo = ivDemo;
    this.ivQRCode = ivQRCode;
    this.stvName = stvName;
    this.stvSave = stvSave;
    this.stvShare = stvShare;
    this.tvDescribe = tvDescribe;
    this.tvHand = tvHand;
    this.tvName = tvName;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOpenPriceValue = tvOpenPriceValue;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeValue = tvOpenTimeValue;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true returns the parent instead of
    // the layout root that bind needs. A given parent still supplies layout params. Attaching then
    // happens through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_share_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id before searching, so a break leaves id naming the
    // first absent view, and only a complete set reaches the return. For example, if clShare is
    // found but clShareTop is not, the break happens with id equal to R.id.clShareTop, and the
    // message names that view.
    missingId: {
      id = R.id.clShare;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // yields null when nothing matches.
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.clShareTop;
      ConstraintLayout clShareTop = ViewBindings.findChildViewById(rootView, id);
      if (clShareTop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivDemo;
      ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.stvName;
      AppCompatTextView stvName = ViewBindings.findChildViewById(rootView, id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stvSave;
      SuperTextView stvSave = ViewBindings.findChildViewById(rootView, id);
      if (stvSave == null) {
        break missingId;
      }

      id = R.id.stvShare;
      SuperTextView stvShare = ViewBindings.findChildViewById(rootView, id);
      if (stvShare == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvHand;
      AppCompatTextView tvHand = ViewBindings.findChildViewById(rootView, id);
      if (tvHand == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenPrice;
      AppCompatTextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvOpenPriceValue;
      AppCompatTextView tvOpenPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPriceValue == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      AppCompatTextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOpenTimeValue;
      AppCompatTextView tvOpenTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeValue == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      SuperTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new PopupShareOrderDetailsBinding((ConstraintLayout) rootView, clShare, clShareTop,
          ivClose, ivContent, ivDemo, ivQRCode, stvName, stvSave, stvShare, tvDescribe, tvHand,
          tvName, tvOpenPrice, tvOpenPriceValue, tvOpenTime, tvOpenTimeValue, tvPrice, tvState);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message; if the id has no name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException, so callers that catch by type must
    // expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
