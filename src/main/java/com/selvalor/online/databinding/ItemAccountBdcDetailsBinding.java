/*
 * Binds a ConstraintLayout list item that holds an icon plus name, price and time texts. bind
 * casts the root first, then requires the four children by ID, and the binding keeps only the root
 * for getRoot.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAccountBdcDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAccountBdcDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBdcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBdcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_bdc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBdcDetailsBinding bind(@NonNull View rootView) {
    // Because the cast comes before any lookup, a root of the wrong type throws ClassCastException
    // even if children are also missing, which is the opposite order from bindings that cast last.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The declared type is RoundedImageView, so the view under ivIcon must be of that class;
      // otherwise the assignment of the generic lookup result throws ClassCastException.
      id = R.id.ivIcon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null.
      return new ItemAccountBdcDetailsBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
