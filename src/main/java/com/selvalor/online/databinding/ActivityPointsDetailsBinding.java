/*
 * Binds the points details layout, whose only looked-up child is the RecyclerView rvPointsDetails.
 * inflate builds R.layout.activity_points_details and passes the tree to bind, which returns the
 * binding or throws when that view is absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ActivityPointsDetailsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvPointsDetails;

  public ActivityPointsDetailsBinding(ConstraintLayout rootView, RecyclerView rvPointsDetails) {
    this.rootView = rootView;
    this.rvPointsDetails = rvPointsDetails;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent and no
    // container-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only be R.id.rvPointsDetails when the exception is built. A
      // root that is not a ConstraintLayout fails the cast in the return instead.
      id = R.id.rvPointsDetails;
      RecyclerView rvPointsDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsDetails == null) {
        break missingId;
      }

      return new ActivityPointsDetailsBinding((ConstraintLayout) rootView, rvPointsDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
