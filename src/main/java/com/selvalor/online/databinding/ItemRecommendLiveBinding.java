/*
 * Wraps the item_recommend_live layout, whose root must be a LinearLayout, and verifies ten
 * required descendant IDs, one of them a LottieAnimationView. The inflate overloads inflate the
 * layout unattached, optionally add it to a parent, and pass the root to bind. bind checks IDs in
 * order, casts the root partway through, and throws on the first missing ID. Only the root is
 * kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecommendLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemRecommendLiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root as the layout's top view; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_recommend_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup returns null when no descendant carries the ID, and that null breaks out with id
    // left on the failing entry. The generic result is cast to the declared type, so a wrong
    // widget class throws ClassCastException instead.
    missingId: {
      id = R.id.animaRecommendLiveCount;
      LottieAnimationView animaRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (animaRecommendLiveCount == null) {
        break missingId;
      }

      id = R.id.ivRecommendLive;
      RoundedImageView ivRecommendLive = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendLive == null) {
        break missingId;
      }

      id = R.id.ivRecommendLiveCount;
      ImageView ivRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendLiveCount == null) {
        break missingId;
      }

      id = R.id.ivRecommendLiveIcon;
      RoundedImageView ivRecommendLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendLiveIcon == null) {
        break missingId;
      }

      // This cast comes after the first four lookups. A missing animaRecommendLiveCount,
      // ivRecommendLive, ivRecommendLiveCount or ivRecommendLiveIcon is reported before a wrong
      // root type. If those four are present and the root is not a LinearLayout,
      // ClassCastException is thrown before the remaining six IDs are checked.
      LinearLayout llRecommendLive = (LinearLayout) rootView;

      id = R.id.llRecommendLiveCount;
      LinearLayout llRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendLiveCount == null) {
        break missingId;
      }

      id = R.id.tvRecommendLiveContent;
      TextView tvRecommendLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLiveContent == null) {
        break missingId;
      }

      id = R.id.tvRecommendLiveCount;
      TextView tvRecommendLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLiveCount == null) {
        break missingId;
      }

      id = R.id.tvRecommendLiveGo;
      TextView tvRecommendLiveGo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLiveGo == null) {
        break missingId;
      }

      id = R.id.tvRecommendLiveName;
      TextView tvRecommendLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLiveName == null) {
        break missingId;
      }

      id = R.id.tvRecommendLiveTime;
      TextView tvRecommendLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLiveTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so the binding never exists for a layout
      // missing any of them.
      return new ItemRecommendLiveBinding(llRecommendLive);
    }
    // Names the missing view as a package:id/entry string; for example, a missing
    // tvRecommendLiveGo yields a message ending in id/tvRecommendLiveGo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
