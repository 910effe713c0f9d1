/*
 * Binds the item_ping layout with a FrameLayout root. inflate builds the tree and passes its root
 * to bind, which finds eight children by id. These are one ImageView, one LinearLayout and six
 * TextViews, all kept as final fields beside the root. Lookups run in a fixed order, and the first
 * id not found ends bind with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemPingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to FrameLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemUsing;

  @NonNull
  public final LinearLayout llItemPing;

  @NonNull
  public final TextView tvItemAverage;

  @NonNull
  public final TextView tvItemLoading;

  @NonNull
  public final TextView tvItemLoss;

  @NonNull
  public final TextView tvItemMax;

  @NonNull
  public final TextView tvItemMin;

  @NonNull
  public final TextView tvItemName;

  /**
   * Stores the views as given without checks; only instances built through bind are guaranteed to
   * have all eight children found.
   */
  public ItemPingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemUsing,
      @NonNull LinearLayout llItemPing, @NonNull TextView tvItemAverage,
      @NonNull TextView tvItemLoading, @NonNull TextView tvItemLoss, @NonNull TextView tvItemMax,
      @NonNull TextView tvItemMin, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemUsing = ivItemUsing;
    this.llItemPing = llItemPing;
    this.tvItemAverage = tvItemAverage;
    this.tvItemLoading = tvItemLoading;
    this.tvItemLoss = tvItemLoss;
    this.tvItemMax = tvItemMax;
    this.tvItemMin = tvItemMin;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the parent set layout parameters and returns
    // the root itself. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingBinding bind(@NonNull View rootView) {
    int id;
    // The id of each child is saved before its lookup, so when a lookup returns null the break
    // leaves id naming that child. For example, if tvItemMax is missing, tvItemMin and tvItemName
    // are never checked.
    missingId: {
      id = R.id.ivItemUsing;
      // Each lookup result is cast to its declared type on assignment, so a child of the wrong
      // type throws ClassCastException rather than being reported as missing.
      ImageView ivItemUsing = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUsing == null) {
        break missingId;
      }

      id = R.id.llItemPing;
      LinearLayout llItemPing = ViewBindings.findChildViewById(rootView, id);
      if (llItemPing == null) {
        break missingId;
      }

      id = R.id.tvItemAverage;
      TextView tvItemAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAverage == null) {
        break missingId;
      }

      id = R.id.tvItemLoading;
      TextView tvItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLoading == null) {
        break missingId;
      }

      id = R.id.tvItemLoss;
      TextView tvItemLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLoss == null) {
        break missingId;
      }

      id = R.id.tvItemMax;
      TextView tvItemMax = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMax == null) {
        break missingId;
      }

      id = R.id.tvItemMin;
      TextView tvItemMin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMin == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; argument order must match the constructor's
      // parameter order, since several share the TextView type.
      return new ItemPingBinding((FrameLayout) rootView, ivItemUsing, llItemPing, tvItemAverage,
          tvItemLoading, tvItemLoss, tvItemMax, tvItemMin, tvItemName);
    }
    // getResourceName turns the saved id into a package:type/entry name, which ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
