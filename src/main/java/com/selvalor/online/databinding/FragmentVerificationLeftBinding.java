/*
 * Binds the fragment_verification_left layout, a ConstraintLayout that holds a ClearEditText
 * input, back and close icons, title, content and error texts, and two SuperTextView controls,
 * tvSend and stvConfirm. inflate creates the tree from the layout resource and passes it to bind.
 * bind looks up each required child in a fixed order and stops at the first one that is absent. It
 * then reports that id in a NullPointerException. Only after every lookup succeeds does it cast
 * the root and call the constructor, so an instance never holds a null view.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;
import com.coorchice.library.SuperTextView;

public final class FragmentVerificationLeftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText edit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final SuperTextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the order of the fields; bind fills them all from a single root after every
   * lookup has succeeded.
   */
  public FragmentVerificationLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText edit, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvContent, @NonNull TextView tvError,
      @NonNull SuperTextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.stvConfirm = stvConfirm;
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verification_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      // Lookups run in this sequence, and only the first gap is reported. For example, a layout
      // that lacks both edit and tvTitle produces an error naming edit.
      id = R.id.edit;
      ClearEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      // Both SuperTextView lookups assign straight to that type, so a view with one of these ids
      // but another class fails with ClassCastException here, not with the missing-view error.
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSend;
      SuperTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even though every child was
      // found.
      return new FragmentVerificationLeftBinding((ConstraintLayout) rootView, edit, ivBack, ivClose,
          stvConfirm, tvContent, tvError, tvSend, tvTitle);
    }
    // getResourceName turns the stored numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
