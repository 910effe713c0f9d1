/*
 * Binds the fragment_community_center_live layout to a typed field for its one RecyclerView.
 * inflate builds the tree from that layout, optionally attaches it to a parent, and passes the
 * root to bind. bind fetches liveRecycler by id and pairs it with the root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class FragmentCommunityCenterLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveRecycler;

  private FragmentCommunityCenterLiveBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView liveRecycler) {
    this.rootView = rootView;
    this.liveRecycler = liveRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityCenterLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityCenterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, so bind always receives
    // the layout's root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_community_center_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityCenterLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If liveRecycler is absent, the labeled block is left with id still set. The exception
      // message then names that resource.
      id = R.id.liveRecycler;
      RecyclerView liveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveRecycler == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCommunityCenterLiveBinding((LinearLayout) rootView, liveRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
