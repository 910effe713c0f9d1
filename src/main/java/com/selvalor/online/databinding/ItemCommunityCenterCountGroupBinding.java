/*
 * Binds item_community_center_count_group, whose LinearLayout root must contain two TextViews and
 * a plain View. inflate builds the tree and passes the root to bind. bind checks all three
 * children in order. It then builds the holder from the root and the View found under
 * viewCountGroup, so callers can reach that View through a field without another lookup.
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

public final class ItemCommunityCenterCountGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Assigned once in the constructor from the child that bind found under viewCountGroup; never
   * null when created through bind.
   */
  @NonNull
  public final View viewCountGroup;

  public ItemCommunityCenterCountGroupBinding(@NonNull LinearLayout rootView,
      @NonNull View viewCountGroup) {
    this.rootView = rootView;
    this.viewCountGroup = viewCountGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityCenterCountGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityCenterCountGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; a true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_community_center_count_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityCenterCountGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // If tvCountGroupKey is found but tvCountGroupValue is not, the break leaves id at
    // tvCountGroupValue, viewCountGroup is never looked up, and the throw names tvCountGroupValue.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvCountGroupKey;
      TextView tvCountGroupKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCountGroupKey == null) {
        break missingId;
      }

      id = R.id.tvCountGroupValue;
      TextView tvCountGroupValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountGroupValue == null) {
        break missingId;
      }

      id = R.id.viewCountGroup;
      View viewCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewCountGroup == null) {
        break missingId;
      }

      // Only the root and viewCountGroup reach the constructor; the two TextViews are checked for
      // presence alone.
      return new ItemCommunityCenterCountGroupBinding(root, viewCountGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
