/*
 * Inflates the item_live_reward_duration layout, confirms that its four required children exist,
 * and wraps its FrameLayout root. The children are an image, two SuperTextViews and a time label.
 * The short inflate overload delegates to the long one, which always goes through bind, so a
 * binding is produced only after every lookup succeeds.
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

public final class ItemLiveRewardDurationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemLiveRewardDurationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates without a parent, so the root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ItemLiveRewardDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRewardDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_reward_duration, parent, false);
    // The root is added only when asked, after inflation. Passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRewardDurationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id always holds the ID being searched. If ivLiveReward
      // is present but stvLiveReward is not, the thrown message reports stvLiveReward.
      id = R.id.ivLiveReward;
      ImageView ivLiveReward = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveReward == null) {
        break missingId;
      }

      id = R.id.stvLiveReward;
      SuperTextView stvLiveReward = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveReward == null) {
        break missingId;
      }

      id = R.id.stvLiveRewardPoint;
      SuperTextView stvLiveRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveRewardPoint == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardTime;
      TextView tvLiveRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardTime == null) {
        break missingId;
      }

      return new ItemLiveRewardDurationBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
