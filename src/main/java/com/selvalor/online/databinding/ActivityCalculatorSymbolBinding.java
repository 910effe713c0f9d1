/*
 * Wraps the activity_calculator_symbol layout in typed references, covering its search input, its
 * result list, its tab strip and its pager. The inflate overloads create the tree and delegate to
 * bind. bind requires each of its IDs to be present under the root and to have the declared class,
 * and it throws NullPointerException for the first ID it cannot find. The constructor stores the
 * views once, and getRoot hands back the top LinearLayout.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCalculatorSymbolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed only as View, so whatever widget sits under viewSearch passes bind as long as the ID
   * exists.
   */
  @NonNull
  public final View viewSearch;

  /**
   * Must be androidx.viewpager.widget.ViewPager or a subclass; a different pager class under
   * vpPrice fails the assignment in bind.
   */
  @NonNull
  public final ViewPager vpPrice;

  public ActivityCalculatorSymbolBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivBack, @NonNull RecyclerView rvSearch,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSearch, @NonNull View viewSearch,
      @NonNull ViewPager vpPrice) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvSearch = rvSearch;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewSearch = viewSearch;
    this.vpPrice = vpPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the layout's own root comes back; when
    // attachToParent is true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_calculator_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorSymbolBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The break target leaves id at the failing lookup. For example, a layout without rvSearch
    // reports rvSearch, even if tabLayout is also absent.
    missingId: {
      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.vpPrice;
      ViewPager vpPrice = ViewBindings.findChildViewById(rootView, id);
      if (vpPrice == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root must be a LinearLayout or this
      // cast throws.
      return new ActivityCalculatorSymbolBinding((LinearLayout) rootView, etSearch, ivBack,
          rvSearch, tabLayout, tvSearch, viewSearch, vpPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
