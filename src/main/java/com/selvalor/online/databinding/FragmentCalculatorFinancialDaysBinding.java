/*
 * Binds fragment_calculator_financial_days, a FrameLayout root holding a WheelView. inflate builds
 * the tree and bind looks up the wheel, throwing with its resource name if it is absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.contrarywind.view.WheelView;

public final class FragmentCalculatorFinancialDaysBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WheelView wheelView;

  public FragmentCalculatorFinancialDaysBinding(@NonNull FrameLayout rootView,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorFinancialDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorFinancialDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated from it; the root is added only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_calculator_financial_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorFinancialDaysBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The wheel must be a descendant of the root, not the root itself, since the lookup searches
      // only the root's children; a layout whose root is the WheelView fails here.
      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The FrameLayout cast follows the lookup, so a missing wheel is reported before a wrong
      // root type would be.
      return new FragmentCalculatorFinancialDaysBinding((FrameLayout) rootView, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
