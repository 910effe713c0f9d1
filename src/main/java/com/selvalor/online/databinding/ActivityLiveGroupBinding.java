/*
 * Binds activity_live_group, whose root is a SmartRefreshLayout holding a banner, a coordinator, a
 * drag layout, an empty-state container, two lists and three text views. inflate inflates the
 * layout unattached, adds it to a parent if asked, and passes it to bind. bind resolves nine
 * children by id in a fixed order and throws on the first one absent. It then builds the binding,
 * in which rootView and refreshLayout refer to the same object.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.lib.views.fixDrag.FixDragLayout;
import com.lib.views.gravitySnapRecyclerView.GravitySnapRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityLiveGroupBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Taken from id bannerLive.
   */
  @NonNull
  public final Banner bannerLive;

  /**
   * Taken from id clLive.
   */
  @NonNull
  public final CoordinatorLayout liveCoordinator;

  /**
   * Taken from id fdlRecommendLive.
   */
  @NonNull
  public final FixDragLayout fixDragRecommendLive;

  /**
   * Taken from id flEmpty.
   */
  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * The same object as rootView. bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Taken from id rvHistoryLive.
   */
  @NonNull
  public final RecyclerView historyLiveList;

  /**
   * Taken from id rvRecommendLive and typed as GravitySnapRecyclerView.
   */
  @NonNull
  public final GravitySnapRecyclerView recommendLiveList;

  /**
   * Taken from id tvHistoryLive.
   */
  @NonNull
  public final TextView historyLiveTitle;

  /**
   * Taken from id tvNotLive.
   */
  @NonNull
  public final TextView notLiveText;

  /**
   * Taken from id tvRecommendLive.
   */
  @NonNull
  public final TextView recommendLiveTitle;

  /**
   * Each argument goes to its field unchanged. The parameter order must match the call in bind:
   * three TextViews sit side by side, so a swap would still compile but bind the wrong views.
   */
  public ActivityLiveGroupBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner bannerLive, @NonNull CoordinatorLayout liveCoordinator,
      @NonNull FixDragLayout fixDragRecommendLive, @NonNull FrameLayout emptyContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView historyLiveList,
      @NonNull GravitySnapRecyclerView recommendLiveList, @NonNull TextView historyLiveTitle,
      @NonNull TextView notLiveText, @NonNull TextView recommendLiveTitle) {
    this.rootView = rootView;
    this.bannerLive = bannerLive;
    this.liveCoordinator = liveCoordinator;
    this.fixDragRecommendLive = fixDragRecommendLive;
    this.emptyContainer = emptyContainer;
    this.refreshLayout = refreshLayout;
    this.historyLiveList = historyLiveList;
    this.recommendLiveList = recommendLiveList;
    this.historyLiveTitle = historyLiveTitle;
    this.notLiveText = notLiveText;
    this.recommendLiveTitle = recommendLiveTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only shapes the layout parameters. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run bannerLive, clLive, fdlRecommendLive, flEmpty, rvHistoryLive, rvRecommendLive,
    // tvHistoryLive, tvNotLive, tvRecommendLive. A failure at any step stops the rest.
    missingId: {
      id = R.id.bannerLive;
      Banner bannerLive = ViewBindings.findChildViewById(rootView, id);
      if (bannerLive == null) {
        break missingId;
      }

      id = R.id.clLive;
      CoordinatorLayout liveCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (liveCoordinator == null) {
        break missingId;
      }

      id = R.id.fdlRecommendLive;
      FixDragLayout fixDragRecommendLive = ViewBindings.findChildViewById(rootView, id);
      if (fixDragRecommendLive == null) {
        break missingId;
      }

      id = R.id.flEmpty;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      // The refresh layout is the root itself, and findChildViewById searches only beneath the
      // view it is given, so it comes from a cast instead. This step has no failure branch and
      // leaves id unchanged. A root of another type throws ClassCastException here, before the
      // list lookups run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvHistoryLive;
      RecyclerView historyLiveList = ViewBindings.findChildViewById(rootView, id);
      if (historyLiveList == null) {
        break missingId;
      }

      id = R.id.rvRecommendLive;
      GravitySnapRecyclerView recommendLiveList = ViewBindings.findChildViewById(rootView, id);
      if (recommendLiveList == null) {
        break missingId;
      }

      id = R.id.tvHistoryLive;
      TextView historyLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvNotLive;
      TextView notLiveText = ViewBindings.findChildViewById(rootView, id);
      if (notLiveText == null) {
        break missingId;
      }

      id = R.id.tvRecommendLive;
      TextView recommendLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendLiveTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and refreshLayout end up as
      // the same instance.
      return new ActivityLiveGroupBinding((SmartRefreshLayout) rootView, bannerLive,
          liveCoordinator, fixDragRecommendLive, emptyContainer, refreshLayout, historyLiveList,
          recommendLiveList, historyLiveTitle, notLiveText, recommendLiveTitle);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into a
    // readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
