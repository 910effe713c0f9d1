/*
 * Binds activity_list, whose root is a SmartRefreshLayout wrapping one required RecyclerView,
 * exposed as activityList. inflate produces the root and passes it to bind. bind looks up that
 * list and throws if it is absent.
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

public final class ActivityListBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout, while getRoot returns it as a plain View. Callers that need the
   * layout's own methods read this field instead.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Taken from id rv_activity_list.
   */
  @NonNull
  public final RecyclerView activityList;

  public ActivityListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView activityList) {
    this.rootView = rootView;
    this.activityList = activityList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    // Attaching is a separate step after unattached inflation, so a true flag with a null parent
    // cannot succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_activity_list;
      RecyclerView activityList = ViewBindings.findChildViewById(rootView, id);
      if (activityList == null) {
        break missingId;
      }

      // The root is cast only after the list lookup succeeds. A wrong root type therefore surfaces
      // as ClassCastException only when the child exists.
      return new ActivityListBinding((SmartRefreshLayout) rootView, activityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
