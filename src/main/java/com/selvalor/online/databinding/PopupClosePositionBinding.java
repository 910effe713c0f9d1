/*
 * Binds the close-position popup layout to typed fields. inflate expands
 * R.layout.popup_close_position and hands the root to bind. bind looks up twelve child views by ID
 * and passes them, with the root, to the constructor. getRoot returns that root. If the layout
 * lacks any listed ID, bind throws a NullPointerException naming that ID instead of building a
 * binding with a null field.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupClosePositionBinding implements ViewBinding {
  /**
   * root element
   */
  @NonNull public final ConstraintLayout rootView;

  public final CheckBox cbClosePosition;

  /**
   * 平仓价格
   */
  public final TextView closePrice;

  /**
   * 是否平仓 textview
   */
  public final TextView isClosePosition;

  public final TextView notHint;

  /**
   * 开仓价格
   */
  public final TextView openPrice;

  public final SuperTextView stvClosePositionCancel;

  public final SuperTextView stvClosePositionConfirm;

  public final SuperTextView stvPositionType;

  public final TextView tvClosePrice;

  public final TextView tvOpenPrice;

  public final TextView tvPositionName;

  public final TextView tvPositionVolumes;

  /**
   * The parameters run in a different order from the fields, with rootView tenth. Nine of them are
   * TextViews, so a reordered call still compiles but wires the wrong views; callers must follow
   * this list exactly.
   */
  public PopupClosePositionBinding(@NonNull CheckBox cbClosePosition,
      @NonNull TextView closePrice, @NonNull TextView isClosePosition, @NonNull TextView notHint,
      @NonNull TextView openPrice, @NonNull TextView tvClosePrice, @NonNull TextView tvOpenPrice,
      @NonNull TextView tvPositionName, @NonNull TextView tvPositionVolumes,
      @NonNull ConstraintLayout rootView, @NonNull SuperTextView stvClosePositionCancel,
      @NonNull SuperTextView stvClosePositionConfirm, @NonNull SuperTextView stvPositionType) {
    this.rootView = rootView;
    this.cbClosePosition = cbClosePosition;
    this.closePrice = closePrice;
    this.isClosePosition = isClosePosition;
    this.notHint = notHint;
    this.openPrice = openPrice;
    this.stvClosePositionCancel = stvClosePositionCancel;
    this.stvClosePositionConfirm = stvClosePositionConfirm;
    this.stvPositionType = stvPositionType;
    this.tvClosePrice = tvClosePrice;
    this.tvOpenPrice = tvOpenPrice;
    this.tvPositionName = tvPositionName;
    this.tvPositionVolumes = tvPositionVolumes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClosePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the inflated root itself; with attach set
    // to true, LayoutInflater would return the parent instead. The parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.popup_close_position, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so bind always receives the layout root. parent
      // must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClosePositionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // ID that was not found. For example, if cb_close_position is found but close_price is not, id
    // equals R.id.close_price when the block is left.
    missingId: {
      id = R.id.cb_close_position;
      // findChildViewById returns a generic type, so assigning the result to CheckBox makes Java
      // check the cast here. A view of another type under this ID throws ClassCastException rather
      // than yielding null.
      CheckBox cbClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (cbClosePosition == null) {
        break missingId;
      }

      id = R.id.close_price;
      TextView closePrice = ViewBindings.findChildViewById(rootView, id);
      if (closePrice == null) {
        break missingId;
      }

      id = R.id.is_close_position;
      TextView isClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (isClosePosition == null) {
        break missingId;
      }

      id = R.id.not_hint;
      TextView notHint = ViewBindings.findChildViewById(rootView, id);
      if (notHint == null) {
        break missingId;
      }

      id = R.id.open_price;
      TextView openPrice = ViewBindings.findChildViewById(rootView, id);
      if (openPrice == null) {
        break missingId;
      }

      id = R.id.stv_close_position_cancel;
      SuperTextView stvClosePositionCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvClosePositionCancel == null) {
        break missingId;
      }

      id = R.id.stv_close_position_confirm;
      SuperTextView stvClosePositionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvClosePositionConfirm == null) {
        break missingId;
      }

      id = R.id.stv_position_type;
      SuperTextView stvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionType == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopupClosePositionBinding(cbClosePosition, closePrice, isClosePosition,
          notHint, openPrice, tvClosePrice, tvOpenPrice, tvPositionName, tvPositionVolumes,
          (ConstraintLayout) rootView, stvClosePositionCancel, stvClosePositionConfirm,
          stvPositionType);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message names the
    // absent view, for example one ending in id/close_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
