/*
 * Wraps the item_hedging_table layout as a typed holder: inflate builds the view tree and hands
 * its root to bind, which finds six required children by id and stores them with the root in final
 * fields. The root must be a LinearLayout. Callers either inflate a fresh view or bind one that is
 * already inflated. Either way, a missing child makes bind throw instead of returning a partly
 * filled holder.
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

public final class ItemHedgingTableBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, so putting this binding into a container means adding
   * this view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LinearLayout llTableItem;

  @NonNull
  public final TextView tvItemCenter;

  @NonNull
  public final TextView tvItemLeft;

  @NonNull
  public final TextView tvItemRight;

  @NonNull
  public final View viewSplitLine;

  public ItemHedgingTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull LinearLayout llTableItem, @NonNull TextView tvItemCenter,
      @NonNull TextView tvItemLeft, @NonNull TextView tvItemRight, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.llTableItem = llTableItem;
    this.tvItemCenter = tvItemCenter;
    this.tvItemLeft = tvItemLeft;
    this.tvItemRight = tvItemRight;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHedgingTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHedgingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout
    // params, while the addView below decides attachment on its own.
    View root = inflater.inflate(R.layout.item_hedging_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHedgingTableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivHot;
      // findChildViewById searches the views under rootView, not rootView itself; null means the
      // id is absent from this tree.
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.llTableItem;
      LinearLayout llTableItem = ViewBindings.findChildViewById(rootView, id);
      if (llTableItem == null) {
        break missingId;
      }

      id = R.id.tvItemCenter;
      TextView tvItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCenter == null) {
        break missingId;
      }

      id = R.id.tvItemLeft;
      TextView tvItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLeft == null) {
        break missingId;
      }

      id = R.id.tvItemRight;
      TextView tvItemRight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRight == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemHedgingTableBinding((LinearLayout) rootView, ivHot, llTableItem, tvItemCenter,
          tvItemLeft, tvItemRight, viewSplitLine);
    }
    // Reached only through a break, so id still holds the id that failed; if tvItemCenter were
    // missing, the message would end with a name of the form package:id/tvItemCenter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
