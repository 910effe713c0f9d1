/*
 * Binds the dialog_invite_code_edit layout, whose root is a ConstraintLayout, into an object with
 * one final field per child. It covers an input field, two image buttons, a confirm SuperTextView,
 * two text views and a plain separator view. Inflate produces the tree and delegates to bind. Bind
 * looks up seven children in order and fails on the first one absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class DialogInviteCodeEditBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the other children, so bind can only succeed on a layout
   * whose root is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Declared as ImageButton, so the view at this id must be an ImageButton for bind to assign it.
   */
  @NonNull
  public final ImageButton ivInputClear;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View viewSplitLine;

  /**
   * Stores the arguments with no checks; only bind confirms that each view was found.
   */
  public DialogInviteCodeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull ImageButton ibClose, @NonNull ImageButton ivInputClear,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ibClose = ibClose;
    this.ivInputClear = ivInputClear;
    this.stvConfirm = stvConfirm;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so it returns the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_invite_code_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeEditBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ibClose;
      // A non-ImageButton view at this id would throw ClassCastException on assignment, because
      // the lookup returns the requested type unchecked.
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivInputClear;
      ImageButton ivInputClear = ViewBindings.findChildViewById(rootView, id);
      if (ivInputClear == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      // As the last lookup, this runs only after the six views before it have all been found.
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogInviteCodeEditBinding((ConstraintLayout) rootView, etInput, ibClose,
          ivInputClear, stvConfirm, tvInfo, tvTitle, viewSplitLine);
    }
    // For example, with ivInputClear missing, id holds R.id.ivInputClear, the later four lookups
    // are skipped, and the message names ivInputClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
