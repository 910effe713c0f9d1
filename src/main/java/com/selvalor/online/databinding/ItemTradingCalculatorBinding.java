/*
 * Binds item_trading_calculator, a layout whose root is itself a single TextView. bind therefore
 * does no child lookups. It only rejects null and casts the root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;

public final class ItemTradingCalculatorBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemTradingCalculatorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradingCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the TextView's layout_ attributes unapplied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradingCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trading_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradingCalculatorBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails with ClassCastException. The whole layout is this one
    // view.
    TextView view = (TextView) rootView;
    return new ItemTradingCalculatorBinding(view);
  }
}
