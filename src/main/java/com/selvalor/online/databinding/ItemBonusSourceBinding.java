/*
 * Builds and checks the view binding for the item_bonus_source layout. inflate calls bind, which
 * checks four required children in order: a SuperTextView and three TextViews. It stops at the
 * first one absent with a NullPointerException naming it. After all four checks pass, bind wraps
 * the ConstraintLayout root, which is the only view stored.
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

public final class ItemBonusSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemBonusSourceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attachToParent true needs parent non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_bonus_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusSourceBinding bind(@NonNull View rootView) {
    // Each break leaves in id the first required view that is missing.
    int id;
    missingId: {
      // The view under stvType must be a SuperTextView or a subclass; otherwise the unchecked
      // generic cast throws ClassCastException here.
      id = R.id.stvType;
      SuperTextView stvType = ViewBindings.findChildViewById(rootView, id);
      if (stvType == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // For example, if stvType, tvAmount and tvName are found but tvTime is not, the message
      // names tvTime.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast follows the checks, so a non-ConstraintLayout root fails only after all four
      // children are found.
      return new ItemBonusSourceBinding((ConstraintLayout) rootView);
    }
    // id holds the id that caused the break, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
