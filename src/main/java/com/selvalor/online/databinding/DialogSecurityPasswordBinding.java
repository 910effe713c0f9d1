/*
 * Gives typed access to the views of the dialog_security_password layout. The one-argument inflate
 * calls the three-argument inflate, which inflates the layout and passes its root to bind. bind
 * looks up seven child views by ID in a fixed order and, only when all of them are found, builds
 * the binding with the root cast to ConstraintLayout. A missing view stops the lookup at once and
 * raises a NullPointerException that names that view's resource. Every field is final, so a
 * binding holds the same views for its whole life.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.SwitchImageView;
import com.chaos.view.PinView;
import com.coorchice.library.SuperTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogSecurityPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.edit, not from an ID that matches this field's name.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final SwitchImageView visibleSwitch;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView titleText;

  public DialogSecurityPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull PinView pinView,
      @NonNull ImageButton closeButton, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull SwitchImageView visibleSwitch, @NonNull SuperTextView confirmButton,
      @NonNull TextView forgotText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.pinView = pinView;
    this.closeButton = closeButton;
    this.loadingIndicator = loadingIndicator;
    this.visibleSwitch = visibleSwitch;
    this.confirmButton = confirmButton;
    this.forgotText = forgotText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. Attachment is done by hand below, so parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_security_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // still holds the first ID that was not found. For example, a layout lacking both tvForgot and
    // tvTitle reports tvForgot, because it is checked first.
    missingId: {
      id = R.id.edit;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.sivVisible;
      SwitchImageView visibleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (visibleSwitch == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child lookup has passed.
      return new DialogSecurityPasswordBinding((ConstraintLayout) rootView, pinView, closeButton,
          loadingIndicator, visibleSwitch, confirmButton, forgotText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
