/*
 * Binds the layout item_community_banner, whose LinearLayout root must hold a Banner child.
 * inflate builds the view tree and passes the root to bind. bind confirms that the Banner exists
 * and wraps the root, which getRoot returns for the caller to place in a view tree.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.youth.banner.Banner;

public final class ItemCommunityBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemCommunityBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_community_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // If the Banner is missing, the break leaves id at bannerCommunityBanner, and control goes
    // past the return to the throw below.
    missingId: {
      id = R.id.bannerCommunityBanner;
      Banner bannerCommunityBanner = ViewBindings.findChildViewById(rootView, id);
      if (bannerCommunityBanner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ItemCommunityBannerBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
