/*
 * Binds the item_my_live layout, whose root is a LinearLayout. Both inflate overloads inflate the
 * layout and hand it to bind. bind checks eight named descendants and takes the root itself as
 * llMyLiveList. The root is cast, not searched for, so it is never named in a missing-ID error.
 * Only the root is kept in the binding, and any absent descendant ends construction with a
 * NullPointerException naming it.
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

public final class ItemMyLiveBinding implements ViewBinding {
  /**
   * The binding stores just this root LinearLayout, the same object bind names llMyLiveList.
   */
  @NonNull
  public final LinearLayout rootView;

  public ItemMyLiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. parent is passed only so the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.item_my_live, parent, false);
    // attachToParent true needs a non-null parent. Since attachment precedes bind, a view that
    // fails binding remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLiveBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // A break leaves id holding the ID whose lookup failed, and the code below turns it into the
    // error message.
    missingId: {
      id = R.id.animaRecommendLiveCount;
      // The lookup casts to LottieAnimationView. A view of another class under this ID throws
      // ClassCastException, not the missing-ID error.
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

      // The root is cast directly, with no lookup. If the root is not a LinearLayout, a
      // ClassCastException occurs here, after the first three checks have passed.
      LinearLayout llMyLiveList = (LinearLayout) rootView;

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

      id = R.id.tvRecommendLiveTime;
      TextView tvRecommendLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLiveTime == null) {
        break missingId;
      }

      // The root is passed in as already cast above, after all eight lookups have succeeded.
      return new ItemMyLiveBinding(llMyLiveList);
    }
    // Runs only after a break. getResourceName names the missing view, for example one ending in
    // id/tvRecommendLiveGo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
