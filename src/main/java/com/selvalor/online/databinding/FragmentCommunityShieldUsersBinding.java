/*
 * Inflates or binds the fragment_community_shield_users layout, a SmartRefreshLayout root that
 * must contain a RecyclerView with id rvCommunityShieldUsers. bind uses the single root object for
 * both rootView and refreshLayout. Both inflate overloads end in bind, which throws a
 * NullPointerException carrying the resource name when the list is absent.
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

public final class FragmentCommunityShieldUsersBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shieldUsersList;

  /**
   * The parameter order is list, root, refresh layout. bind passes the same view for the last two.
   */
  public FragmentCommunityShieldUsersBinding(@NonNull RecyclerView shieldUsersList,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.shieldUsersList = shieldUsersList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityShieldUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityShieldUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's own root comes back. Attachment to parent is left to
    // the explicit addView.
    View root = inflater.inflate(R.layout.fragment_community_shield_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting the root first means a wrong root type throws ClassCastException before
   * rvCommunityShieldUsers is looked up.
   */
  @NonNull
  public static FragmentCommunityShieldUsersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvCommunityShieldUsers;
      RecyclerView shieldUsersList = ViewBindings.findChildViewById(rootView, id);
      if (shieldUsersList == null) {
        break missingId;
      }

      return new FragmentCommunityShieldUsersBinding(shieldUsersList, (SmartRefreshLayout) rootView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
