/*
 * Binds the view_live_activity_top layout: a FrameLayout root with a CountDownViewMinSecond, an
 * ImageView and a TextView. inflate produces the tree and hands it to bind, which resolves the
 * three children in order. bind builds the binding only when all three are found, and otherwise
 * throws a NullPointerException naming the first id that is absent.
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
import com.selvalor.online.widget.CountDownViewMinSecond;

public final class ViewLiveActivityTopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CountDownViewMinSecond cdvActivityTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvActivityTop;

  /**
   * Stores the resolved views; it performs no lookups itself.
   */
  public ViewLiveActivityTopBinding(@NonNull FrameLayout rootView,
      @NonNull CountDownViewMinSecond cdvActivityTop, @NonNull ImageView ivClose,
      @NonNull TextView tvActivityTop) {
    this.rootView = rootView;
    this.cdvActivityTop = cdvActivityTop;
    this.ivClose = ivClose;
    this.tvActivityTop = tvActivityTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind then casts
    // to FrameLayout.
    View root = inflater.inflate(R.layout.view_live_activity_top, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveActivityTopBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.cdvActivityTop;
      CountDownViewMinSecond cdvActivityTop = ViewBindings.findChildViewById(rootView, id);
      if (cdvActivityTop == null) {
        break missingId;
      }

      // R.id.ivClose is the same constant that ViewLiveActivityBottomBinding uses, and the lookup
      // searches only under this rootView, so the two layouts do not interfere.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvActivityTop;
      TextView tvActivityTop = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTop == null) {
        break missingId;
      }

      return new ViewLiveActivityTopBinding((FrameLayout) rootView, cdvActivityTop, ivClose,
          tvActivityTop);
    }
    // If only tvActivityTop is absent, id holds R.id.tvActivityTop at this point, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
