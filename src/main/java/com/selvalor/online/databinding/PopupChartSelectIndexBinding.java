/*
 * Binds the popup_chart_select_index layout, whose ConstraintLayout root holds a close icon, two
 * RecyclerViews, two labels and two plain views. bind requires all seven ids to be present. It
 * keeps only the root and the two plain views, viewPopupIndex1 and viewPopupIndex2; the other five
 * are checked only for presence.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupChartSelectIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewPopupIndex1;

  @NonNull
  public final View viewPopupIndex2;

  public PopupChartSelectIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewPopupIndex1, @NonNull View viewPopupIndex2) {
    this.rootView = rootView;
    this.viewPopupIndex1 = viewPopupIndex1;
    this.viewPopupIndex2 = viewPopupIndex2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChartSelectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChartSelectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_chart_select_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChartSelectIndexBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast is done first here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is searched, and a missing id is never reported for a
      // root of the wrong type.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // These first five lookups only test presence; their local variables are not passed to the
      // constructor.
      id = R.id.iv_popup_index_close;
      ImageView ivPopupIndexClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupIndexClose == null) {
        break missingId;
      }

      id = R.id.rv_popup_index;
      RecyclerView rvPopupIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupIndex == null) {
        break missingId;
      }

      id = R.id.rv_popup_secondary_index;
      RecyclerView rvPopupSecondaryIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupSecondaryIndex == null) {
        break missingId;
      }

      id = R.id.tv_popup_primary_index;
      TextView tvPopupPrimaryIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupPrimaryIndex == null) {
        break missingId;
      }

      id = R.id.tv_popup_secondary_index;
      TextView tvPopupSecondaryIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSecondaryIndex == null) {
        break missingId;
      }

      id = R.id.view_popup_index1;
      View viewPopupIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupIndex1 == null) {
        break missingId;
      }

      // This is the last lookup. If only view_popup_index2 is missing, the six earlier lookups
      // succeed and id is left at this value for the message.
      id = R.id.view_popup_index2;
      View viewPopupIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupIndex2 == null) {
        break missingId;
      }

      // rootView_ is the already cast root, so no second cast is needed.
      return new PopupChartSelectIndexBinding(rootView_, viewPopupIndex1,
          viewPopupIndex2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
