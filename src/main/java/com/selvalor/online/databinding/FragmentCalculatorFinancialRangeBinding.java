/*
 * Binds fragment_calculator_financial_range, whose only bound view is the root FrameLayout. No
 * child lookups happen, so bind cannot fail for a missing child.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;

public final class FragmentCalculatorFinancialRangeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * When built through bind, rootFrame is the same object as rootView, exposed under a second
   * name.
   */
  @NonNull
  public final FrameLayout rootFrame;

  public FragmentCalculatorFinancialRangeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorFinancialRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorFinancialRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calculator_financial_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorFinancialRangeBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException naming the parameter, rather than failing at
    // the cast; a root that is not a FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootFrame = (FrameLayout) rootView;

    return new FragmentCalculatorFinancialRangeBinding((FrameLayout) rootView, rootFrame);
  }
}
