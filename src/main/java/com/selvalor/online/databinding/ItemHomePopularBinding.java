/*
 * Binds the item_home_popular layout, a LinearLayout root with three required text children.
 * inflate creates the view tree and passes its root to bind. bind casts the root first, then
 * checks each child id in order. If all resolve, it returns a holder with only the root; otherwise
 * it throws, naming the first missing id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemHomePopularBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemHomePopularBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePopularBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tv_item_home_name;
      TextView tvItemHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeName == null) {
        break missingId;
      }

      id = R.id.tv_item_home_price;
      TextView tvItemHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomePrice == null) {
        break missingId;
      }

      // This is the last required child; once it resolves, only building the holder remains.
      id = R.id.tv_item_home_profit_loss;
      TextView tvItemHomeProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeProfitLoss == null) {
        break missingId;
      }

      return new ItemHomePopularBinding(linearLayout);
    }
    // id here is whichever of the three text ids was looked up last, that is, the one that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
