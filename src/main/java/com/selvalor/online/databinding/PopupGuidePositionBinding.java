/*
 * Gives typed access to popup_guide_position: a LinearLayout root with two TextViews and two plain
 * Views. bind looks up tvPrice, tvExpand, viewTarget and viewFlash in that order. It returns an
 * instance only when all four are present, so the fields of a built binding are never null.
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

public final class PopupGuidePositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvExpand;

  /**
   * viewTarget and viewFlash are held as plain Views; bind checks only that they exist, not their
   * type.
   */
  @NonNull
  public final View viewTarget;

  @NonNull
  public final View viewFlash;

  private PopupGuidePositionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice, @NonNull TextView tvExpand, @NonNull View viewTarget, @NonNull View viewFlash) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvExpand = tvExpand;
    this.viewTarget = viewTarget;
    this.viewFlash = viewFlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuidePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuidePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps parent's layout parameters on the root.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.popup_guide_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuidePositionBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the lookups. With viewTarget and viewFlash both absent, the
    // error names viewTarget, since id was last set to it.
    missingId: {
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.viewTarget;
      View viewTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewTarget == null) {
        break missingId;
      }

      id = R.id.viewFlash;
      View viewFlash = ViewBindings.findChildViewById(rootView, id);
      if (viewFlash == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new PopupGuidePositionBinding((LinearLayout) rootView, tvPrice, tvExpand, viewTarget, viewFlash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
