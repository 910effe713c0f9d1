/*
 * Binds fragment_bonus_source, whose root is itself a SmartRefreshLayout, exposing that root and
 * the rvBonusSource list. inflate creates the tree and bind fills the fields, throwing if the list
 * is absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBonusSourceBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBonusSource;

  /**
   * The list comes first in the parameter order, unlike the field order. bind passes the same
   * object as both rootView and refreshLayout.
   */
  public FragmentBonusSourceBinding(@NonNull RecyclerView rvBonusSource,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvBonusSource = rvBonusSource;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params here; adding to it is left
    // to the attachToParent branch, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_bonus_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusSourceBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException, not the missing-view exception. The child lookup searches only below
      // the root, so the list cannot be the root itself.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
      id = R.id.rvBonusSource;
      RecyclerView rvBonusSource = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusSource == null) {
        break missingId;
      }

      return new FragmentBonusSourceBinding(rvBonusSource, (SmartRefreshLayout) rootView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
