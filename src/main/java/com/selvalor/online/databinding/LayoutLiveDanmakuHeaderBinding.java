/*
 * Binds the live danmaku header layout, a LinearLayout root that must contain two TextViews for
 * guidelines and theme. The inflate overloads create the view and call bind. bind checks the
 * guidelines view first, then the theme view, and returns a binding over the root or throws with
 * the first missing id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class LayoutLiveDanmakuHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutLiveDanmakuHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveDanmakuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveDanmakuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the addView below, and only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_danmaku_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveDanmakuHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tvDanmakuGuidelines;
      TextView tvDanmakuGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmakuGuidelines == null) {
        break missingId;
      }

      // This runs only when tvDanmakuGuidelines was found. If both are absent, the exception names
      // tvDanmakuGuidelines.
      id = R.id.tvDanmakuTheme;
      TextView tvDanmakuTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmakuTheme == null) {
        break missingId;
      }

      // The binding keeps only the root, so the two text views must be found again through
      // getRoot. The cast throws if the root is not a LinearLayout.
      return new LayoutLiveDanmakuHeaderBinding((LinearLayout) rootView);
    }
    // When control reaches here, id holds whichever of the two ids failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
