/*
 * Gives a typed handle to the SuperTextView from the coorchice library that is the whole
 * item_chart_select layout; inflate builds it, and bind checks it and casts it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ItemChartSelectBinding implements ViewBinding {
  @NonNull
  public final SuperTextView rootView;

  public ItemChartSelectBinding(@NonNull SuperTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; addView attaches it when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chart_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartSelectBinding bind(@NonNull View rootView) {
    // Null is reported by parameter name; a non-null view that is not a SuperTextView fails the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SuperTextView view = (SuperTextView) rootView;
    return new ItemChartSelectBinding(view);
  }
}
