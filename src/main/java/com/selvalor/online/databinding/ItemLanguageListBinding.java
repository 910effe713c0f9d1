/*
 * Binds item_language_list, which has the same RelativeLayout root, iv_item_language and
 * tv_item_language as the item_language layout, plus one more ImageView, ivIcon. bind checks all
 * three children in order and throws with the first missing name. It keeps only the root.
 */
package com.selvalor.online.databinding;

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

import com.selvalor.online.R;

public final class ItemLanguageListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemLanguageListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the RelativeLayout root rather than parent.
    View root = inflater.inflate(R.layout.item_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // ivIcon is checked first, so a layout lacking both image views reports ivIcon.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_language;
      ImageView ivItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLanguage == null) {
        break missingId;
      }

      // The root is cast before the last lookup, so a root of the wrong type throws
      // ClassCastException even when tv_item_language is also missing.
      RelativeLayout rlItemLanguage = (RelativeLayout) rootView;

      id = R.id.tv_item_language;
      TextView tvItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLanguage == null) {
        break missingId;
      }

      // Built only after all three lookups pass; no child reference is kept.
      return new ItemLanguageListBinding(rlItemLanguage);
    }
    // Turns the failed ID into its resource name; for example, a missing tv_item_language is
    // reported after the two image views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
