/*
 * Builds and checks the view binding for the item_binding_tripartite layout. inflate calls bind,
 * which casts the root to ConstraintLayout first and then checks three required children in order:
 * one ImageView and two TextViews. The first child that is absent aborts the bind with its
 * resource name in the exception message. Only the root is stored.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemBindingTripartiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemBindingTripartiteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment.
   */
  @NonNull
  public static ItemBindingTripartiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindingTripartiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attachment is done by the addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_binding_tripartite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindingTripartiteBinding bind(@NonNull View rootView) {
    // Each break leaves in id the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before the lookups, so a wrong root type fails with ClassCastException
      // before any missing-view check.
      ConstraintLayout clItemBinding = (ConstraintLayout) rootView;

      // The variable is declared as ImageView, so any ImageView subclass under this id passes the
      // unchecked cast.
      id = R.id.riv_item_binding_tripartite;
      ImageView rivItemBinding = ViewBindings.findChildViewById(rootView, id);
      if (rivItemBinding == null) {
        break missingId;
      }

      // For example, if the image is found but this name view is missing, id is left at
      // R.id.tv_item_tripartite_binding_name, and the unbinding view is never searched.
      id = R.id.tv_item_tripartite_binding_name;
      TextView tvItemTripartiteBindingName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTripartiteBindingName == null) {
        break missingId;
      }

      id = R.id.tv_item_tripartite_unbinding;
      TextView tvItemTripartiteUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTripartiteUnbinding == null) {
        break missingId;
      }

      // The binding keeps the root cast at the start of the block; the three child references end
      // here.
      return new ItemBindingTripartiteBinding(clItemBinding);
    }
    // Reached only by a break; id still holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
