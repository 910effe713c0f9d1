/*
 * Binds the close-position state popup layout. inflate expands
 * R.layout.popup_close_position_state, and bind checks ten child IDs in a fixed order. It then
 * builds the binding from the ConstraintLayout root and nine of those views. A missing ID stops
 * bind with a NullPointerException naming it, so a binding that exists always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupClosePositionStateBinding implements ViewBinding {
  /**
   * root element
   */
  @NonNull public final ConstraintLayout rootView;

  public final ImageView ivCloseHand;

  public final SuperTextView stvAction1;

  public final SuperTextView stvAction2;

  /**
   * 弹窗事件提示
   */
  public final TextView stvActionTip;

  /**
   * 持仓标题
   */
  public final TextView tvPositionTitle;

  /**
   * 持仓总收益的金额
   */
  public final TextView tvProfitPrice;

  /**
   * 提示信息
   */
  public final TextView tvTips1;

  /**
   * Typed as a plain View, so any view type under this ID satisfies bind.
   */
  public final View vPlaceHolder;

  public final View vPlaceHolderOut;

  /**
   * Arguments must come in this exact order. Several share the TextView or SuperTextView type, so
   * a swapped pair compiles and silently binds the wrong view.
   */
  public PopupClosePositionStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseHand, @NonNull SuperTextView stvAction1,
      @NonNull SuperTextView stvAction2, @NonNull TextView stvActionTip,
      @NonNull TextView tvPositionTitle, @NonNull TextView tvProfitPrice, @NonNull TextView tvTips1,
      @NonNull View vPlaceHolder, @NonNull View vPlaceHolderOut) {
    this.rootView = rootView;
    this.ivCloseHand = ivCloseHand;
    this.stvAction1 = stvAction1;
    this.stvAction2 = stvAction2;
    this.stvActionTip = stvActionTip;
    this.tvPositionTitle = tvPositionTitle;
    this.tvProfitPrice = tvProfitPrice;
    this.tvTips1 = tvTips1;
    this.vPlaceHolder = vPlaceHolder;
    this.vPlaceHolderOut = vPlaceHolderOut;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClosePositionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClosePositionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root, not the parent, is returned and handed
    // to bind. It is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_close_position_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClosePositionStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, and each null jumps out with id set to the failed ID. For
    // example, if only stvAction2 is missing, ivCloseHand, llPositionInfo and stvAction1 are found
    // first, and the block ends with id equal to R.id.stvAction2.
    missingId: {
      id = R.id.ivCloseHand;
      ImageView ivCloseHand = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHand == null) {
        break missingId;
      }

      id = R.id.llPositionInfo;
      LinearLayout llPositionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPositionInfo == null) {
        break missingId;
      }

      id = R.id.stvAction1;
      SuperTextView stvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (stvAction1 == null) {
        break missingId;
      }

      id = R.id.stvAction2;
      SuperTextView stvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (stvAction2 == null) {
        break missingId;
      }

      id = R.id.stvActionTip;
      TextView stvActionTip = ViewBindings.findChildViewById(rootView, id);
      if (stvActionTip == null) {
        break missingId;
      }

      id = R.id.tvPositionTitle;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tvProfitPrice;
      TextView tvProfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPrice == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.vPlaceHolder;
      View vPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolder == null) {
        break missingId;
      }

      id = R.id.vPlaceHolderOut;
      View vPlaceHolderOut = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolderOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PopupClosePositionStateBinding((ConstraintLayout) rootView, ivCloseHand,
          stvAction1, stvAction2, stvActionTip, tvPositionTitle, tvProfitPrice, tvTips1,
          vPlaceHolder, vPlaceHolderOut);
    }
    // This line is only reached through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
