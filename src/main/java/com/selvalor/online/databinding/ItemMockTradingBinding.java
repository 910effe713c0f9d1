/*
 * Binds the item_mock_trading layout around its LinearLayout root. The inflate overloads inflate
 * the layout and pass it to bind. bind checks five required children and then wraps the root. Only
 * the root is stored, and a missing child causes a NullPointerException that names it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ItemMockTradingBinding implements ViewBinding {
  /**
   * The LinearLayout root, and the only view this binding holds.
   */
  @NonNull
  public final LinearLayout rootView;

  public ItemMockTradingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMockTradingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMockTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_mock_trading, parent, false);
    // A true attachToParent with a null parent throws here. The view is attached before bind, so
    // it stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMockTradingBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // A failed lookup breaks out with id naming that view, which skips the return and reaches the
    // throw.
    missingId: {
      // Resource IDs here are snake_case, and each local name is its camelCase form: fl_item_mock
      // becomes flItemMock.
      id = R.id.fl_item_mock;
      FrameLayout flItemMock = ViewBindings.findChildViewById(rootView, id);
      if (flItemMock == null) {
        break missingId;
      }

      id = R.id.iv_item_mock;
      ImageView ivItemMock = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMock == null) {
        break missingId;
      }

      id = R.id.stv_icon;
      SuperTextView stvIcon = ViewBindings.findChildViewById(rootView, id);
      if (stvIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_mock_comment;
      TextView tvItemMockComment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMockComment == null) {
        break missingId;
      }

      id = R.id.tv_item_mock_name;
      TextView tvItemMockName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMockName == null) {
        break missingId;
      }

      // All five views were found. The cast needs the root to be a LinearLayout, or it throws
      // ClassCastException.
      return new ItemMockTradingBinding((LinearLayout) rootView);
    }
    // The failing int ID is turned into its resource name, so a missing stv_icon is named in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
