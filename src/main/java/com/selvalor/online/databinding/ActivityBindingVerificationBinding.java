/*
 * Wraps the activity_binding_verification layout, whose root is a LinearLayout, giving typed
 * access to an email row and a phone row. inflate builds the tree and calls bind, which can also
 * take a tree inflated elsewhere. bind looks up each required child by id and throws on the first
 * one it cannot find; otherwise it passes the found views to the constructor. Each row has a
 * ConstraintLayout container, a text view and an unbinding text view as fields.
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

public final class ActivityBindingVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemBindingEmail;

  @NonNull
  public final ConstraintLayout clItemBindingPhone;

  @NonNull
  public final TextView tvBindingEmail;

  @NonNull
  public final TextView tvBindingPhone;

  @NonNull
  public final TextView tvEmailUnbinding;

  @NonNull
  public final TextView tvPhoneUnbinding;

  /**
   * Four arguments share the TextView type, so swapping two still compiles but binds the wrong
   * views; bind passes them in field order.
   */
  public ActivityBindingVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemBindingEmail, @NonNull ConstraintLayout clItemBindingPhone,
      @NonNull TextView tvBindingEmail, @NonNull TextView tvBindingPhone,
      @NonNull TextView tvEmailUnbinding, @NonNull TextView tvPhoneUnbinding) {
    this.rootView = rootView;
    this.clItemBindingEmail = clItemBindingEmail;
    this.clItemBindingPhone = clItemBindingPhone;
    this.tvBindingEmail = tvBindingEmail;
    this.tvBindingPhone = tvBindingPhone;
    this.tvEmailUnbinding = tvEmailUnbinding;
    this.tvPhoneUnbinding = tvPhoneUnbinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes the call return the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_binding_verification, parent, false);
    // parent must be non-null when attachToParent is true; the root is added before bind runs, so
    // it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingVerificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_item_binding_email;
      ConstraintLayout clItemBindingEmail = ViewBindings.findChildViewById(rootView, id);
      if (clItemBindingEmail == null) {
        break missingId;
      }

      id = R.id.cl_item_binding_phone;
      ConstraintLayout clItemBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (clItemBindingPhone == null) {
        break missingId;
      }

      // riv_binding_email and riv_binding_phone must exist for bind to succeed, though the
      // constructor takes no argument for them.
      id = R.id.riv_binding_email;
      ImageView rivBindingEmail = ViewBindings.findChildViewById(rootView, id);
      if (rivBindingEmail == null) {
        break missingId;
      }

      id = R.id.riv_binding_phone;
      ImageView rivBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (rivBindingPhone == null) {
        break missingId;
      }

      // Example: with both containers and both images found but tv_binding_email absent, the
      // message names tv_binding_email, and the phone and unbinding ids are never checked.
      id = R.id.tv_binding_email;
      TextView tvBindingEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingEmail == null) {
        break missingId;
      }

      id = R.id.tv_binding_phone;
      TextView tvBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingPhone == null) {
        break missingId;
      }

      id = R.id.tv_email_unbinding;
      TextView tvEmailUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUnbinding == null) {
        break missingId;
      }

      id = R.id.tv_phone_unbinding;
      TextView tvPhoneUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneUnbinding == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityBindingVerificationBinding((LinearLayout) rootView, clItemBindingEmail,
          clItemBindingPhone, tvBindingEmail, tvBindingPhone, tvEmailUnbinding, tvPhoneUnbinding);
    }
    // The label missingId and this local of the same name do not clash, because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
