/*
 * Binds the community layout, activity_community, which has a CoordinatorLayout root. It exposes a
 * floating action button, a personal-center row with an avatar and label, and a tab strip above a
 * pager. Both inflate overloads funnel into bind, which finds the six children by id and throws,
 * naming the first absent one, if any is missing. Otherwise it returns a binding whose final
 * fields hold them.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCommunityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabCommunity;

  @NonNull
  public final LinearLayout llPersonalCenter;

  @NonNull
  public final RoundedImageView rivHead;

  /**
   * TabLayout and ViewPager are only held side by side. Nothing in the binding links the tabs to
   * the pager's pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPersonalCenter;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns references as given, with no lookup or check of its own. Only bind ensures they come
   * from one inflated tree.
   */
  public ActivityCommunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabCommunity, @NonNull LinearLayout llPersonalCenter,
      @NonNull RoundedImageView rivHead, @NonNull TabLayout tabLayout,
      @NonNull TextView tvPersonalCenter, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fabCommunity = fabCommunity;
    this.llPersonalCenter = llPersonalCenter;
    this.rivHead = rivHead;
    this.tabLayout = tabLayout;
    this.tvPersonalCenter = tvPersonalCenter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's root instead of the parent. Attaching, if
    // requested, is done below by addView.
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so a break out of this block still names the view that
    // failed. If fabCommunity is absent, the error names it even when later views are absent too.
    missingId: {
      id = R.id.fabCommunity;
      FloatingActionButton fabCommunity = ViewBindings.findChildViewById(rootView, id);
      if (fabCommunity == null) {
        break missingId;
      }

      id = R.id.llPersonalCenter;
      LinearLayout llPersonalCenter = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalCenter == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvPersonalCenter;
      TextView tvPersonalCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCenter == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all children are found. Any other root type
      // throws ClassCastException here.
      return new ActivityCommunityBinding((CoordinatorLayout) rootView, fabCommunity, llPersonalCenter,
          rivHead, tabLayout, tvPersonalCenter, viewPager);
    }
    // getResourceName expands the numeric id into its package:type/entry form, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
