/*
 * Wraps an item_find_live view tree. bind checks five child ids in order and keeps the root plus
 * viewUnreadCount, the only child exposed as a field. rivIcon, tvMention, tvName and tvNum must
 * exist but are reachable only through the root.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFindLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the lookup bind checks last, so it is non-null whenever construction goes through
   * bind.
   */
  @NonNull
  public final View viewUnreadCount;

  /**
   * Calling the constructor directly bypasses the presence checks in bind.
   */
  public ItemFindLiveBinding(@NonNull ConstraintLayout rootView, @NonNull View viewUnreadCount) {
    this.rootView = rootView;
    this.viewUnreadCount = viewUnreadCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding to it is done separately below.
    View root = inflater.inflate(R.layout.item_find_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindLiveBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the thrown message names the first absent child, for example
    // tvName when tvMention was found but tvName was not.
    int id;
    missingId: {
      id = R.id.rivIcon;
      RoundedImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.tvMention;
      TextView tvMention = ViewBindings.findChildViewById(rootView, id);
      if (tvMention == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewUnreadCount;
      View viewUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (viewUnreadCount == null) {
        break missingId;
      }

      return new ItemFindLiveBinding((ConstraintLayout) rootView, viewUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
