/*
 * Gives a typed handle to the SuperTextView that forms the entire item_chart_select_index layout;
 * both inflate overloads produce the view and pass it to bind, which checks it and casts it.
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

public final class ItemChartSelectIndexBinding implements ViewBinding {
  @NonNull
  public final SuperTextView rootView;

  public ItemChartSelectIndexBinding(@NonNull SuperTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartSelectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartSelectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only shapes its layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_chart_select_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartSelectIndexBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SuperTextView view = (SuperTextView) rootView;
    return new ItemChartSelectIndexBinding(view);
  }
}
