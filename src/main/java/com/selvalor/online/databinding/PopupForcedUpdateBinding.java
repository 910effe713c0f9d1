/*
 * Binds popup_forced_update, whose LinearLayout root holds a RecyclerView, a SuperTextView and a
 * hint text view. bind checks that all three children are present, in that order, and otherwise
 * throws with the missing id's name. The binding it returns holds only the root, so the root is
 * the only view reachable through it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupForcedUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes only the root; no child views are stored.
   */
  public PopupForcedUpdateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupForcedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupForcedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's top view; attaching happens below only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_forced_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupForcedUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are rv_forced_update, stv_forced_update, then update_hint. Each found view is only
    // checked for null, and the first absent one is reported.
    missingId: {
      id = R.id.rv_forced_update;
      RecyclerView rvForcedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rvForcedUpdate == null) {
        break missingId;
      }

      id = R.id.stv_forced_update;
      SuperTextView stvForcedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (stvForcedUpdate == null) {
        break missingId;
      }

      id = R.id.update_hint;
      TextView updateHint = ViewBindings.findChildViewById(rootView, id);
      if (updateHint == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs a LinearLayout root.
      return new PopupForcedUpdateBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
