/*
 * Wraps the item_rv_add_id_file layout, whose ConstraintLayout root is the only view the binding
 * exposes. bind requires ll_add_file and then photo_img to be found beneath the root, and throws
 * with the resource name of the first one missing. Only after both are found does it wrap the
 * root.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class ItemRvAddIdFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemRvAddIdFileBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAddIdFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the item's root layout attributes are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAddIdFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A RecyclerView adapter would pass the parent here with attachToParent false, because the
    // list attaches item views itself. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_rv_add_id_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAddIdFileBinding bind(@NonNull View rootView) {
    int id;
    // ll_add_file is checked first, so when both ids are absent, the message names ll_add_file
    // rather than photo_img.
    missingId: {
      id = R.id.ll_add_file;
      LinearLayout llAddFile = ViewBindings.findChildViewById(rootView, id);
      if (llAddFile == null) {
        break missingId;
      }

      id = R.id.photo_img;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose root is another class throws
      // ClassCastException here.
      return new ItemRvAddIdFileBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
