/*
 * Binds the layout item_community to a holder around its ConstraintLayout root. Both inflate
 * overloads route through bind. bind checks twenty-two required children in a fixed order, among
 * them a CardView, a RecyclerView, a TagFlowLayout, ImageViews, SuperTextViews and
 * AppCompatTextViews. The root is wrapped and returned only after every lookup succeeds, and
 * getRoot then exposes it for attaching to a parent. The first missing child stops the checks and
 * is named in a NullPointerException.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemCommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCommunityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the parent only supplies layout params; adding to the
    // parent is a separate, optional step.
    View root = inflater.inflate(R.layout.item_community, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly;
    // the single-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // Each lookup sets id first, so a break leaves the id of the failing child for the throw.
    // Example: with cd_item_content through iv_item_vip present but rv_item_content absent,
    // rv_item_content is reported and the remaining ten lookups never run.
    missingId: {
      id = R.id.cd_item_content;
      CardView cdItemContent = ViewBindings.findChildViewById(rootView, id);
      if (cdItemContent == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A missing cd_item_content is reported as a
      // NullPointerException before a wrong root type could raise ClassCastException; after this
      // point, a root that is not a ConstraintLayout fails here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.fl_bottom;
      // Each result is cast to its declared local type, so a child whose id matches but whose
      // class differs throws ClassCastException at the assignment instead of the missing-view
      // error.
      LinearLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_like;
      FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.fl_look;
      FrameLayout flLook = ViewBindings.findChildViewById(rootView, id);
      if (flLook == null) {
        break missingId;
      }

      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_item_badge;
      ImageView ivItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBadge == null) {
        break missingId;
      }

      id = R.id.iv_item_content;
      ImageView ivItemContent = ViewBindings.findChildViewById(rootView, id);
      if (ivItemContent == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      RoundedImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_menu;
      ImageView ivItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMenu == null) {
        break missingId;
      }

      id = R.id.iv_item_vip;
      RoundedImageView ivItemVip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVip == null) {
        break missingId;
      }

      id = R.id.rv_item_content;
      // bind only checks that the RecyclerView is present; it sets no adapter or layout manager on
      // it.
      RecyclerView rvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (rvItemContent == null) {
        break missingId;
      }

      id = R.id.stv_comment;
      SuperTextView stvComment = ViewBindings.findChildViewById(rootView, id);
      if (stvComment == null) {
        break missingId;
      }

      id = R.id.stv_like;
      SuperTextView stvLike = ViewBindings.findChildViewById(rootView, id);
      if (stvLike == null) {
        break missingId;
      }

      id = R.id.stv_look;
      SuperTextView stvLook = ViewBindings.findChildViewById(rootView, id);
      if (stvLook == null) {
        break missingId;
      }

      id = R.id.stv_twitter;
      SuperTextView stvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (stvTwitter == null) {
        break missingId;
      }

      id = R.id.tfl_item_theme;
      TagFlowLayout tflItemTheme = ViewBindings.findChildViewById(rootView, id);
      if (tflItemTheme == null) {
        break missingId;
      }

      id = R.id.tv_item_all;
      AppCompatTextView tvItemAll = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAll == null) {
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

      id = R.id.tv_item_time;
      AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // root is the same object as rootView, cast earlier, so the holder wraps exactly the view
      // that was passed in.
      return new ItemCommunityBinding(root);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
