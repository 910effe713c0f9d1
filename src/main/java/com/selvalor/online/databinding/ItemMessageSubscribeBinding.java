/*
 * Binds the item_message_subscribe layout, whose root is a LinearLayout. Either inflate overload
 * inflates the layout and delegates to bind. bind checks thirteen descendants before wrapping the
 * root. Those descendants include nested containers as well as images and text views, and a lookup
 * finds a view at any depth below the root. The binding stores only the root; the found children
 * serve solely to prove that the layout is complete. Absence of any one of them ends in a
 * NullPointerException naming its ID.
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

public final class ItemMessageSubscribeBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root is the binding's only state. Child views are not cached here.
   */
  @NonNull
  public final LinearLayout rootView;

  public ItemMessageSubscribeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root comes back detached and without parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout root and not parent. parent is still
    // used to build layout params for the root.
    View root = inflater.inflate(R.layout.item_message_subscribe, parent, false);
    // parent must be non-null when attachToParent is true. The view is attached before bind runs,
    // so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSubscribeBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // id is rewritten before each lookup, so a break leaves it naming exactly the view that was
    // not found.
    missingId: {
      // Container views such as this ConstraintLayout are required too. A layout that drops
      // clMessageTop fails here, even if its former children still exist elsewhere.
      id = R.id.clMessageTop;
      ConstraintLayout clMessageTop = ViewBindings.findChildViewById(rootView, id);
      if (clMessageTop == null) {
        break missingId;
      }

      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMessageDelete;
      ImageView ivMessageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDelete == null) {
        break missingId;
      }

      id = R.id.ivMessageType;
      ImageView ivMessageType = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.llMessageType;
      LinearLayout llMessageType = ViewBindings.findChildViewById(rootView, id);
      if (llMessageType == null) {
        break missingId;
      }

      id = R.id.stvMessageType;
      // A generic cast to SuperTextView happens here. A different widget under stvMessageType
      // raises ClassCastException, not the missing-view message.
      SuperTextView stvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (stvMessageType == null) {
        break missingId;
      }

      id = R.id.tvMessageType;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      id = R.id.tvMessageValue;
      TextView tvMessageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageValue == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tvTick;
      TextView tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ItemMessageSubscribeBinding((LinearLayout) rootView);
    }
    // Runs only after a break. The int ID becomes a full resource name, so a missing tvTick is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
