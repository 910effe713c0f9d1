/*
 * Binds the view_main_push_living_view layout and keeps typed references to its close icon,
 * rounded image, content text and a plain View child. bind casts the root first, then looks up
 * four children by id in order, and throws naming the first one missing. The root FrameLayout is
 * held twice, as rootView and as llPushLiving, with both pointing at the same object.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewMainPushLivingViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; it is set from the cast root rather than from an id lookup.
   */
  @NonNull
  public final FrameLayout llPushLiving;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView rivPushLiving;

  @NonNull
  public final TextView tvPushLivingContent;

  /**
   * Typed only as View, so any view class under the viewPushLiving id satisfies bind.
   */
  @NonNull
  public final View viewPushLiving;

  public ViewMainPushLivingViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llPushLiving, @NonNull ImageView ivClose,
      @NonNull RoundedImageView rivPushLiving, @NonNull TextView tvPushLivingContent,
      @NonNull View viewPushLiving) {
    this.rootView = rootView;
    this.llPushLiving = llPushLiving;
    this.ivClose = ivClose;
    this.rivPushLiving = rivPushLiving;
    this.tvPushLivingContent = tvPushLivingContent;
    this.viewPushLiving = viewPushLiving;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainPushLivingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainPushLivingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise addView throws.
    View root = inflater.inflate(R.layout.view_main_push_living_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainPushLivingViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child exists.
      FrameLayout llPushLiving = (FrameLayout) rootView;

      // The order here decides the reported id: with iv_close and viewPushLiving both gone, the
      // message names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rivPushLiving;
      RoundedImageView rivPushLiving = ViewBindings.findChildViewById(rootView, id);
      if (rivPushLiving == null) {
        break missingId;
      }

      id = R.id.tvPushLivingContent;
      TextView tvPushLivingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPushLivingContent == null) {
        break missingId;
      }

      id = R.id.viewPushLiving;
      View viewPushLiving = ViewBindings.findChildViewById(rootView, id);
      if (viewPushLiving == null) {
        break missingId;
      }

      // The cast repeats on the same root, so it cannot fail once the earlier one has succeeded.
      return new ViewMainPushLivingViewBinding((FrameLayout) rootView, llPushLiving, ivClose,
          rivPushLiving, tvPushLivingContent, viewPushLiving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
