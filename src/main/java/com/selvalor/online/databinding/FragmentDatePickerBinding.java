/*
 * Inflates or binds the fragment_date_picker layout, whose FrameLayout root is also exposed as
 * pickerLayout. bind does no child lookups. It only rejects a null view and casts it, so any
 * FrameLayout root binds.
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

public final class FragmentDatePickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout pickerLayout;

  public FragmentDatePickerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout pickerLayout) {
    this.rootView = rootView;
    this.pickerLayout = pickerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching. addView attaches the root
    // only on request.
    View root = inflater.inflate(R.layout.fragment_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerBinding bind(@NonNull View rootView) {
    // A null view gives a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pickerLayout and rootView are the same object. A root of another type throws
    // ClassCastException here.
    FrameLayout pickerLayout = (FrameLayout) rootView;

    return new FragmentDatePickerBinding((FrameLayout) rootView, pickerLayout);
  }
}
