/*
 * Binds the view_recycler_empty_white_top layout. inflate creates the tree; bind demands a no_data
 * child of its FrameLayout root and either returns a binding over that root or throws naming
 * no_data.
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

public final class ViewRecyclerEmptyWhiteTopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewRecyclerEmptyWhiteTopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerEmptyWhiteTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerEmptyWhiteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recycler_empty_white_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerEmptyWhiteTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data;
      // The lookup yields null when no view under rootView has this id, which sends control to the
      // throw below.
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      return new ViewRecyclerEmptyWhiteTopBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so the failure surfaces at bind rather than later, when a
    // caller touches the child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
