/*
 * Binds a ConstraintLayout list item for an account entry that holds icons, a countdown, several
 * styled texts and a divider. bind looks up sixteen children in a fixed order, casting the root
 * after the first lookup, and builds the binding from the root and the divider alone. A missing
 * child aborts with a NullPointerException naming the ID reached, so the layout must provide every
 * ID listed.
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
import com.selvalor.online.widget.CountDownViewMinSecond;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAccountDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with ID viewSplitLine. Its type is plain View, so any view class declared
   * under that ID binds without a cast error.
   */
  @NonNull
  public final View splitLineView;

  /**
   * Takes only the root and the divider and stores both without checks.
   */
  public ItemAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View splitLineView) {
    this.rootView = rootView;
    this.splitLineView = splitLineView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The declared type is CountDownViewMinSecond, so the layout must use that class under
      // cdvRechargeTime; otherwise the assignment of the generic lookup result throws
      // ClassCastException.
      id = R.id.cdvRechargeTime;
      CountDownViewMinSecond cdvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (cdvRechargeTime == null) {
        break missingId;
      }

      // The cast sits after the first lookup. A missing cdvRechargeTime is reported before the
      // root type is checked, while any later missing child is reported only once the root is
      // known to be a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.fl_history_icon;
      FrameLayout flHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (flHistoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_history_icon;
      ImageView ivHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_position_send_tag;
      ImageView ivPositionSendTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionSendTag == null) {
        break missingId;
      }

      id = R.id.llRechargeTime;
      LinearLayout llRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeTime == null) {
        break missingId;
      }

      // stv_cmd, stvRechargeTime and stv_revoke are all declared as SuperTextView, and each needs
      // a view of that class under its ID.
      id = R.id.stv_cmd;
      SuperTextView stvCmd = ViewBindings.findChildViewById(rootView, id);
      if (stvCmd == null) {
        break missingId;
      }

      id = R.id.stvRechargeTime;
      SuperTextView stvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeTime == null) {
        break missingId;
      }

      id = R.id.stv_revoke;
      SuperTextView stvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (stvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tvRechargeTime is a different ID from stvRechargeTime and llRechargeTime; the three share
      // a suffix, but each must exist on its own.
      id = R.id.tvRechargeTime;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      return new ItemAccountDetailsBinding(rootLayout, viewSplitLine);
    }
    // viewSplitLine is looked up last, so if it is the one missing, every other child was found
    // and the message ends in id/viewSplitLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
