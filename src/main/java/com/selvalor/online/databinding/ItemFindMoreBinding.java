/*
 * Wraps an item_find_more view tree: inflate leads to bind, which requires rivIcon, stvJoinIn and
 * tvName in that order and returns a binding that keeps only the ConstraintLayout root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFindMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFindMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_more, parent, false);
    // The flag only controls this addView; with a null parent it would fail here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMoreBinding bind(@NonNull View rootView) {
    // If rivIcon is missing, id stays R.id.rivIcon and the remaining two lookups never run.
    int id;
    missingId: {
      id = R.id.rivIcon;
      RoundedImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      // Assigning the generic lookup result to SuperTextView casts it, so a view of another class
      // under this id fails with ClassCastException instead of the missing-view error.
      id = R.id.stvJoinIn;
      SuperTextView stvJoinIn = ViewBindings.findChildViewById(rootView, id);
      if (stvJoinIn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFindMoreBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
