/*
 * Binds the layout_default_xml layout, which has no child views to look up, so bind only checks
 * the root and wraps it as a ConstraintLayout.
 */
package com.meltelor.module_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meltelor.module_settings.R;

public final class LayoutDefaultXmlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutDefaultXmlBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_default_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultXmlBinding bind(@NonNull View rootView) {
    // This guard runs despite the NonNull annotation, so a null root fails with the message
    // "rootView" right here rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new LayoutDefaultXmlBinding((ConstraintLayout) rootView);
  }
}
