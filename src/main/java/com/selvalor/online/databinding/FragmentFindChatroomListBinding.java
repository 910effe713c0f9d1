/*
 * Inflates the fragment_find_chatroom_list layout and gathers its views into one object whose
 * public final fields give typed access to them. Both inflate overloads pass the inflated root to
 * bind. bind looks up each required child by id in a fixed order and builds the instance once all
 * of them are found. If one is missing, it throws a NullPointerException naming the first absent
 * id. The root must be a SmartRefreshLayout, and it is held twice, as rootView and as
 * smartRefreshLayout. Some views must be present in the layout even though no field keeps them.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment_find_chatroom_list 的 viewBinding
 */
public final class FragmentFindChatroomListBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the view getRoot returns; bind sets it to the same object
   * as smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llCustomerServiceName;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvPrivateLive;

  @NonNull
  public final RecyclerView rvPrivateLiveTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCustomerServiceContent;

  @NonNull
  public final TextView tvCustomerServiceName;

  @NonNull
  public final TextView tvMore;

  /**
   * Stores the views as given, without checks; bind is the path that ensures each one is non-null.
   * Arguments are positional, so swapping two of the five RecyclerView arguments still compiles
   * but wires the wrong lists.
   */
  public FragmentFindChatroomListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llCustomerServiceName,
      @NonNull RecyclerView rvLive, @NonNull RecyclerView rvMessage, @NonNull RecyclerView rvMore,
      @NonNull RecyclerView rvPrivateLive, @NonNull RecyclerView rvPrivateLiveTop,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCustomerServiceContent, @NonNull TextView tvCustomerServiceName,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llCustomerServiceName = llCustomerServiceName;
    this.rvLive = rvLive;
    this.rvMessage = rvMessage;
    this.rvMore = rvMore;
    this.rvPrivateLive = rvPrivateLive;
    this.rvPrivateLiveTop = rvPrivateLiveTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCustomerServiceContent = tvCustomerServiceContent;
    this.tvCustomerServiceName = tvCustomerServiceName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindChatroomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so those attributes are ignored; use the three-argument form when the container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindChatroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies only layout parameters and the call returns
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_find_chatroom_list, parent, false);
    // A true flag with a null parent calls addView on null and throws, so callers passing true
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindChatroomListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each search, so when a break leaves the block, id still holds the view that
    // was not found. Example: flContainer is present and ivEmpty is absent, so the second check
    // breaks and the message names ivEmpty.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      // ivEmpty, nsvVipRoom and tvEmpty are checked like the others but go to no field, so
      // removing any of them from the layout still makes bind throw.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llCustomerServiceName;
      LinearLayout llCustomerServiceName = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerServiceName == null) {
        break missingId;
      }

      id = R.id.nsvVipRoom;
      NestedScrollView nsvVipRoom = ViewBindings.findChildViewById(rootView, id);
      if (nsvVipRoom == null) {
        break missingId;
      }

      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.rvMore;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rvPrivateLive;
      RecyclerView rvPrivateLive = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateLive == null) {
        break missingId;
      }

      id = R.id.rvPrivateLiveTop;
      RecyclerView rvPrivateLiveTop = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateLiveTop == null) {
        break missingId;
      }

      // Casts the root instead of searching for a child. A root of another type throws
      // ClassCastException here, but only after the nine lookups above succeed, because a missing
      // child breaks out first.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvCustomerServiceContent;
      TextView tvCustomerServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceContent == null) {
        break missingId;
      }

      id = R.id.tvCustomerServiceName;
      TextView tvCustomerServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceName == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The same rootView is passed both as the root and as smartRefreshLayout, so the two fields
      // refer to one view.
      return new FragmentFindChatroomListBinding((SmartRefreshLayout) rootView, flContainer,
          llCustomerServiceName, rvLive, rvMessage, rvMore, rvPrivateLive, rvPrivateLiveTop,
          smartRefreshLayout, tvCustomerServiceContent, tvCustomerServiceName, tvMore);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
