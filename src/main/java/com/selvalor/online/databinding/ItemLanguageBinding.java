/*
 * Binds the item_language layout, whose RelativeLayout root contains an ImageView and a TextView.
 * bind checks that both IDs exist and throws with the name of the first one missing. It returns a
 * binding that exposes only the root.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemLanguageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the RelativeLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_item_language;
      ImageView ivItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLanguage == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID: it is the view passed in, so it needs no
      // search and cannot be missing. A root that is not a RelativeLayout fails here, before the
      // text view is checked.
      RelativeLayout rlItemLanguage = (RelativeLayout) rootView;

      id = R.id.tv_item_language;
      TextView tvItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLanguage == null) {
        break missingId;
      }

      // Reached only when both children were found; it stores the root already cast above.
      return new ItemLanguageBinding(rlItemLanguage);
    }
    // id holds whichever of iv_item_language and tv_item_language failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
