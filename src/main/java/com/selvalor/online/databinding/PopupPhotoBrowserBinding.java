/*
 * Binds the popup_photo_browser layout, whose root must be a ConstraintLayout. bind checks, in
 * this order, that a RecyclerView rv, a TextView tv_photo_order and a ViewPager vp_photo_browser
 * can be found below the root. On success it builds a binding holding just the root, reached
 * through rootView or getRoot. A missing child throws a NullPointerException carrying its resource
 * name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;

public final class PopupPhotoBrowserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopupPhotoBrowserBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for that
    // container, while the inflated root rather than the parent is returned.
    View root = inflater.inflate(R.layout.popup_photo_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhotoBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rv;
      // Each of the three lookups must succeed before the binding is built; the first null jumps
      // to the throw.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_photo_order;
      TextView tvPhotoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoOrder == null) {
        break missingId;
      }

      id = R.id.vp_photo_browser;
      ViewPager vpPhotoBrowser = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotoBrowser == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new PopupPhotoBrowserBinding((ConstraintLayout) rootView);
    }
    // If rv exists but tv_photo_order does not, id is tv_photo_order here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
