/*
 * Wraps a view tree inflated from item_float_symbol_setting with a FrameLayout root. bind checks
 * ivSorting, ivStickyTop, tvSymbolContent, tvSymbolName and viewSymbol in that order. It then
 * keeps the root and viewSymbol; the other four must exist but are not stored.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemGarvaLorSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Taken from the final lookup in bind, so it is set only after the other four children have been
   * found.
   */
  @NonNull
  public final View viewSymbol;

  /**
   * Parameter order is viewSymbol then root, the reverse of the field declarations; bind passes
   * them in this order.
   */
  public ItemGarvaLorSettingBinding(@NonNull View viewSymbol, @NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.viewSymbol = viewSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarvaLorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarvaLorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; attachment follows the flag.
    View root = inflater.inflate(R.layout.item_float_symbol_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarvaLorSettingBinding bind(@NonNull View rootView) {
    // After a break, id is the lookup that failed: with ivStickyTop absent, the message names
    // ivStickyTop and the three later ids are never checked.
    int id;
    missingId: {
      id = R.id.ivSorting;
      ImageView ivSorting = ViewBindings.findChildViewById(rootView, id);
      if (ivSorting == null) {
        break missingId;
      }

      id = R.id.ivStickyTop;
      ImageView ivStickyTop = ViewBindings.findChildViewById(rootView, id);
      if (ivStickyTop == null) {
        break missingId;
      }

      id = R.id.tvSymbolContent;
      TextView tvSymbolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolContent == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.viewSymbol;
      View viewSymbol = ViewBindings.findChildViewById(rootView, id);
      if (viewSymbol == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if item_float_symbol_setting has a root other than
      // FrameLayout.
      return new ItemGarvaLorSettingBinding(viewSymbol, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
