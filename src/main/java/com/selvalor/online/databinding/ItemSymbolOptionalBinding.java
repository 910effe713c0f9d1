/*
 * Inflates the item_symbol_optional layout, whose root must be a SwipeLayout, and confirms that
 * nine required children exist. These are the icon container and image, the delete RelativeLayout
 * and its SuperTextView, the content ConstraintLayout, the profit SuperTextView and three
 * TextViews. bind tests them one at a time in a fixed order and stops at the first absent one. It
 * then throws with that child's resource name, so only the root survives into the binding.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.daimajia.swipe.SwipeLayout;

public final class ItemSymbolOptionalBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  public ItemSymbolOptionalBinding(@NonNull SwipeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_symbol_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolOptionalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup only confirms that the child is present. Its reference is not kept, so callers
    // must find children on the root themselves.
    missingId: {
      id = R.id.fl_symbol_icon;
      FrameLayout flSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (flSymbolIcon == null) {
        break missingId;
      }

      id = R.id.iv_symbol_icon;
      ImageView ivSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolIcon == null) {
        break missingId;
      }

      id = R.id.rl_item_delete;
      RelativeLayout rlItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlItemDelete == null) {
        break missingId;
      }

      id = R.id.rl_varieties;
      ConstraintLayout rlVarieties = ViewBindings.findChildViewById(rootView, id);
      if (rlVarieties == null) {
        break missingId;
      }

      id = R.id.stv_delete;
      SuperTextView stvDelete = ViewBindings.findChildViewById(rootView, id);
      if (stvDelete == null) {
        break missingId;
      }

      id = R.id.stv_varieties_profit;
      SuperTextView stvVarietiesProfit = ViewBindings.findChildViewById(rootView, id);
      if (stvVarietiesProfit == null) {
        break missingId;
      }

      // The SwipeLayout cast sits after six lookups. A wrong root type only surfaces once
      // fl_symbol_icon through stv_varieties_profit are all found.
      SwipeLayout rootLayout = (SwipeLayout) rootView;

      id = R.id.tv_varieties_close_price;
      TextView tvVarietiesClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_varieties_name;
      TextView tvVarietiesName = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesName == null) {
        break missingId;
      }

      id = R.id.tv_varieties_symbol_name;
      TextView tvVarietiesSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietiesSymbolName == null) {
        break missingId;
      }

      return new ItemSymbolOptionalBinding(rootLayout);
    }
    // For example, if rl_item_delete is missing, the two icon checks pass, the third fails, and
    // the message ends with rl_item_delete's resource name. The rest are never tested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
