/*
 * Binds the dialog_phone_bind layout to typed fields for an icon, a confirm button, cancel text
 * and content text. inflate creates the tree and calls bind, which finds the four children in
 * order and throws, naming the first missing id, if any lookup fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class DialogPhoneBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView content;

  /**
   * Stores the root and children unchecked; bind guarantees each was found before calling this.
   */
  public DialogPhoneBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull SuperTextView confirmButton, @NonNull TextView cancelText,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.icon = icon;
    this.confirmButton = confirmButton;
    this.cancelText = cancelText;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated with attach set to false so that it, not the parent, is returned
    // for bind; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A lookup that returns null breaks out of this block, leaving id set to the id that was
    // missing.
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPhoneBindBinding((LinearLayout) rootView, icon, confirmButton, cancelText,
          content);
    }
    // If iv is present but tvCancel is missing, the stvConfirm lookup passes and the message names
    // tvCancel; tvContent is not tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
