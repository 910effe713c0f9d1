/*
 * Gives typed access to the views of the dialog_send_code layout. The root is a LinearLayout with
 * SMS and WhatsApp ConstraintLayout groups, their name and mobile texts, a title, a subtitle and a
 * customer-service text. inflate produces the view tree and passes its root to bind, which looks
 * up eleven child IDs in order and builds the binding only when every one is present. The first ID
 * not found stops the lookup and is reported in a NullPointerException.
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

public final class DialogSendCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout smsLayout;

  @NonNull
  public final ConstraintLayout whatsAppLayout;

  @NonNull
  public final TextView customerServiceText;

  @NonNull
  public final TextView smsMobileText;

  @NonNull
  public final TextView smsNameText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView whatsAppMobileText;

  @NonNull
  public final TextView whatsAppNameText;

  public DialogSendCodeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout smsLayout,
      @NonNull ConstraintLayout whatsAppLayout, @NonNull TextView customerServiceText,
      @NonNull TextView smsMobileText, @NonNull TextView smsNameText,
      @NonNull TextView subTitleText, @NonNull TextView titleText,
      @NonNull TextView whatsAppMobileText, @NonNull TextView whatsAppNameText) {
    this.rootView = rootView;
    this.smsLayout = smsLayout;
    this.whatsAppLayout = whatsAppLayout;
    this.customerServiceText = customerServiceText;
    this.smsMobileText = smsMobileText;
    this.smsNameText = smsNameText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.whatsAppMobileText = whatsAppMobileText;
    this.whatsAppNameText = whatsAppNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; callers that
    // need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so passing true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.dialog_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCodeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so after a break it names the view that was missing.
    missingId: {
      id = R.id.clSMS;
      ConstraintLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.clWhatsApp;
      ConstraintLayout whatsAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLayout == null) {
        break missingId;
      }

      // ivSMS and ivWhatsApp must exist for bind to succeed, yet the binding keeps no field for
      // either, so they can be reached only through the root view.
      id = R.id.ivSMS;
      ImageView ivSMS = ViewBindings.findChildViewById(rootView, id);
      if (ivSMS == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView customerServiceText = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceText == null) {
        break missingId;
      }

      id = R.id.tvSMSMobile;
      TextView smsMobileText = ViewBindings.findChildViewById(rootView, id);
      if (smsMobileText == null) {
        break missingId;
      }

      id = R.id.tvSMSName;
      TextView smsNameText = ViewBindings.findChildViewById(rootView, id);
      if (smsNameText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppMobile;
      TextView whatsAppMobileText = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppMobileText == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppName;
      TextView whatsAppNameText = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppNameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException even
      // though every child lookup succeeded.
      return new DialogSendCodeBinding((LinearLayout) rootView, smsLayout, whatsAppLayout,
          customerServiceText, smsMobileText, smsNameText, subTitleText, titleText,
          whatsAppMobileText, whatsAppNameText);
    }
    // Example: a layout without tvSMSName breaks out with id set to R.id.tvSMSName, and the
    // message ends with that ID's resource name, in the form package:id/tvSMSName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
