/*
 * Binds the item_rv_bank layout: a ConstraintLayout root and one ImageView, ivBankLogo. The
 * inflate methods hand the inflated root to bind. bind resolves iv_bank_logo beneath the root and
 * throws with that id's resource name when it is absent.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class ItemRvBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  public ItemRvBankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBankLogo) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating lets it create matching LayoutParams. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_rv_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvBankBinding bind(@NonNull View rootView) {
    int id;
    // The search runs beneath rootView, so the root's own id is not matched.
    missingId: {
      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemRvBankBinding((ConstraintLayout) rootView, ivBankLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
