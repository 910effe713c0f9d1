/*
 * Binds the item_message_private_withdraw layout, whose root is a FrameLayout. Callers use one of
 * the inflate overloads or call bind on a view they already have. Every route ends in bind, which
 * checks twelve required children in a fixed order and then wraps the root. Only the root is kept
 * as a field, so any child must be found again from getRoot. If a view is absent, bind throws a
 * NullPointerException carrying the resource name of the first one it missed.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMessagePrivateWithdrawBinding implements ViewBinding {
  /**
   * The single stored view is the layout root, and getRoot exposes it.
   */
  @NonNull
  public final FrameLayout rootView;

  public ItemMessagePrivateWithdrawBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePrivateWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and give it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePrivateWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. Handing over parent
    // still yields layout params that fit it.
    View root = inflater.inflate(R.layout.item_message_private_withdraw, parent, false);
    // A true flag needs a non-null parent. Attachment happens before bind, so a view that fails
    // binding is still left inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePrivateWithdrawBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // A break from this labeled block skips the return and leaves id holding the ID of the lookup
    // that failed.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rivMsgRed;
      RoundedImageView rivMsgRed = ViewBindings.findChildViewById(rootView, id);
      if (rivMsgRed == null) {
        break missingId;
      }

      id = R.id.stvStatusValue;
      // The lookup result is cast to SuperTextView. A view of another class under this ID throws
      // ClassCastException instead of reaching the missing-ID path.
      SuperTextView stvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (stvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvApplyTimeKey;
      TextView tvApplyTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeKey == null) {
        break missingId;
      }

      id = R.id.tvApplyTimeValue;
      TextView tvApplyTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeValue == null) {
        break missingId;
      }

      // tvCardNum is checked between tvApplyTimeValue and tvCheckDetails. If both tvCardNum and
      // tvCheckDetails are absent, tvCardNum is the one named.
      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvCheckDetails;
      TextView tvCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetails == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyExchange;
      TextView tvMoneyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyExchange == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatusKey;
      TextView tvStatusKey = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusKey == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All twelve checks passed. The cast then needs the root to be a FrameLayout.
      return new ItemMessagePrivateWithdrawBinding((FrameLayout) rootView);
    }
    // getResourceName yields a readable package:type/name string from the int ID, and that string
    // is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
