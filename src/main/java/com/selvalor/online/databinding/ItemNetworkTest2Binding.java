/*
 * Binds the item_network_test_2 layout to typed fields. Either inflate overload builds the view
 * tree from that layout and passes its root to bind; bind can also be called on a tree inflated
 * elsewhere. bind looks up each required child by id and, if all are found, the constructor stores
 * the root ConstraintLayout plus twelve children: four ImageViews, one SuperTextView and seven
 * TextViews. The first id that is not found ends the lookups with a NullPointerException naming
 * that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ItemNetworkTest2Binding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the given root to ConstraintLayout, so a root of any
   * other type makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelayLoading;

  @NonNull
  public final ImageView ivLinksLoading;

  @NonNull
  public final ImageView ivNetworkTestSelection;

  @NonNull
  public final ImageView ivPacketLossLoading;

  @NonNull
  public final SuperTextView stvUse;

  @NonNull
  public final TextView tvDelayKey;

  @NonNull
  public final TextView tvDelayValue;

  @NonNull
  public final TextView tvLinksKey;

  @NonNull
  public final TextView tvLinksValue;

  @NonNull
  public final TextView tvPacketLossKey;

  @NonNull
  public final TextView tvPacketLossValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the given views and does no lookups or checks, so the non-null guarantee holds for
   * instances made by bind; direct callers must supply real views themselves.
   */
  public ItemNetworkTest2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelayLoading, @NonNull ImageView ivLinksLoading,
      @NonNull ImageView ivNetworkTestSelection, @NonNull ImageView ivPacketLossLoading,
      @NonNull SuperTextView stvUse, @NonNull TextView tvDelayKey, @NonNull TextView tvDelayValue,
      @NonNull TextView tvLinksKey, @NonNull TextView tvLinksValue,
      @NonNull TextView tvPacketLossKey, @NonNull TextView tvPacketLossValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelayLoading = ivDelayLoading;
    this.ivLinksLoading = ivLinksLoading;
    this.ivNetworkTestSelection = ivNetworkTestSelection;
    this.ivPacketLossLoading = ivPacketLossLoading;
    this.stvUse = stvUse;
    this.tvDelayKey = tvDelayKey;
    this.tvDelayValue = tvDelayValue;
    this.tvLinksKey = tvLinksKey;
    this.tvLinksValue = tvLinksValue;
    this.tvPacketLossKey = tvPacketLossKey;
    this.tvPacketLossValue = tvPacketLossValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a container
   * and is attached nowhere.
   */
  @NonNull
  public static ItemNetworkTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // from it while still returning the inflated root, not the parent, which bind needs. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_network_test_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkTest2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null the break skips the
    // constructor call and id still holds the missing view's id. Lookups run in this order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.ivDelayLoading;
      ImageView ivDelayLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivDelayLoading == null) {
        break missingId;
      }

      id = R.id.ivLinksLoading;
      ImageView ivLinksLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLinksLoading == null) {
        break missingId;
      }

      id = R.id.ivNetworkTestSelection;
      ImageView ivNetworkTestSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkTestSelection == null) {
        break missingId;
      }

      id = R.id.ivPacketLossLoading;
      ImageView ivPacketLossLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPacketLossLoading == null) {
        break missingId;
      }

      // The three LinearLayout rows must exist for bind to succeed, though the binding keeps no
      // field for them.
      id = R.id.llDelay;
      LinearLayout llDelay = ViewBindings.findChildViewById(rootView, id);
      if (llDelay == null) {
        break missingId;
      }

      id = R.id.llLinks;
      LinearLayout llLinks = ViewBindings.findChildViewById(rootView, id);
      if (llLinks == null) {
        break missingId;
      }

      id = R.id.llPacketLoss;
      LinearLayout llPacketLoss = ViewBindings.findChildViewById(rootView, id);
      if (llPacketLoss == null) {
        break missingId;
      }

      id = R.id.stvUse;
      SuperTextView stvUse = ViewBindings.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      id = R.id.tvDelayKey;
      TextView tvDelayKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayKey == null) {
        break missingId;
      }

      id = R.id.tvDelayValue;
      TextView tvDelayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayValue == null) {
        break missingId;
      }

      id = R.id.tvLinksKey;
      TextView tvLinksKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLinksKey == null) {
        break missingId;
      }

      id = R.id.tvLinksValue;
      TextView tvLinksValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLinksValue == null) {
        break missingId;
      }

      id = R.id.tvPacketLossKey;
      TextView tvPacketLossKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketLossKey == null) {
        break missingId;
      }

      id = R.id.tvPacketLossValue;
      TextView tvPacketLossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketLossValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new ItemNetworkTest2Binding((ConstraintLayout) rootView, ivDelayLoading,
          ivLinksLoading, ivNetworkTestSelection, ivPacketLossLoading, stvUse, tvDelayKey,
          tvDelayValue, tvLinksKey, tvLinksValue, tvPacketLossKey, tvPacketLossValue, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvTitle produces a
    // message ending in id/tvTitle after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
