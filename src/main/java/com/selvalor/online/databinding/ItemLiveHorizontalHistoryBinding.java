/*
 * Inflates the item_live_horizontal_history layout and checks that its six required child views
 * exist before wrapping its ConstraintLayout root. Both inflate overloads lead into bind, which
 * looks up each child ID in a fixed order and throws on the first one it cannot find. A returned
 * binding therefore always comes from a layout whose required children were all found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveHorizontalHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemLiveHorizontalHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHorizontalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters. When attachToParent is true
   * the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemLiveHorizontalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root itself, which is the view
    // bind expects. Attaching at this step would return the parent instead.
    View root = inflater.inflate(R.layout.item_live_horizontal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHorizontalHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it holds the ID of the view that was
      // missing. For example, if the Lottie view and the image view are found but
      // llRecommendLiveCount is not, the message names llRecommendLiveCount.
      id = R.id.animaRecommendLiveCount;
      LottieAnimationView animaRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (animaRecommendLiveCount == null) {
        break missingId;
      }

      id = R.id.ivRecommendLiveCount;
      ImageView ivRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendLiveCount == null) {
        break missingId;
      }

      id = R.id.llRecommendLiveCount;
      LinearLayout llRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendLiveCount == null) {
        break missingId;
      }

      id = R.id.riv_item_live_history;
      RoundedImageView rivItemLiveHistory = ViewBindings.findChildViewById(rootView, id);
      if (rivItemLiveHistory == null) {
        break missingId;
      }

      id = R.id.riv_item_live_history_icon;
      RoundedImageView rivItemLiveHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivItemLiveHistoryIcon == null) {
        break missingId;
      }

      id = R.id.tvRecommendLiveCount;
      TextView tvRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLiveCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, not with a missing-view error.
      return new ItemLiveHorizontalHistoryBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
