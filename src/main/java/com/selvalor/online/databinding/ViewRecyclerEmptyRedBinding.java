/*
 * Binds the view_recycler_empty_red layout: inflation yields a FrameLayout root, bind checks for
 * its no_data child, and the binding retains only the root for getRoot.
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

public final class ViewRecyclerEmptyRedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewRecyclerEmptyRedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerEmptyRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that passes a null parent and false, so nothing is attached and parent is never
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerEmptyRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs before bind, so with attachToParent true the root joins parent before its
    // children are checked; a bind failure then leaves it attached.
    View root = inflater.inflate(R.layout.view_recycler_empty_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerEmptyRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bind fails unless a no_data child exists; the message then reads like "Missing required
      // view with ID: com.selvalor.online:id/no_data".
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The cast comes after the check; a root that is not a FrameLayout throws ClassCastException
      // here.
      return new ViewRecyclerEmptyRedBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
