/*
 * Binds fragment_message_subscribe, whose root is itself a SmartRefreshLayout containing a
 * RecyclerView. bind casts the root and passes it twice, so rootView and refreshLayout are the
 * same object. Only rvMessage is looked up by ID.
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

public final class FragmentMessageSubscribeBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * Takes the RecyclerView first and the root second, unlike the other bindings' constructors, so
   * callers passing positional arguments must keep this order.
   */
  public FragmentMessageSubscribeBinding(@NonNull RecyclerView rvMessage,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The cast above runs before this lookup, so a root of another type throws
      // ClassCastException before rvMessage is checked.
      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      // Passes the same view for both SmartRefreshLayout parameters.
      return new FragmentMessageSubscribeBinding(rvMessage, refreshLayout, refreshLayout);
    }
    // rvMessage is the only lookup that can break out, so this message always names its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
