/*
 * Builds and checks the view binding for the item_bank_card_ layout, whose resource name ends in
 * an underscore that must stay as written. The inflate overloads call bind, which checks that one
 * FrameLayout child exists and then wraps the RelativeLayout root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemBankCardBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_card_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the check and the throw sit inline.
    int id = R.id.fl_item_bank_card;
    FrameLayout flItemBankCard = ViewBindings.findChildViewById(rootView, id);
    if (flItemBankCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the child check, so a root that is not a RelativeLayout fails here with
    // ClassCastException.
    return new ItemBankCardBinding((RelativeLayout) rootView);
  }
}
