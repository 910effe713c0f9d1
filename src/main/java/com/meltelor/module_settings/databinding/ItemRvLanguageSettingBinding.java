/*
 * Binds the language setting item layout (item_rv_language_setting) and exposes the RelativeLayout
 * root, the language icon and the language label. inflate builds the tree and passes the root to
 * bind. bind looks up iv_item_language, then tv_item_language, and throws a NullPointerException
 * naming whichever is missing first.
 */
package com.meltelor.module_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_settings.R;

public final class ItemRvLanguageSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemLanguage;

  @NonNull
  public final TextView tvItemLanguage;

  public ItemRvLanguageSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemLanguage, @NonNull TextView tvItemLanguage) {
    this.rootView = rootView;
    this.ivItemLanguage = ivItemLanguage;
    this.tvItemLanguage = tvItemLanguage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rv_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLanguageSettingBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_item_language;
      ImageView ivItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLanguage == null) {
        break missingId;
      }

      // The root is cast after the icon is found and before the label lookup. A root that is not a
      // RelativeLayout therefore throws ClassCastException here only when iv_item_language exists;
      // if the icon is missing, the missing-view error is thrown instead.
      RelativeLayout rvItem = (RelativeLayout) rootView;

      id = R.id.tv_item_language;
      TextView tvItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLanguage == null) {
        break missingId;
      }

      return new ItemRvLanguageSettingBinding(rvItem, ivItemLanguage, tvItemLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
