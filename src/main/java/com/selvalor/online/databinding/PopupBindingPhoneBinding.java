/*
 * Binds the popup_binding_phone layout: a LinearLayout root with a bind button and title, content
 * and cancel text views. inflate builds the tree and calls bind. bind finds the four children in a
 * fixed sequence and stops at the first missing one with an exception naming its ID. Otherwise it
 * returns an instance exposing them through final fields.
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

public final class PopupBindingPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView bindButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  /**
   * Takes the four views plus the root as given; nothing here verifies they belong together.
   */
  public PopupBindingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView bindButton, @NonNull TextView contentText,
      @NonNull TextView titleText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.bindButton = bindButton;
    this.contentText = contentText;
    this.titleText = titleText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout that tops the popup_binding_phone tree.
    return rootView;
  }

  @NonNull
  public static PopupBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.popup_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBindingPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so an early exit names the exact view not found. If stvBinding is
    // present and tvBindingPhoneContent is not, the message names tvBindingPhoneContent and the
    // last two lookups never run.
    missingId: {
      id = R.id.stvBinding;
      SuperTextView bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.tvBindingPhoneContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvBindingPhoneTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // tvCancel is also looked up in other popups; searching under this rootView keeps it tied to
      // this layout.
      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout for this cast.
      return new PopupBindingPhoneBinding((LinearLayout) rootView, bindButton, contentText,
          titleText, cancelText);
    }
    // Builds the error from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
