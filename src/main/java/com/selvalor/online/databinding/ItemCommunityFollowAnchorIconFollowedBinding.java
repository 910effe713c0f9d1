/*
 * Binds item_community_follow_anchor_icon_followed to a holder around its FrameLayout root.
 * inflate builds the tree and hands the root to bind. bind checks for ivFollow, rivIcon and
 * tvName, in that order, and wraps the root once all three exist, so getRoot can return it. The
 * first child that is not found ends the checks with a NullPointerException naming its id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommunityFollowAnchorIconFollowedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemCommunityFollowAnchorIconFollowedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityFollowAnchorIconFollowedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityFollowAnchorIconFollowedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_community_follow_anchor_icon_followed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityFollowAnchorIconFollowedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // Every lookup assigns id before searching, so a break carries the failing id to the throw.
    // Example: ivFollow and rivIcon present with tvName missing yields a message naming tvName.
    missingId: {
      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.rivIcon;
      RoundedImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, after all
      // lookups succeed.
      return new ItemCommunityFollowAnchorIconFollowedBinding((FrameLayout) rootView);
    }
    // getResourceName turns the int id into its full package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
