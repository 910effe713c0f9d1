/*
 * Gives typed access to the views of the activity_community_search layout, rooted in a
 * LinearLayout. Callers either inflate it or bind an existing tree. bind finds six children by id
 * in a fixed order and throws, naming the first absent id, if any lookup fails.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCommunitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ClearEditText is the app's own class from its widget package, and the view found under this id
   * must be of that class.
   */
  @NonNull
  public final ClearEditText etSearch;

  /**
   * TabLayout from the Material Components library.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TagFlowLayout tflPopularTheme;

  @NonNull
  public final AppCompatTextView tvMenu;

  @NonNull
  public final AppCompatTextView tvPopularTheme;

  /**
   * The androidx ViewPager, not ViewPager2; the layout must declare that exact class or a
   * subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityCommunitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull TabLayout tabLayout,
      @NonNull TagFlowLayout tflPopularTheme, @NonNull AppCompatTextView tvMenu,
      @NonNull AppCompatTextView tvPopularTheme, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.tflPopularTheme = tflPopularTheme;
    this.tvMenu = tvMenu;
    this.tvPopularTheme = tvPopularTheme;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; the explicit addView below is the only
    // attach step.
    View root = inflater.inflate(R.layout.activity_community_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etSearch;
      // First lookup. If several views are missing, the one earliest in this sequence is the one
      // reported.
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tflPopularTheme;
      TagFlowLayout tflPopularTheme = ViewBindings.findChildViewById(rootView, id);
      if (tflPopularTheme == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      AppCompatTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvPopularTheme;
      AppCompatTextView tvPopularTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularTheme == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only once all six children exist.
      return new ActivityCommunitySearchBinding((LinearLayout) rootView, etSearch, tabLayout,
          tflPopularTheme, tvMenu, tvPopularTheme, viewPager);
    }
    // getResourceName gives the full name, such as com.selvalor.online:id/tabLayout, used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
