/*
 * Binds the display settings layout to typed view references. Either inflate overload builds the
 * view tree and passes its root to bind, and bind can also be called directly on a tree that is
 * already inflated. bind looks up nine required children by id and passes them, with the root, to
 * the constructor in declaration order. Every field is final and set once, so a binding always
 * points at the tree it was built from. A tree missing any of the nine views produces a
 * NullPointerException instead of a binding.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.MineItemView;
import com.suke.widget.SwitchButton;

public final class ActivityDisplaySetupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MineItemView chartLineItem;

  @NonNull
  public final MineItemView closePositionItem;

  @NonNull
  public final MineItemView openOrderItem;

  @NonNull
  public final MineItemView orderPopupItem;

  @NonNull
  public final SwitchButton sbGreenRed;

  @NonNull
  public final SwitchButton sbRedGreen;

  @NonNull
  public final TextView tvGreenRed;

  @NonNull
  public final TextView tvRedGreen;

  @NonNull
  public final TextView tvUpDown;

  /**
   * Stores the views as given, with no checks of its own. bind is the path that proves each view
   * exists, so a direct caller must pass views taken from the same tree.
   */
  public ActivityDisplaySetupBinding(@NonNull LinearLayout rootView,
      @NonNull MineItemView chartLineItem, @NonNull MineItemView closePositionItem,
      @NonNull MineItemView openOrderItem, @NonNull MineItemView orderPopupItem,
      @NonNull SwitchButton sbGreenRed, @NonNull SwitchButton sbRedGreen,
      @NonNull TextView tvGreenRed, @NonNull TextView tvRedGreen, @NonNull TextView tvUpDown) {
    this.rootView = rootView;
    this.chartLineItem = chartLineItem;
    this.closePositionItem = closePositionItem;
    this.openOrderItem = openOrderItem;
    this.orderPopupItem = orderPopupItem;
    this.sbGreenRed = sbGreenRed;
    this.sbRedGreen = sbRedGreen;
    this.tvGreenRed = tvGreenRed;
    this.tvRedGreen = tvRedGreen;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplaySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent, while attaching is left to the explicit addView below. The value returned
    // is therefore always the layout's own root.
    View root = inflater.inflate(R.layout.activity_display_setup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplaySetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, and id still holds the id just
    // tried. The first missing view in lookup order is the one reported. For example, if
    // miv_close_position is absent, the block exits after the second lookup and the message names
    // that id.
    missingId: {
      id = R.id.miv_chart_line;
      MineItemView chartLineItem = ViewBindings.findChildViewById(rootView, id);
      if (chartLineItem == null) {
        break missingId;
      }

      id = R.id.miv_close_position;
      MineItemView closePositionItem = ViewBindings.findChildViewById(rootView, id);
      if (closePositionItem == null) {
        break missingId;
      }

      id = R.id.miv_open_order;
      MineItemView openOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (openOrderItem == null) {
        break missingId;
      }

      id = R.id.miv_order_popup;
      MineItemView orderPopupItem = ViewBindings.findChildViewById(rootView, id);
      if (orderPopupItem == null) {
        break missingId;
      }

      id = R.id.sbGreenRed;
      SwitchButton sbGreenRed = ViewBindings.findChildViewById(rootView, id);
      if (sbGreenRed == null) {
        break missingId;
      }

      id = R.id.sbRedGreen;
      SwitchButton sbRedGreen = ViewBindings.findChildViewById(rootView, id);
      if (sbRedGreen == null) {
        break missingId;
      }

      id = R.id.tvGreenRed;
      TextView tvGreenRed = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenRed == null) {
        break missingId;
      }

      id = R.id.tvRedGreen;
      TextView tvRedGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvRedGreen == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDisplaySetupBinding((LinearLayout) rootView, chartLineItem,
          closePositionItem, openOrderItem, orderPopupItem, sbGreenRed, sbRedGreen, tvGreenRed,
          tvRedGreen, tvUpDown);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
