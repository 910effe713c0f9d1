/*
 * Binds the close-success popup layout, whose root is a LinearLayout. inflate expands
 * R.layout.popup_close_success, and bind looks up twenty-one child IDs in turn, all of which must
 * be present. It then passes the root and nineteen of those views to the constructor, which only
 * stores them. The fields cover the closed position's type, name, volumes and price, the close and
 * cancel controls, a deal-success row with its loading text, and a parallel set of share views
 * with profit amount. Any missing ID ends bind with a NullPointerException naming it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupCloseSuccessBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so bind casts the root view to that type, and getRoot returns
   * it.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final ConstraintLayout clCloseShare;

  @NonNull public final CardView cvClose;

  /**
   * 平仓图片提示
   */
  @NonNull public final ImageView ivClosePosition;

  @NonNull public final LinearLayout llDealSuccess;

  /**
   * 平仓
   */
  @NonNull public final SuperTextView stvClosePosition;

  /**
   * 持仓类型
   */
  @NonNull public final SuperTextView stvPositionType;

  /**
   * 分享的textView
   */
  @NonNull public final SuperTextView stvShare;

  /**
   * 分享持仓类型 view
   */
  @NonNull public final SuperTextView stvSharePositionType;

  @NonNull public final SuperTextView stvTips;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvClosePosition;

  @NonNull public final TextView tvClosePrice;

  @NonNull public final TextView tvLoadDealSuccess;

  @NonNull public final TextView tvPositionName;

  @NonNull public final TextView tvPositionVolumes;

  @NonNull public final TextView tvShareClosePrice;

  /**
   * 分享的持仓标题名称
   */
  @NonNull public final TextView tvSharePositionName;

  @NonNull public final TextView tvSharePositionVolumes;

  @NonNull public final TextView tvShareProfitAmount;

  /**
   * The parameters follow the field order, with rootView first. With this many TextView and
   * SuperTextView parameters, an argument mix-up still compiles and binds the wrong view.
   */
  public PopupCloseSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCloseShare, @NonNull CardView cvClose,
      @NonNull ImageView ivClosePosition, @NonNull LinearLayout llDealSuccess,
      @NonNull SuperTextView stvClosePosition, @NonNull SuperTextView stvPositionType,
      @NonNull SuperTextView stvShare, @NonNull SuperTextView stvSharePositionType,
      @NonNull SuperTextView stvTips, @NonNull TextView tvCancel,
      @NonNull TextView tvClosePosition, @NonNull TextView tvClosePrice,
      @NonNull TextView tvLoadDealSuccess, @NonNull TextView tvPositionName,
      @NonNull TextView tvPositionVolumes, @NonNull TextView tvShareClosePrice,
      @NonNull TextView tvSharePositionName, @NonNull TextView tvSharePositionVolumes,
      @NonNull TextView tvShareProfitAmount) {
    // The constructor only stores references and does no lookup or null check. A binding built
    // directly relies on its caller passing views that were found.
    this.rootView = rootView;
    this.clCloseShare = clCloseShare;
    this.cvClose = cvClose;
    this.ivClosePosition = ivClosePosition;
    this.llDealSuccess = llDealSuccess;
    this.stvClosePosition = stvClosePosition;
    this.stvPositionType = stvPositionType;
    this.stvShare = stvShare;
    this.stvSharePositionType = stvSharePositionType;
    this.stvTips = stvTips;
    this.tvCancel = tvCancel;
    this.tvClosePosition = tvClosePosition;
    this.tvClosePrice = tvClosePrice;
    this.tvLoadDealSuccess = tvLoadDealSuccess;
    this.tvPositionName = tvPositionName;
    this.tvPositionVolumes = tvPositionVolumes;
    this.tvShareClosePrice = tvShareClosePrice;
    this.tvSharePositionName = tvSharePositionName;
    this.tvSharePositionVolumes = tvSharePositionVolumes;
    this.tvShareProfitAmount = tvShareProfitAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCloseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so a container
    // that adds it later supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the call returns the inflated LinearLayout itself; with
    // attach set to true, LayoutInflater would return the parent. The parent is still used for
    // layout params.
    View root = inflater.inflate(R.layout.popup_close_success, parent, false);
    if (attachToParent) {
      // parent must be non-null here. Adding after inflation means bind always sees the inflated
      // root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloseSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, if ivTips is missing, the three lookups before it succeed and the block is left
    // with id equal to R.id.ivTips, which the code after the block reports.
    missingId: {
      id = R.id.clCloseShare;
      // findChildViewById returns a generic type, so assigning the result to ConstraintLayout
      // makes Java check the cast here. A view of another type under this ID throws
      // ClassCastException rather than giving null. The same check applies to each typed lookup
      // below.
      ConstraintLayout clCloseShare = ViewBindings.findChildViewById(rootView, id);
      if (clCloseShare == null) {
        break missingId;
      }

      id = R.id.cv_close;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.iv_close_position;
      ImageView ivClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePosition == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_deal_success;
      LinearLayout llDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llDealSuccess == null) {
        break missingId;
      }

      // This lookup must find a ProgressBar. Any other view type under pb_deal_success fails the
      // implicit cast.
      id = R.id.pb_deal_success;
      ProgressBar pbDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (pbDealSuccess == null) {
        break missingId;
      }

      id = R.id.stv_close_position;
      SuperTextView stvClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (stvClosePosition == null) {
        break missingId;
      }

      id = R.id.stv_position_type;
      SuperTextView stvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionType == null) {
        break missingId;
      }

      id = R.id.stvShare;
      SuperTextView stvShare = ViewBindings.findChildViewById(rootView, id);
      if (stvShare == null) {
        break missingId;
      }

      id = R.id.stvSharePositionType;
      SuperTextView stvSharePositionType = ViewBindings.findChildViewById(rootView, id);
      if (stvSharePositionType == null) {
        break missingId;
      }

      id = R.id.stvTips;
      SuperTextView stvTips = ViewBindings.findChildViewById(rootView, id);
      if (stvTips == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close_position;
      TextView tvClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePosition == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_load_deal_success;
      TextView tvLoadDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDealSuccess == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_volumes;
      TextView tvPositionVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVolumes == null) {
        break missingId;
      }

      id = R.id.tvShareClosePrice;
      TextView tvShareClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShareClosePrice == null) {
        break missingId;
      }

      id = R.id.tvSharePositionName;
      TextView tvSharePositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePositionName == null) {
        break missingId;
      }

      id = R.id.tvSharePositionVolumes;
      TextView tvSharePositionVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePositionVolumes == null) {
        break missingId;
      }

      id = R.id.tvShareProfitAmount;
      TextView tvShareProfitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareProfitAmount == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a view of
      // another type, such as the root of a different layout.
      return new PopupCloseSuccessBinding((LinearLayout) rootView, clCloseShare, cvClose,
          ivClosePosition, llDealSuccess, stvClosePosition, stvPositionType, stvShare,
          stvSharePositionType, stvTips, tvCancel, tvClosePosition, tvClosePrice,
          tvLoadDealSuccess, tvPositionName, tvPositionVolumes, tvShareClosePrice,
          tvSharePositionName, tvSharePositionVolumes, tvShareProfitAmount);
    }
    // id still holds the last ID tried, which is the missing one, so the message names exactly the
    // view that stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
