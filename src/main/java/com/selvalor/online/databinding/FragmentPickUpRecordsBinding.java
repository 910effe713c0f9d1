/*
 * Binds the pick-up-records layout, a SmartRefreshLayout root that holds a RecyclerView. inflate
 * produces the view tree, and bind checks for the one required child before building the binding.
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

public final class FragmentPickUpRecordsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPickUpRecords;

  /**
   * Takes the RecyclerView first and the root second, which differs from the field order; bind
   * passes the same root for both rootView and refreshLayout.
   */
  public FragmentPickUpRecordsBinding(@NonNull RecyclerView rvPickUpRecords,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvPickUpRecords = rvPickUpRecords;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickUpRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickUpRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added with
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_pick_up_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickUpRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type raises ClassCastException ahead of
      // the missing-view check.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvPickUpRecords;
      RecyclerView rvPickUpRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvPickUpRecords == null) {
        break missingId;
      }

      return new FragmentPickUpRecordsBinding(rvPickUpRecords, (SmartRefreshLayout) rootView,
          refreshLayout);
    }
    // rvPickUpRecords is the only ID looked up, so this path can only ever name that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
