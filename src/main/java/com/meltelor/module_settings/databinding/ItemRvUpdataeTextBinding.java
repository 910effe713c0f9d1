/*
 * Binds the text item layout (item_rv_updatae_text) and exposes only its RelativeLayout root. bind
 * checks that tv_item_common_text exists and throws a NullPointerException naming it if it does
 * not.
 */
package com.meltelor.module_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_settings.R;

public final class ItemRvUpdataeTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemRvUpdataeTextBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvUpdataeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvUpdataeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so a true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_rv_updatae_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvUpdataeTextBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This text view is required but not stored, so callers that set its text must find it again
      // from getRoot().
      id = R.id.tv_item_common_text;
      TextView tvItemCommonText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommonText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemRvUpdataeTextBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
