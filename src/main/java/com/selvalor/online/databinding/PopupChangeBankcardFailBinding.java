/*
 * Wraps the popup_change_bankcard_fail layout under a ConstraintLayout root, exposing a close
 * image, a title, cancel and confirm SuperTextViews, and two divider views. inflate creates the
 * view tree and passes its root to bind. bind resolves six IDs in order and throws on the first
 * one missing; otherwise it calls the constructor with all of them. Fields are final and set only
 * in the constructor.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupChangeBankcardFailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final SuperTextView cancelButton;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any widget class placed under viewHorizontal satisfies the lookup; the
   * same holds for verticalDivider.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View verticalDivider;

  public PopupChangeBankcardFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull SuperTextView cancelButton,
      @NonNull SuperTextView confirmButton, @NonNull TextView titleText,
      @NonNull View horizontalDivider, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.horizontalDivider = horizontalDivider;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeBankcardFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeBankcardFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent, if present, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.popup_change_bankcard_fail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeBankcardFailBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, each recording its ID first; if viewHorizontal is missing,
    // the first four succeed, id is left as R.id.viewHorizontal, and viewVertical is never looked
    // up.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      SuperTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewHorizontal;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.viewVertical;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopupChangeBankcardFailBinding((ConstraintLayout) rootView, closeImage,
          cancelButton, confirmButton, titleText, horizontalDivider, verticalDivider);
    }
    // Reports the single ID left in id, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
