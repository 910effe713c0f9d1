/*
 * Binds the layout item_community_follow_fans to a holder around its ConstraintLayout root.
 * inflate builds the view tree and passes the root to bind. bind checks four required children in
 * order: a RoundedImageView, a SuperTextView and two TextViews. When all are present, the root is
 * wrapped and returned through getRoot; otherwise a NullPointerException names the first missing
 * one.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommunityFollowFansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCommunityFollowFansBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent as a layout-params source only; attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_community_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityFollowFansBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // A break skips the return and reaches the throw with id at the first missing child. Example:
    // if rivIcon and stvFollow are present but tvContent is absent, tvContent is reported and
    // tvName is never checked.
    missingId: {
      id = R.id.rivIcon;
      RoundedImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.stvFollow;
      SuperTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCommunityFollowFansBinding((ConstraintLayout) rootView);
    }
    // The message gives the full resource name, package:id/entry, of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
