/*
 * Inflates or binds the fragment_community_message layout, a SmartRefreshLayout root that must
 * contain a RecyclerView with id rvCommunityMessage. bind passes the same root object for both
 * rootView and refreshLayout. Both inflate overloads end in bind, which throws with the resource
 * name when the list is not found.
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

public final class FragmentCommunityMessageBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView messageList;

  /**
   * The arguments come in the order list, root, refresh layout, which differs from the field
   * order. bind supplies the one root view for both layout arguments.
   */
  public FragmentCommunityMessageBinding(@NonNull RecyclerView messageList,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.messageList = messageList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens solely through the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_community_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before the list lookup, so a root that is not a SmartRefreshLayout fails with
   * ClassCastException first.
   */
  @NonNull
  public static FragmentCommunityMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvCommunityMessage;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      return new FragmentCommunityMessageBinding(messageList, (SmartRefreshLayout) rootView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
