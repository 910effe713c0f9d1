/*
 * Holds references to the popup_mine_balance layout: a RelativeLayout root, seven TextViews and
 * two plain Views. Four TextViews are bound from position_ ids and three from tv_position_ ids,
 * and the field names do not repeat the id names. The lookup sequence in bind therefore shows
 * which id feeds which field. Inflating delegates to bind, which checks the nine ids in order and
 * throws naming the first missing one.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupMineBalanceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView assetValue;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final TextView freezeValue;

  @NonNull
  public final View mineBalanceView;

  @NonNull
  public final TextView positionAsset;

  @NonNull
  public final TextView positionBalanceUsd;

  @NonNull
  public final TextView positionFreeze;

  @NonNull
  public final TextView positionWithdraw;

  @NonNull
  public final View positionView;

  /**
   * Parameters run in a different order from the field declarations: the four position TextViews
   * come first, then assetValue, balanceValue and freezeValue, then the two Views. All seven
   * TextView slots share a type, so a swapped positional argument would still compile.
   */
  public PopupMineBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView positionAsset, @NonNull TextView positionBalanceUsd,
      @NonNull TextView positionFreeze, @NonNull TextView positionWithdraw,
      @NonNull TextView assetValue, @NonNull TextView balanceValue, @NonNull TextView freezeValue,
      @NonNull View mineBalanceView, @NonNull View positionView) {
    this.rootView = rootView;
    this.positionAsset = positionAsset;
    this.positionBalanceUsd = positionBalanceUsd;
    this.positionFreeze = positionFreeze;
    this.positionWithdraw = positionWithdraw;
    this.assetValue = assetValue;
    this.balanceValue = balanceValue;
    this.freezeValue = freezeValue;
    this.mineBalanceView = mineBalanceView;
    this.positionView = positionView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMineBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMineBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // requires; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_mine_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMineBalanceBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.position_asset;
      TextView positionAsset = ViewBindings.findChildViewById(rootView, id);
      if (positionAsset == null) {
        break missingId;
      }

      id = R.id.position_balance_usd;
      TextView positionBalanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (positionBalanceUsd == null) {
        break missingId;
      }

      id = R.id.position_freeze;
      TextView positionFreeze = ViewBindings.findChildViewById(rootView, id);
      if (positionFreeze == null) {
        break missingId;
      }

      id = R.id.position_withdraw;
      TextView positionWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (positionWithdraw == null) {
        break missingId;
      }

      // From here the ids carry a tv_ prefix: tv_position_asset feeds assetValue,
      // tv_position_balance feeds balanceValue and tv_position_freeze feeds freezeValue. No tv_
      // lookup exists for withdraw.
      id = R.id.tv_position_asset;
      TextView assetValue = ViewBindings.findChildViewById(rootView, id);
      if (assetValue == null) {
        break missingId;
      }

      id = R.id.tv_position_balance;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.tv_position_freeze;
      TextView freezeValue = ViewBindings.findChildViewById(rootView, id);
      if (freezeValue == null) {
        break missingId;
      }

      id = R.id.view_mine_balance;
      View mineBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (mineBalanceView == null) {
        break missingId;
      }

      id = R.id.view_position;
      View positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the arguments follow the lookup order,
      // which matches the constructor's parameter order.
      return new PopupMineBalanceBinding((RelativeLayout) rootView, positionAsset, positionBalanceUsd,
          positionFreeze, positionWithdraw, assetValue, balanceValue, freezeValue, mineBalanceView,
          positionView);
    }
    // Example: a layout lacking view_position passes the first eight checks and breaks on the
    // last, and the message names view_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
