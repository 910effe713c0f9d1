/*
 * Wraps a layout whose only referenced view is its LinearLayout root, so bind performs no child
 * lookups and only checks and casts the root. inflate creates it from
 * R.layout.fragment_test_bottom_dialog.
 */
package com.meltelor.module_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltelor.module_settings.R;

public final class FragmentTestBottomDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentTestBottomDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBottomDialogBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of at a later use; a root that is
    // not a LinearLayout fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTestBottomDialogBinding((LinearLayout) rootView);
  }
}
