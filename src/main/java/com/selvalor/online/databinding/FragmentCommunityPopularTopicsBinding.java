/*
 * Inflates or binds the fragment_community_popular_topics layout, a SmartRefreshLayout root
 * holding one RecyclerView with id rv. bind looks up the list before it casts the root, so a
 * missing list is reported ahead of a wrong root type. rootView and refreshLayout end up as the
 * same object.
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

public final class FragmentCommunityPopularTopicsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView topicsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentCommunityPopularTopicsBinding(@NonNull RecyclerView topicsList,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.topicsList = topicsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityPopularTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form means no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityPopularTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, which bind then checks.
    View root = inflater.inflate(R.layout.fragment_community_popular_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityPopularTopicsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView topicsList = ViewBindings.findChildViewById(rootView, id);
      if (topicsList == null) {
        break missingId;
      }

      // This cast runs only once the list is found. With a missing list the NullPointerException
      // below is thrown and this cast is never reached.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCommunityPopularTopicsBinding(topicsList, (SmartRefreshLayout) rootView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
