/*
 * Binds the item_history_order layout, an order row with a SuperTextView among its required
 * children. inflate turns the layout into views and hands the root to bind. bind requires every
 * listed child id to resolve in order, then returns a holder with the LinearLayout root and the
 * view_position_line view. Because lookups stop at the first null, the error names only one
 * missing id even when several are gone, so repairing a layout may surface the next missing id on
 * the following run.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ItemHistoryOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the last lookup in bind, so it is non-null on any holder that bind returns; the
   * constructor itself does not check it.
   */
  @NonNull
  public final View viewPositionLine;

  public ItemHistoryOrderBinding(@NonNull LinearLayout rootView, @NonNull View viewPositionLine) {
    this.rootView = rootView;
    this.viewPositionLine = viewPositionLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params, as with the null parent the single-argument overload
    // passes, and addView handles attachment.
    View root = inflater.inflate(R.layout.item_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Fourteen children are required, with both camelCase and snake_case ids. Renaming an id in
    // the layout means renaming the matching R.id reference here.
    missingId: {
      id = R.id.ivOpenClose;
      ImageView ivOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenClose == null) {
        break missingId;
      }

      id = R.id.order_num;
      // order_num and tv_order_num below are separate ids, and each must be a TextView.
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.stv_position_type;
      // The declared type makes the implicit cast from findChildViewById check that this child is
      // a SuperTextView; a plain TextView under this id throws ClassCastException.
      SuperTextView stvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionType == null) {
        break missingId;
      }

      id = R.id.tvCloseValue;
      TextView tvCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseValue == null) {
        break missingId;
      }

      id = R.id.tvOpenCloseKey;
      TextView tvOpenCloseKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCloseKey == null) {
        break missingId;
      }

      id = R.id.tvOpenTimeKey;
      TextView tvOpenTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeKey == null) {
        break missingId;
      }

      id = R.id.tvOpenTimeValue;
      TextView tvOpenTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeValue == null) {
        break missingId;
      }

      id = R.id.tvOpenValue;
      TextView tvOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenValue == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_position_close_success;
      TextView tvPositionCloseSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionCloseSuccess == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_profit;
      TextView tvPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfit == null) {
        break missingId;
      }

      id = R.id.tv_position_volumes;
      TextView tvPositionVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVolumes == null) {
        break missingId;
      }

      id = R.id.view_position_line;
      // View is the widest type, so this child can be any widget; only its presence is checked.
      View viewPositionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPositionLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ItemHistoryOrderBinding((LinearLayout) rootView, viewPositionLine);
    }
    // After a break, id holds the failing id. getResourceName turns it into a readable name, such
    // as package:id/tv_position_profit, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
