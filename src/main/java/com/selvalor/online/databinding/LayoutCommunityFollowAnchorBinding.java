/*
 * Binds the community follow anchor layout, a LinearLayout root that must contain a "more"
 * ImageView and a RecyclerView. Both inflate overloads feed bind. bind verifies the two children
 * in that order and then wraps the root, or throws with the name of the first id it could not
 * find.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class LayoutCommunityFollowAnchorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutCommunityFollowAnchorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityFollowAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityFollowAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view while it still uses the parent for layout
    // params. The attach step below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_community_follow_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityFollowAnchorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivCommunityFollowAnchorMore;
      ImageView ivCommunityFollowAnchorMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityFollowAnchorMore == null) {
        break missingId;
      }

      // The RecyclerView is checked only after the ImageView is found. When both are missing, the
      // exception names ivCommunityFollowAnchorMore.
      id = R.id.rvCommunityFollowAnchor;
      RecyclerView rvCommunityFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityFollowAnchor == null) {
        break missingId;
      }

      // Neither child is kept, so callers reach the RecyclerView through getRoot. The cast fails
      // if the layout root is not a LinearLayout.
      return new LayoutCommunityFollowAnchorBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
