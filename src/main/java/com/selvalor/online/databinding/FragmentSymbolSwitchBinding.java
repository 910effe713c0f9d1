/*
 * Binds the fragment_symbol_switch layout to typed fields. The layout holds a search field, a
 * close icon, a result list, a TabLayout and a ViewPager. inflate builds the tree and passes its
 * root to bind. bind looks up all five by id in a fixed order and throws, naming the first one
 * absent. Otherwise it builds a holder with fixed fields whose getRoot returns the top
 * LinearLayout.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSymbolSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id etSymbolSearch; the layout must declare a ClearEditText there.
   */
  @NonNull
  public final ClearEditText searchEditText;

  /**
   * Filled from the view with id ivCloseDrawer.
   */
  @NonNull
  public final ImageView closeDrawerIcon;

  @NonNull
  public final RecyclerView rvSymbolSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpSymbolSearch;

  public FragmentSymbolSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText searchEditText, @NonNull ImageView closeDrawerIcon,
      @NonNull RecyclerView rvSymbolSearch, @NonNull TabLayout tabLayout,
      @NonNull ViewPager vpSymbolSearch) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.closeDrawerIcon = closeDrawerIcon;
    this.rvSymbolSearch = rvSymbolSearch;
    this.tabLayout = tabLayout;
    this.vpSymbolSearch = vpSymbolSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; layout params from a container are not applied, and the caller
    // places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does it when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_symbol_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolSwitchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id holding that child's id.
    int id;
    missingId: {
      id = R.id.etSymbolSearch;
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.ivCloseDrawer;
      ImageView closeDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawerIcon == null) {
        break missingId;
      }

      id = R.id.rvSymbolSearch;
      RecyclerView rvSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbolSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpSymbolSearch;
      ViewPager vpSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpSymbolSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSymbolSwitchBinding((LinearLayout) rootView, searchEditText,
          closeDrawerIcon, rvSymbolSearch, tabLayout, vpSymbolSearch);
    }
    // Lookups go etSymbolSearch, ivCloseDrawer, rvSymbolSearch, tabLayout, vpSymbolSearch. If
    // tabLayout and vpSymbolSearch are both absent, tabLayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
