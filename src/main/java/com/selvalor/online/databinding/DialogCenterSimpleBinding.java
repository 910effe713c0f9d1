/*
 * Binds the dialog_center_simple layout, a LinearLayout root with a confirm SuperTextView and one
 * content text view, into a small object with final fields. Inflate creates the tree and then
 * calls bind. Bind checks the two children in order and fails on the first that is missing.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class DialogCenterSimpleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Does no validation; only bind ensures both views came from the same root.
   */
  public DialogCenterSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout parameters only; attaching is handled by the check
    // below.
    View root = inflater.inflate(R.layout.dialog_center_simple, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterSimpleBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.stvConfirm;
      // If stvConfirm is missing, tvContent is never searched, and the error reports stvConfirm.
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogCenterSimpleBinding((LinearLayout) rootView, stvConfirm, tvContent);
    }
    // The message carries the full name of the missing id, in the form package:id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
