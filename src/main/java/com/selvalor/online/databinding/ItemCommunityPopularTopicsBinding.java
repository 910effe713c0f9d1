/*
 * Binds the item_community_popular_topics layout to a ConstraintLayout root, after bind checks
 * that eleven required children exist. Both inflate overloads inflate the layout, optionally
 * attach it, and finish through bind, so a binding built by inflate always comes from a tree that
 * passed these checks. The public constructor is the one path that skips them. Only the root is
 * stored, so the icons and text views are found again through getRoot().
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommunityPopularTopicsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCommunityPopularTopicsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPopularTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches, so the returned root has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPopularTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attachment is done
    // separately by the addView call below.
    View root = inflater.inflate(R.layout.item_community_popular_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPopularTopicsBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      // ivIcon1 is fetched as a plain ImageView, while ivIcon2 to ivIcon5 are RoundedImageViews.
      // Each declared type must match the layout's view, because the generic lookup casts on
      // assignment and a mismatch throws a ClassCastException.
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      RoundedImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      RoundedImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      RoundedImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon5;
      RoundedImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llIconGroup;
      // llIconGroup is checked after the five icons. This order decides only which ID is named
      // when several are missing.
      LinearLayout llIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (llIconGroup == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPopularTopicsCount;
      TextView tvPopularTopicsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularTopicsCount == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast happens last, after all eleven lookups, so a wrong root type surfaces only
      // when every child was found.
      return new ItemCommunityPopularTopicsBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvTag is absent, the ten earlier checks pass and the message ends with
    // ":id/tvTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
