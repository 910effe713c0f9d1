/*
 * Wraps an item_float_count_value view tree with a FrameLayout root; inflate leads to bind, which
 * requires ivCountValue then tvCountValue and keeps only the root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemFloatCountValueBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemFloatCountValueBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatCountValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parentless inflation; the three-argument overload is the way to get container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatCountValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_float_count_value, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatCountValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCountValue;
      ImageView ivCountValue = ViewBindings.findChildViewById(rootView, id);
      if (ivCountValue == null) {
        break missingId;
      }

      // Reached only if ivCountValue was found; if both are missing the error names ivCountValue.
      id = R.id.tvCountValue;
      TextView tvCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemFloatCountValueBinding((FrameLayout) rootView);
    }
    // getResourceName yields the package-qualified name, of the form package:id/tvCountValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
