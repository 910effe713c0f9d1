/*
 * Inflates or binds the fragment_community_reward layout, a LinearLayout root holding a
 * RecyclerView (rvReward) and a SuperTextView (stvSelfReward). Both inflate overloads end in bind.
 * bind checks rvReward before stvSelfReward, so when both are absent only rvReward is named in the
 * exception. The root is cast only after both lookups succeed.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class FragmentCommunityRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final SuperTextView selfRewardText;

  public FragmentCommunityRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rewardList, @NonNull SuperTextView selfRewardText) {
    this.rootView = rootView;
    this.rewardList = rewardList;
    this.selfRewardText = selfRewardText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching. The root is attached below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvReward;
      RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      // Reached only when rvReward was found. id now holds stvSelfReward, so a failure here
      // reports that name.
      id = R.id.stvSelfReward;
      SuperTextView selfRewardText = ViewBindings.findChildViewById(rootView, id);
      if (selfRewardText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // were found.
      return new FragmentCommunityRewardBinding((LinearLayout) rootView, rewardList,
          selfRewardText);
    }
    // The message carries the resource name, e.g. "com.selvalor.online:id/stvSelfReward".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
