/*
 * Binds the view_live_activity_permanent layout: a FrameLayout root holding a Banner and two
 * ImageViews. inflate creates the view tree, optionally attaches it to a parent, and passes it to
 * bind. bind looks up the three children in order and throws a NullPointerException that names the
 * first id it cannot find.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.youth.banner.Banner;

public final class ViewLiveActivityPermanentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner bannerLiveActivityPermanent;

  @NonNull
  public final ImageView ivLiveActivityPermanent;

  @NonNull
  public final ImageView ivLiveActivityPermanentClose;

  /**
   * Takes already-resolved views and does no checking of its own.
   */
  public ViewLiveActivityPermanentBinding(@NonNull FrameLayout rootView,
      @NonNull Banner bannerLiveActivityPermanent, @NonNull ImageView ivLiveActivityPermanent,
      @NonNull ImageView ivLiveActivityPermanentClose) {
    this.rootView = rootView;
    this.bannerLiveActivityPermanent = bannerLiveActivityPermanent;
    this.ivLiveActivityPermanent = ivLiveActivityPermanent;
    this.ivLiveActivityPermanentClose = ivLiveActivityPermanentClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveActivityPermanentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are made from the root element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveActivityPermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its LayoutParams while still
    // returning the root itself to bind.
    View root = inflater.inflate(R.layout.view_live_activity_permanent, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveActivityPermanentBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // The Banner is resolved first, so if it is absent, its id is the one reported even when the
      // other children are also absent.
      id = R.id.bannerLiveActivityPermanent;
      Banner bannerLiveActivityPermanent = ViewBindings.findChildViewById(rootView, id);
      if (bannerLiveActivityPermanent == null) {
        break missingId;
      }

      id = R.id.ivLiveActivityPermanent;
      ImageView ivLiveActivityPermanent = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveActivityPermanent == null) {
        break missingId;
      }

      id = R.id.ivLiveActivityPermanentClose;
      ImageView ivLiveActivityPermanentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveActivityPermanentClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ViewLiveActivityPermanentBinding((FrameLayout) rootView,
          bannerLiveActivityPermanent, ivLiveActivityPermanent, ivLiveActivityPermanentClose);
    }
    // For example, if the Banner and ivLiveActivityPermanent resolve but
    // ivLiveActivityPermanentClose does not, id still holds R.id.ivLiveActivityPermanentClose, and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
