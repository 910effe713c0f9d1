/*
 * Binds the item_updatae_text layout, a RelativeLayout holding one required text view. bind throws
 * NullPointerException naming that view's id if it is absent, and otherwise wraps the root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemUpdataeTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemUpdataeTextBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdataeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdataeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation, so the returned binding always wraps the layout
    // root.
    View root = inflater.inflate(R.layout.item_updatae_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdataeTextBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // With a single lookup, a break can only mean tv_item_common_text is missing, and the message
    // names it.
    missingId: {
      id = R.id.tv_item_common_text;
      TextView tvItemCommonText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommonText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new ItemUpdataeTextBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
