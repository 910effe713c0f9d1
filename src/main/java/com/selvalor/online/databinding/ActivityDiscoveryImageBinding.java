/*
 * Binds a RelativeLayout root that holds one required ImageView. bind looks the image up and
 * builds the binding, or throws naming the missing id.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ActivityDiscoveryImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivDiscoveryImage;

  private ActivityDiscoveryImageBinding(RelativeLayout rootView,
      ImageView ivDiscoveryImage) {
    this.rootView = rootView;
    this.ivDiscoveryImage = ivDiscoveryImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDiscoveryImageBinding bind(View rootView) {
    int id;
    // id is set before the lookup, so a break leaves the missing view's id for the error message
    // below.
    missingId: {
      id = R.id.iv_discovery_image;
      ImageView ivDiscoveryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoveryImage == null) {
        break missingId;
      }

      // The cast assumes the passed root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityDiscoveryImageBinding((RelativeLayout) rootView, ivDiscoveryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
