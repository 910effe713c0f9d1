/*
 * Binds the activity_trading_calculator layout, a LinearLayout root holding a TabLayout and an
 * ImageView, and throws from bind if either id is missing.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selvalor.online.R;

public final class ActivityTradingCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TabLayout comes from the Material Components library, so the layout's tabLayout view must be
   * that class or a subclass.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView ivBack;

  private ActivityTradingCalculatorBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches, so bind receives the layout's own root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_trading_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradingCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups happen here: if tabLayout is missing, ivBack is never searched and the
    // error names tabLayout.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityTradingCalculatorBinding((LinearLayout) rootView, tabLayout, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
