/*
 * Wraps the fragment_unfreeze_records layout, a SmartRefreshLayout root that holds a RecyclerView
 * with id rvUnfreezeRecords. Either inflate method builds the view tree and passes it to bind,
 * which confirms that the list is present and then creates the binding with the root filling two
 * fields.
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

public final class FragmentUnfreezeRecordsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUnfreezeRecords;

  /**
   * Argument order is list, root, refresh layout; bind supplies the same SmartRefreshLayout
   * instance for the last two, so rootView and refreshLayout are one object.
   */
  public FragmentUnfreezeRecordsBinding(@NonNull RecyclerView rvUnfreezeRecords,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvUnfreezeRecords = rvUnfreezeRecords;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnfreezeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnfreezeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, the branch
    // below adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unfreeze_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnfreezeRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      // No lookup is needed because the root is the refresh layout; a root of any other type fails
      // this cast before the list is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvUnfreezeRecords;
      RecyclerView rvUnfreezeRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvUnfreezeRecords == null) {
        break missingId;
      }

      return new FragmentUnfreezeRecordsBinding(rvUnfreezeRecords, (SmartRefreshLayout) rootView,
          refreshLayout);
    }
    // The one possible failure is a missing rvUnfreezeRecords, so that is the id this message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
