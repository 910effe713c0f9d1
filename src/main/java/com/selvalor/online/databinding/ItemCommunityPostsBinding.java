/*
 * Binds the item_community_posts layout, whose ConstraintLayout root must contain twenty-five
 * required children, from animaLiveRound through tvLive. These include a CardView, a RecyclerView,
 * a TagFlowLayout and several SuperTextViews. inflate turns the layout into a view tree,
 * optionally adds it to a parent, and passes it to bind. bind walks the IDs in a fixed order and
 * stops at the first absent one. Only the root is stored, so callers find the children again
 * through getRoot().
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemCommunityPostsBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout; getRoot returns it typed
   * as a plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCommunityPostsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent to supply layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, the addView below does it, and
    // parent must then be non-null or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.item_community_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPostsBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // Setting id before each lookup lets the single throw after the block report the right name.
      // If fl_like is the first absent view, id still holds R.id.fl_like when the break jumps out.
      id = R.id.animaLiveRound;
      LottieAnimationView animaLiveRound = ViewBindings.findChildViewById(rootView, id);
      if (animaLiveRound == null) {
        break missingId;
      }

      id = R.id.cd_item_content;
      CardView cdItemContent = ViewBindings.findChildViewById(rootView, id);
      if (cdItemContent == null) {
        break missingId;
      }

      // The root is cast here, after only animaLiveRound and cd_item_content have been found. A
      // root that is not a ConstraintLayout therefore throws a ClassCastException at this point,
      // unless one of those two lookups has already broken out.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.fl_bottom;
      // fl_bottom is declared as a LinearLayout, while fl_comment, fl_like and fl_look are
      // FrameLayouts. The declared type must match the layout's view, or the generic lookup's cast
      // on assignment throws a ClassCastException.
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

      id = R.id.llAnimaLive;
      LinearLayout llAnimaLive = ViewBindings.findChildViewById(rootView, id);
      if (llAnimaLive == null) {
        break missingId;
      }

      id = R.id.rv_item_content;
      // rv_item_content must be present as a RecyclerView, but this binding neither sets a layout
      // manager nor sets an adapter. The caller has to find it again and configure it.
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
      // The TagFlowLayout is only checked for presence like the other children; no tags or adapter
      // are set on it here.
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

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      // This returns the layout cast earlier instead of casting rootView again; both refer to the
      // same object.
      return new ItemCommunityPostsBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view but tvLive is present, all twenty-four earlier checks pass and
    // the message ends with ":id/tvLive".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
