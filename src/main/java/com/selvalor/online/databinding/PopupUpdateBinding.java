/*
 * Gives typed access to the popup_update layout, whose children include a RecyclerView, two
 * SuperTextViews, a TextView and a plain View, all under a LinearLayout root. inflate creates the
 * tree and passes the root to bind. bind finds each child by its snake-case ID and stores it in
 * the camel-case field. Any absent child stops binding with an exception.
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

public final class PopupUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.rv_update; each field here comes from a snake-case ID whose name differs from
   * the field name, so searches for the ID will not find the field.
   */
  @NonNull
  public final RecyclerView rvUpdate;

  @NonNull
  public final SuperTextView stvUpdateCancel;

  @NonNull
  public final SuperTextView stvUpdateConfirm;

  @NonNull
  public final TextView updateHint;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  public PopupUpdateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvUpdate,
      @NonNull SuperTextView stvUpdateCancel, @NonNull SuperTextView stvUpdateConfirm,
      @NonNull TextView updateHint, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvUpdate = rvUpdate;
    this.stvUpdateCancel = stvUpdateCancel;
    this.stvUpdateConfirm = stvUpdateConfirm;
    this.updateHint = updateHint;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachment, if requested, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so the first absent view in that sequence decides which ID the
    // exception reports.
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

      id = R.id.update_hint;
      TextView updateHint = ViewBindings.findChildViewById(rootView, id);
      if (updateHint == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise a ClassCastException is thrown
      // after all lookups have passed.
      return new PopupUpdateBinding((LinearLayout) rootView, rvUpdate, stvUpdateCancel,
          stvUpdateConfirm, updateHint, viewLine);
    }
    // The message carries the full name, for example com.selvalor.online:id/view_line when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
