/*
 * Binds the forced update popup layout (popup_forced_update) and exposes the LinearLayout root, a
 * list and a SuperTextView. inflate builds the tree and passes the root to bind. bind looks up
 * rv_forced_update, stv_forced_update and update_hint in that order and throws a
 * NullPointerException naming the first absent id. The hint text view is required but not kept, so
 * code that changes it must look it up again from getRoot().
 */
package com.meltelor.module_settings.databinding;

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

import com.coorchice.library.SuperTextView;
import com.meltelor.module_settings.R;

public final class PopupForcedUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvForcedUpdate;

  @NonNull
  public final SuperTextView stvForcedUpdate;

  public PopupForcedUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvForcedUpdate, @NonNull SuperTextView stvForcedUpdate) {
    this.rootView = rootView;
    this.rvForcedUpdate = rvForcedUpdate;
    this.stvForcedUpdate = stvForcedUpdate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupForcedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupForcedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_forced_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupForcedUpdateBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so the error message reflects the lookup that failed.
    // For example, if only update_hint is missing, id equals R.id.update_hint at the break.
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PopupForcedUpdateBinding((LinearLayout) rootView, rvForcedUpdate,
          stvForcedUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
