/*
 * Binds the activity_discovery_info_list layout, whose root must be a SmartRefreshLayout holding a
 * RecyclerView with id rv_discovery_info_list. Both inflate overloads funnel into bind. bind
 * either returns a binding or throws, naming the missing id.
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

public final class ActivityDiscoveryInfoListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout refreshRoot;

  @NonNull
  public final RecyclerView discoveryInfoList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * When called from bind, rootView and refreshLayout are the same object.
   */
  public ActivityDiscoveryInfoListBinding(@NonNull RecyclerView discoveryInfoList,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout) {
    this.refreshRoot = rootView;
    this.discoveryInfoList = discoveryInfoList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return refreshRoot;
  }

  @NonNull
  public static ActivityDiscoveryInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveryInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned and passed to bind. Set
    // attachToParent only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_discovery_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveryInfoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_discovery_info_list;
      RecyclerView discoveryInfoList = ViewBindings.findChildViewById(rootView, id);
      if (discoveryInfoList == null) {
        break missingId;
      }

      // A root of any other class makes this cast throw a ClassCastException. That happens only
      // after the list lookup has succeeded.
      SmartRefreshLayout refreshRoot = (SmartRefreshLayout) rootView;

      // The root is passed twice, so refreshRoot and refreshLayout both refer to the one
      // SmartRefreshLayout.
      return new ActivityDiscoveryInfoListBinding(discoveryInfoList, refreshRoot, refreshRoot);
    }
    // The only way here is the break above, so id is always rv_discovery_info_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
