/*
 * Binds the price layout: a LinearLayout root holding a material TabLayout and a ViewPager.
 * inflate builds R.layout.activity_price and hands it to bind, which looks up tabLayout then
 * vpPrice and throws on the first one that is absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPriceBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's root element must be that type
   * or the cast throws ClassCastException.
   */
  public final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final ViewPager vpPrice;

  public ActivityPriceBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager vpPrice) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpPrice = vpPrice;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the message names tabLayout, because the break happens at the
    // first lookup while id still holds its ID.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpPrice;
      ViewPager vpPrice = ViewBindings.findChildViewById(rootView, id);
      if (vpPrice == null) {
        break missingId;
      }

      return new ActivityPriceBinding((LinearLayout) rootView, tabLayout, vpPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
