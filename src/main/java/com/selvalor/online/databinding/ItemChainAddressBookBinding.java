/*
 * Inflates or binds the item_chain_address_book layout, whose root is a SwipeLayout from the swipe
 * library, and keeps the root and the viewSplitLine child as fields. bind checks fourteen child
 * IDs in a fixed order and throws on the first one missing. inflate always ends in bind, so both
 * entry points enforce the same checks.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.daimajia.swipe.SwipeLayout;

public final class ItemChainAddressBookBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  /**
   * Child found by the viewSplitLine ID; bind builds a binding only after this lookup has
   * succeeded, so the field is never null.
   */
  @NonNull
  public final View viewSplitLine;

  public ItemChainAddressBookBinding(@NonNull SwipeLayout rootView, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChainAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChainAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; addView below attaches the root when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chain_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChainAddressBookBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the ID that failed; for example,
    // a layout lacking both ivNext and tvWalletName reports ivNext, since it is checked earlier.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.ivBankSelect;
      ImageView ivBankSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBankSelect == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llTagState;
      LinearLayout llTagState = ViewBindings.findChildViewById(rootView, id);
      if (llTagState == null) {
        break missingId;
      }

      id = R.id.rlItemDelete;
      RelativeLayout rlItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlItemDelete == null) {
        break missingId;
      }

      id = R.id.stv_delete;
      ImageView stvDelete = ViewBindings.findChildViewById(rootView, id);
      if (stvDelete == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a SwipeLayout throws
      // ClassCastException only once every ID before this point has been found, and before the
      // text views are checked.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvChainAddress;
      TextView tvChainAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChainAddress == null) {
        break missingId;
      }

      id = R.id.tvCryptoName;
      TextView tvCryptoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoName == null) {
        break missingId;
      }

      id = R.id.tvTagChainName;
      TextView tvTagChainName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagChainName == null) {
        break missingId;
      }

      id = R.id.tvTagState;
      TextView tvTagState = ViewBindings.findChildViewById(rootView, id);
      if (tvTagState == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // Only the SwipeLayout root and viewSplitLine are passed on; the other views must exist but
      // are not stored.
      return new ItemChainAddressBookBinding(swipeLayout, viewSplitLine);
    }
    // Builds the message from the resource name of the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
