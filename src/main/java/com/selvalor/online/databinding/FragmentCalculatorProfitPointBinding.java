/*
 * Binds the fragment_calculator_profit_point layout, a LinearLayout root holding one EditText and
 * one TextView. A caller gets it through inflate or bind, and bind throws on the first of the two
 * views it cannot find.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class FragmentCalculatorProfitPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final TextView tvPoint;

  public FragmentCalculatorProfitPointBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPoint, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.etPoint = etPoint;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorProfitPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorProfitPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root itself comes back; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_calculator_profit_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorProfitPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etPoint is checked before tvPoint, so when both are absent the error names etPoint.
      id = R.id.etPoint;
      EditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed; a root of any other class
      // throws ClassCastException here.
      return new FragmentCalculatorProfitPointBinding((LinearLayout) rootView, etPoint, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
