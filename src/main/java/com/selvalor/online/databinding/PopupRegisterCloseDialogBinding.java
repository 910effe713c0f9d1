/*
 * Holds typed views of the popup_register_close_dialog layout under a FrameLayout: a SuperTextView
 * confirm button and cancel, content and title texts. Inflation and binding both end in bind. Bind
 * checks five ids in order, throws naming the first absent one, and otherwise creates the holder.
 * The first id it checks, ivImg, has to exist for binding to succeed, yet it is not kept in any
 * field.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupRegisterCloseDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SuperTextView stvConfirm;

  /**
   * 取消
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * 内容
   */
  @NonNull
  public final TextView tvContent;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  public PopupRegisterCloseDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRegisterCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRegisterCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, taking LayoutParams from parent when present, so bind sees only
    // this dialog's subtree.
    View root = inflater.inflate(R.layout.popup_register_close_dialog, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRegisterCloseDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Presence check: an ivImg child is required for bind to return, but the found view is
      // discarded rather than handed to the constructor.
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all five checks passed; ivImg is left out of the argument list, so this
      // holder has four child fields.
      return new PopupRegisterCloseDialogBinding((FrameLayout) rootView, stvConfirm, tvCancel,
          tvContent, tvTitle);
    }
    // Turns the failing id into its resource name for the exception, e.g. the ivImg name if the
    // layout has no such image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
