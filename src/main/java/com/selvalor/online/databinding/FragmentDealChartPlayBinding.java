/*
 * Wraps the play panel layout: a NestedScrollView root with a RecyclerView and two TextViews, for
 * directions and a symbol name. inflate builds the tree from R.layout.fragment_deal_chart_play and
 * hands it to bind. bind looks up the three children by id and returns a binding only when all of
 * them exist. Otherwise it throws with the name of the missing one.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class FragmentDealChartPlayBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvPlay;

  @NonNull
  public final TextView tvDirections;

  @NonNull
  public final TextView tvSymbolName;

  public FragmentDealChartPlayBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvPlay, @NonNull TextView tvDirections,
      @NonNull TextView tvSymbolName) {
    this.rootView = rootView;
    this.rvPlay = rvPlay;
    this.tvDirections = tvDirections;
    this.tvSymbolName = tvSymbolName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealChartPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls inflate(inflater, null, false), so the tree is neither parented nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealChartPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater. When attachToParent is true, the parent, which
    // must be non-null, receives it through addView below.
    View root = inflater.inflate(R.layout.fragment_deal_chart_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order rvPlay, tvDirections, tvSymbolName.
   */
  @NonNull
  public static FragmentDealChartPlayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvPlay;
      RecyclerView rvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvPlay == null) {
        break missingId;
      }

      id = R.id.tvDirections;
      TextView tvDirections = ViewBindings.findChildViewById(rootView, id);
      if (tvDirections == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView. It runs only
      // after all three children are found.
      return new FragmentDealChartPlayBinding((NestedScrollView) rootView, rvPlay, tvDirections,
          tvSymbolName);
    }
    // For example, if rvPlay and tvDirections exist but tvSymbolName does not, the reported
    // resource name ends in id/tvSymbolName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
