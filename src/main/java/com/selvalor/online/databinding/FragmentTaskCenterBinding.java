/*
 * Wraps the fragment_task_center layout, whose root is a SmartRefreshLayout that holds a
 * RecyclerView with id rvTask. inflate creates the view tree and hands it to bind, which checks
 * that the list exists before it builds the binding.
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

public final class FragmentTaskCenterBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * The list comes first, then the root and the refresh layout; bind passes the same root object
   * for both of the last two.
   */
  public FragmentTaskCenterBinding(@NonNull RecyclerView rvTask,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvTask = rvTask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      // The root itself serves as the refresh layout, so it needs no lookup and can never be
      // reported missing. The cast throws if the root is of another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      return new FragmentTaskCenterBinding(rvTask, (SmartRefreshLayout) rootView, refreshLayout);
    }
    // Only the rvTask lookup can lead here, since it is the one check inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
