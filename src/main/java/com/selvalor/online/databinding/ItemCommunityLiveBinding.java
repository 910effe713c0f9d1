/*
 * Wraps an inflated community live item, whose root must be a LinearLayout, in a binding that
 * holds only that root. Both inflate overloads build the tree from item_community_live and pass it
 * to bind. bind looks up nine required children by ID in a fixed order and either returns the
 * binding or throws. The children are only checked for presence, so callers reach them again
 * through getRoot().
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommunityLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemCommunityLiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no layout params from a
    // container, and the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // the addView below decides attachment. Calling with attachToParent true and a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_community_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityLiveBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the ID of the view that was not
      // found, which the code after the block turns into the message.
      id = R.id.animaLiveRound;
      LottieAnimationView animaLiveRound = ViewBindings.findChildViewById(rootView, id);
      if (animaLiveRound == null) {
        break missingId;
      }

      id = R.id.cl_community;
      ConstraintLayout clCommunity = ViewBindings.findChildViewById(rootView, id);
      if (clCommunity == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      RoundedImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.llAnimaLive;
      LinearLayout llAnimaLive = ViewBindings.findChildViewById(rootView, id);
      if (llAnimaLive == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = ViewBindings.findChildViewById(rootView, id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.stv_item_go;
      TextView stvItemGo = ViewBindings.findChildViewById(rootView, id);
      if (stvItemGo == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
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

      // The cast runs only after all lookups pass, so a root of another type fails with a
      // ClassCastException rather than a missing-view error.
      return new ItemCommunityLiveBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name rather than the raw integer. For example, a
    // missing tvLive yields a message ending in ":id/tvLive".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
