/*
 * Binds the normal update popup layout (popup_normal_update) and exposes the LinearLayout root,
 * the list, the cancel and confirm SuperTextViews and a divider view. Either inflate overload
 * builds the tree and calls bind. bind finds rv_update, stv_update_cancel, stv_update_confirm,
 * update_hint and view_line in that order and throws a NullPointerException naming the first one
 * missing.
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

public final class PopupNormalUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUpdate;

  @NonNull
  public final SuperTextView stvUpdateCancel;

  @NonNull
  public final SuperTextView stvUpdateConfirm;

  /**
   * This field is typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  public PopupNormalUpdateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvUpdate,
      @NonNull SuperTextView stvUpdateCancel, @NonNull SuperTextView stvUpdateConfirm,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvUpdate = rvUpdate;
    this.stvUpdateCancel = stvUpdateCancel;
    this.stvUpdateConfirm = stvUpdateConfirm;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNormalUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNormalUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's layout params while attaching stays optional; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.popup_normal_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNormalUpdateBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_update;
      RecyclerView rvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdate == null) {
        break missingId;
      }

      id = R.id.stv_update_cancel;
      SuperTextView stvUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvUpdateCancel == null) {
        break missingId;
      }

      id = R.id.stv_update_confirm;
      SuperTextView stvUpdateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvUpdateConfirm == null) {
        break missingId;
      }

      // update_hint must exist for bind to succeed but is not passed on, so this binding offers no
      // field for it.
      id = R.id.update_hint;
      TextView updateHint = ViewBindings.findChildViewById(rootView, id);
      if (updateHint == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The lookup is typed as a plain View, so any widget type carrying this id satisfies the
      // check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PopupNormalUpdateBinding((LinearLayout) rootView, rvUpdate, stvUpdateCancel,
          stvUpdateConfirm, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
