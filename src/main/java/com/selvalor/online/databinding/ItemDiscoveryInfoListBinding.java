/*
 * Binds the item_discovery_info_list layout, rooted in a ConstraintLayout. inflate creates the
 * view tree, optionally attaches it, and hands it to bind. bind checks nine children in turn: one
 * RoundedImageView, three ImageViews and five TextViews. It builds the binding around the root
 * only once all nine are found. A missing child ends in a NullPointerException naming that child's
 * resource.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDiscoveryInfoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDiscoveryInfoListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it
   * otherwise. Giving parent to the inflater lets it create layout parameters for the root that
   * suit that parent.
   */
  @NonNull
  public static ItemDiscoveryInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discovery_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryInfoListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps that view's id. For example, if
    // iv_item_info_list, iv_like_num and iv_read_num are found but iv_share_num is not, the
    // message names iv_share_num and the five text views are never checked.
    missingId: {
      id = R.id.iv_item_info_list;
      // The generic result is cast to RoundedImageView on assignment, so a view with this id of
      // another class throws ClassCastException here.
      RoundedImageView ivItemInfoList = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInfoList == null) {
        break missingId;
      }

      id = R.id.iv_like_num;
      ImageView ivLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeNum == null) {
        break missingId;
      }

      id = R.id.iv_read_num;
      ImageView ivReadNum = ViewBindings.findChildViewById(rootView, id);
      if (ivReadNum == null) {
        break missingId;
      }

      id = R.id.iv_share_num;
      ImageView ivShareNum = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNum == null) {
        break missingId;
      }

      id = R.id.tv_item_info_list_like;
      TextView tvItemInfoListLike = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoListLike == null) {
        break missingId;
      }

      id = R.id.tv_item_info_list_read;
      TextView tvItemInfoListRead = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoListRead == null) {
        break missingId;
      }

      id = R.id.tv_item_info_list_share;
      TextView tvItemInfoListShare = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoListShare == null) {
        break missingId;
      }

      id = R.id.tv_item_info_list_time;
      TextView tvItemInfoListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoListTime == null) {
        break missingId;
      }

      id = R.id.tv_item_info_list_title;
      TextView tvItemInfoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoListTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemDiscoveryInfoListBinding((ConstraintLayout) rootView);
    }
    // getResourceName converts the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
