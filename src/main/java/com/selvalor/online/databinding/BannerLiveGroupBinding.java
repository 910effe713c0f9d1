/*
 * Binds R.layout.banner_live_group but keeps only its FrameLayout root. bind still requires five
 * children (ivBannerLive, llBannerLive, rivAnchor, tvAnchor, tvBannerLiveCount) under the root and
 * throws naming the first absent one. Callers that need those views must find them through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BannerLiveGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BannerLiveGroupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_live_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLiveGroupBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its id.
    int id;
    // Each lookup stores its result only in a local. All five checks must pass to reach the
    // return, but none of the found views leaves this method.
    missingId: {
      id = R.id.ivBannerLive;
      ImageView ivBannerLive = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerLive == null) {
        break missingId;
      }

      id = R.id.llBannerLive;
      LinearLayout llBannerLive = ViewBindings.findChildViewById(rootView, id);
      if (llBannerLive == null) {
        break missingId;
      }

      id = R.id.rivAnchor;
      // rivAnchor must be a RoundedImageView in the layout, or the typed assignment throws
      // ClassCastException rather than the missing-view error.
      RoundedImageView rivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rivAnchor == null) {
        break missingId;
      }

      id = R.id.tvAnchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvBannerLiveCount;
      TextView tvBannerLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerLiveCount == null) {
        break missingId;
      }

      // Only the root is passed on; a root that is not a FrameLayout fails at this cast.
      return new BannerLiveGroupBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
