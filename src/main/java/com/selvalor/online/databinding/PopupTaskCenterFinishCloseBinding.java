/*
 * Exposes the children of the popup_task_center_finish_close layout as typed final fields, with a
 * FrameLayout as the root and a ConstraintLayout inside it. inflate builds the layout and always
 * hands the root to bind. bind runs its lookups in a fixed order and stops at the first id that is
 * not found, throwing a NullPointerException that names it. Only a lookup pass with no misses
 * reaches the constructor, so any binding obtained through bind or inflate has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupTaskCenterFinishCloseBinding implements ViewBinding {
  /**
   * Outer FrameLayout; bind casts the supplied root to this type.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from id clRoot; the outer FrameLayout is held separately in rootView.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView moneyImage;

  /**
   * Bound from id ivTop; closeImage and moneyImage come from ivClose and ivMoney.
   */
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final SuperTextView confirmButton;

  /**
   * Bound from id stv_position_type, which uses underscores unlike most ids here; positionNameText
   * and positionVolumesText likewise come from tv_position_name and tv_position_volumes.
   */
  @NonNull
  public final SuperTextView positionTypeButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView moneyText;

  /**
   * Bound from id tvMoneyCenter; together with tvMoneyStart and tvMoneyEnd, this gives three money
   * text views alongside moneyText from tvMoney.
   */
  @NonNull
  public final TextView moneyCenterText;

  @NonNull
  public final TextView moneyEndText;

  @NonNull
  public final TextView moneyStartText;

  @NonNull
  public final TextView positionNameText;

  @NonNull
  public final TextView positionVolumesText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes fourteen views besides the root and stores them without checks; the argument order
   * follows the field order, and bind passes the views in that order.
   */
  public PopupTaskCenterFinishCloseBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout innerLayout, @NonNull ImageView closeImage,
      @NonNull ImageView moneyImage, @NonNull ImageView topImage,
      @NonNull SuperTextView confirmButton, @NonNull SuperTextView positionTypeButton,
      @NonNull TextView cancelText, @NonNull TextView moneyText,
      @NonNull TextView moneyCenterText, @NonNull TextView moneyEndText,
      @NonNull TextView moneyStartText, @NonNull TextView positionNameText,
      @NonNull TextView positionVolumesText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.closeImage = closeImage;
    this.moneyImage = moneyImage;
    this.topImage = topImage;
    this.confirmButton = confirmButton;
    this.positionTypeButton = positionTypeButton;
    this.cancelText = cancelText;
    this.moneyText = moneyText;
    this.moneyCenterText = moneyCenterText;
    this.moneyEndText = moneyEndText;
    this.moneyStartText = moneyStartText;
    this.positionNameText = positionNameText;
    this.positionVolumesText = positionVolumesText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); the returned root is detached and has no
   * parent-derived layout parameters.
   */
  @NonNull
  public static PopupTaskCenterFinishCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it after
   * inflation.
   */
  @NonNull
  public static PopupTaskCenterFinishCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent, if given, set the root's layout parameters,
    // while attaching stays under the explicit check below.
    View root = inflater.inflate(R.layout.popup_task_center_finish_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskCenterFinishCloseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this block; success falls through to the return
    // inside it.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one in this sequence.
      id = R.id.clRoot;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView moneyImage = ViewBindings.findChildViewById(rootView, id);
      if (moneyImage == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.stv_position_type;
      SuperTextView positionTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tvMoneyCenter;
      TextView moneyCenterText = ViewBindings.findChildViewById(rootView, id);
      if (moneyCenterText == null) {
        break missingId;
      }

      id = R.id.tvMoneyEnd;
      TextView moneyEndText = ViewBindings.findChildViewById(rootView, id);
      if (moneyEndText == null) {
        break missingId;
      }

      id = R.id.tvMoneyStart;
      TextView moneyStartText = ViewBindings.findChildViewById(rootView, id);
      if (moneyStartText == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView positionNameText = ViewBindings.findChildViewById(rootView, id);
      if (positionNameText == null) {
        break missingId;
      }

      id = R.id.tv_position_volumes;
      TextView positionVolumesText = ViewBindings.findChildViewById(rootView, id);
      if (positionVolumesText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a FrameLayout.
      return new PopupTaskCenterFinishCloseBinding((FrameLayout) rootView, innerLayout, closeImage,
          moneyImage, topImage, confirmButton, positionTypeButton, cancelText, moneyText,
          moneyCenterText, moneyEndText, moneyStartText, positionNameText, positionVolumesText,
          titleText);
    }
    // For example, if every view through stvConfirm is present but stv_position_type is not, id
    // holds R.id.stv_position_type here and the message names it in the form
    // package:id/stv_position_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
