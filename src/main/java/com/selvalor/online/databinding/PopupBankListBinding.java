/*
 * Binds the popup_bank_list layout, a LinearLayout root holding one RecyclerView exposed as
 * bankCardRecyclerView. inflate creates the view tree and passes it to bind, which finds the list
 * by ID. If the list is absent, bind throws with that ID's name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupBankListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bankCardRecyclerView;

  /**
   * Stores the root and the list without checking them; bind performs the only presence check.
   */
  public PopupBankListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bankCardRecyclerView) {
    this.rootView = rootView;
    this.bankCardRecyclerView = bankCardRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root supplied at construction.
    return rootView;
  }

  @NonNull
  public static PopupBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params, and the explicit
    // addView then attaches it only on request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.popup_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBankListBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so rv_select_bank_card is the only name the error can carry.
    missingId: {
      id = R.id.rv_select_bank_card;
      RecyclerView bankCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankCardRecyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which fails if the layout's top view is of another type.
      return new PopupBankListBinding((LinearLayout) rootView, bankCardRecyclerView);
    }
    // Reports the absent list by its resource name inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
