/*
 * Inflates or binds the fragment_community_follow_fans layout, whose root is a SmartRefreshLayout
 * holding a RecyclerView and a TextView. bind stores the one root object twice, as rootView and as
 * refreshLayout, so both fields name the same view. Both inflate overloads end in bind. bind
 * checks rvCommunityFollowFans and then tvCommunityFollowFans, and throws on the first one absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCommunityFollowFansBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills both from the single root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView followFansList;

  @NonNull
  public final TextView followFansText;

  public FragmentCommunityFollowFansBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView followFansList,
      @NonNull TextView followFansText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.followFansList = followFansList;
    this.followFansText = followFansText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root itself while still taking
    // layout params from parent. addView then attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_community_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to SmartRefreshLayout before any lookup. A root of another type throws
   * ClassCastException even when both children exist.
   */
  @NonNull
  public static FragmentCommunityFollowFansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvCommunityFollowFans;
      RecyclerView followFansList = ViewBindings.findChildViewById(rootView, id);
      if (followFansList == null) {
        break missingId;
      }

      // This lookup is reached only when the list was found, so a failure here reports
      // tvCommunityFollowFans.
      id = R.id.tvCommunityFollowFans;
      TextView followFansText = ViewBindings.findChildViewById(rootView, id);
      if (followFansText == null) {
        break missingId;
      }

      return new FragmentCommunityFollowFansBinding((SmartRefreshLayout) rootView, refreshLayout,
          followFansList, followFansText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
