/*
 * Wraps a layout whose root is a SmartRefreshLayout holding one RecyclerView. The static bind
 * looks the list up by id and throws a NullPointerException naming that id when it is absent.
 * Otherwise it returns an instance whose root and refreshLayout fields refer to the same view
 * object.
 */
package com.selvalor.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRealTimeInformationBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityRealTimeInformationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealTimeInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_real_time_information;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as refreshLayout, so this cast throws
      // ClassCastException when the view passed to bind is some other type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityRealTimeInformationBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
