/*
 * Binds the view_recycler_empty_economic layout, whose FrameLayout root must hold a TextView with
 * id no_data. inflate creates the tree, then bind checks that one child and keeps just the root.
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

public final class ViewRecyclerEmptyEconomicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewRecyclerEmptyEconomicBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerEmptyEconomicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build params from until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerEmptyEconomicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recycler_empty_economic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerEmptyEconomicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data;
      // A no_data view of a class other than TextView makes this assignment throw
      // ClassCastException instead of the missing-view error.
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      return new ViewRecyclerEmptyEconomicBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
