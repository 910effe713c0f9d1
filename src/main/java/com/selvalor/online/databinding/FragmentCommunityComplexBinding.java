/*
 * Inflates or binds the fragment_community_complex layout and exposes its LinearLayout root and
 * the RecyclerView under rvFindSomeone. Both inflate overloads end in bind. bind checks the
 * required child ids in a fixed order, flCommunity then rvFindSomeone, and either builds the
 * binding or throws. The layout therefore needs both children for binding to succeed.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class FragmentCommunityComplexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView findSomeoneList;

  public FragmentCommunityComplexBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView findSomeoneList) {
    this.rootView = rootView;
    this.findSomeoneList = findSomeoneList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityComplexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but still return the layout's own root. The root is then added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityComplexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flCommunity;
      FrameLayout flCommunity = ViewBindings.findChildViewById(rootView, id);
      if (flCommunity == null) {
        break missingId;
      }

      id = R.id.rvFindSomeone;
      RecyclerView findSomeoneList = ViewBindings.findChildViewById(rootView, id);
      if (findSomeoneList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass. Any other root type
      // therefore fails here with ClassCastException rather than a missing-view error.
      return new FragmentCommunityComplexBinding((LinearLayout) rootView, findSomeoneList);
    }
    // Only the first absent id in lookup order is reported, in package:id/name form, e.g.
    // "com.selvalor.online:id/flCommunity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
