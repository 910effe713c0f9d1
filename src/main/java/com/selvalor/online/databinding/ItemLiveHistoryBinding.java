/*
 * Binds item_live_history, whose ConstraintLayout root has nine required children: a Lottie
 * animation view, an ImageView, a LinearLayout, two RoundedImageViews and four TextViews. bind
 * checks each in a fixed order and throws with the name of the first missing ID. On success it
 * keeps only the root, so callers look the children up again from getRoot.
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

public final class ItemLiveHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemLiveHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the ConstraintLayout root rather than parent.
    View root = inflater.inflate(R.layout.item_live_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.animaRecommendLiveCount;
      // The Lottie view is looked up like any other child; bind only confirms it exists and starts
      // no animation.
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
      // IDs in this layout mix camelCase and snake_case, and each must match the layout exactly; a
      // renamed ID shows up only as the exception at the end of bind.
      LinearLayout llRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendLiveCount == null) {
        break missingId;
      }

      id = R.id.riv_item_live_history;
      // Typed as RoundedImageView, so a plain ImageView under this ID fails with
      // ClassCastException rather than the missing-view message.
      RoundedImageView rivItemLiveHistory = ViewBindings.findChildViewById(rootView, id);
      if (rivItemLiveHistory == null) {
        break missingId;
      }

      id = R.id.riv_item_live_history_icon;
      RoundedImageView rivItemLiveHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivItemLiveHistoryIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_live_history_content;
      TextView tvItemLiveHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveHistoryContent == null) {
        break missingId;
      }

      id = R.id.tv_item_live_history_description;
      TextView tvItemLiveHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveHistoryDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_live_history_time;
      TextView tvItemLiveHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveHistoryTime == null) {
        break missingId;
      }

      id = R.id.tvRecommendLiveCount;
      TextView tvRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLiveCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups pass. The cast needs the layout root to be an androidx
      // ConstraintLayout or a subclass.
      return new ItemLiveHistoryBinding((ConstraintLayout) rootView);
    }
    // For example, if riv_item_live_history is absent, three checks pass first, id is
    // R.id.riv_item_live_history, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
