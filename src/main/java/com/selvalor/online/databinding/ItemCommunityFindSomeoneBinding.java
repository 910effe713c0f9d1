/*
 * Binds the layout item_community_find_someone to a holder around its ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind checks for a RoundedImageView and two
 * AppCompatTextViews, in that order. When all three are present, bind wraps the root, which
 * getRoot returns; otherwise a NullPointerException names the first missing child.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommunityFindSomeoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCommunityFindSomeoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityFindSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityFindSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; passing attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_community_find_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityFindSomeoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // A failed lookup breaks to the throw with id set to that child. Example: if riv_item_icon
    // exists but tv_item_name does not, tv_item_name is reported and tv_item_time is never
    // checked.
    missingId: {
      id = R.id.riv_item_icon;
      RoundedImageView rivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a ConstraintLayout, after all three
      // lookups have passed.
      return new ItemCommunityFindSomeoneBinding((ConstraintLayout) rootView);
    }
    // The full resource name, of the form package:id/entry, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
