/*
 * Inflates or binds the fragment_community_posts layout, a SmartRefreshLayout root that must
 * contain a RecyclerView with id rvCommunityPosts. The root object fills both rootView and
 * refreshLayout. Both inflate overloads end in bind, which casts the root, looks up the list and
 * throws with the resource name when it is missing.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCommunityPostsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView postsList;

  /**
   * The constructor takes the list first and the root twice after it. bind passes the identical
   * view for both layout parameters.
   */
  public FragmentCommunityPostsBinding(@NonNull RecyclerView postsList,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.postsList = postsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_community_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes before the lookup, so a non-SmartRefreshLayout root throws
   * ClassCastException even if rvCommunityPosts exists.
   */
  @NonNull
  public static FragmentCommunityPostsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvCommunityPosts;
      RecyclerView postsList = ViewBindings.findChildViewById(rootView, id);
      if (postsList == null) {
        break missingId;
      }

      return new FragmentCommunityPostsBinding(postsList, (SmartRefreshLayout) rootView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
