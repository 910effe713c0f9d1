/*
 * Inflates or binds the item_comment_first layout, a ConstraintLayout holding a FrameLayout, a
 * RoundedImageView, a SuperTextView and four text views, and keeps the root and the viewHint child
 * as fields. bind verifies eight child IDs in a fixed order and throws on the first absent one.
 * inflate always finishes through bind, so a fresh inflation gets the same checks.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommentFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the viewHint ID in bind, which returns a binding only after that lookup succeeds, so
   * the field is never null.
   */
  @NonNull
  public final View viewHint;

  public ItemCommentFirstBinding(@NonNull ConstraintLayout rootView, @NonNull View viewHint) {
    this.rootView = rootView;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; addView below does the attaching, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentFirstBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id takes the next ID, so a break leaves it at the first missing child; if
    // tv_item_name and viewHint were both absent, the message would name tv_item_name.
    missingId: {
      id = R.id.fl_like;
      FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      RoundedImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.stv_like;
      SuperTextView stvLike = ViewBindings.findChildViewById(rootView, id);
      if (stvLike == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_reply;
      AppCompatTextView tvItemReply = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReply == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.viewHint;
      View viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight children are found, so missing IDs are
      // reported before a wrong root type.
      return new ItemCommentFirstBinding((ConstraintLayout) rootView, viewHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
