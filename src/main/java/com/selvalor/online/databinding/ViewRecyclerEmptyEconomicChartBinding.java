/*
 * Binds the view_recycler_empty_economic_chart layout. bind succeeds only if the FrameLayout root
 * contains a no_data child, and the resulting binding exposes only that root through getRoot.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ViewRecyclerEmptyEconomicChartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewRecyclerEmptyEconomicChartBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerEmptyEconomicChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerEmptyEconomicChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the add happens below and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recycler_empty_economic_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerEmptyEconomicChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // Returning from inside the labeled block skips the throw below.
      return new ViewRecyclerEmptyEconomicChartBinding((FrameLayout) rootView);
    }
    // Reached only through the break, with id equal to R.id.no_data, so the message always names
    // no_data for this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
