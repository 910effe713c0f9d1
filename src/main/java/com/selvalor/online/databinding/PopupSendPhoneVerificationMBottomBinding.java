/*
 * Binds a ConstraintLayout root that holds an SMS option and a WhatsApp option, each with its own
 * layout, icon, name TextView and mobile TextView, plus a close icon, a title and a divider. The
 * static bind method resolves all eleven children by ID in a fixed order and throws
 * NullPointerException naming the first ID it cannot find. Only when every child is found does it
 * cast the root and call the private constructor, which keeps each view in a public final field.
 * getRoot returns the cast root.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupSendPhoneVerificationMBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout smsLayout;

  @NonNull
  public final ConstraintLayout whatsAppLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final ImageView whatsAppIcon;

  /**
   * Typed as a plain View, so whatever widget carries the lineV ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView smsMobile;

  @NonNull
  public final TextView smsName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView whatsAppMobile;

  @NonNull
  public final TextView whatsAppName;

  private PopupSendPhoneVerificationMBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout smsLayout, @NonNull ConstraintLayout whatsAppLayout,
      @NonNull ImageView closeIcon, @NonNull ImageView smsIcon, @NonNull ImageView whatsAppIcon,
      @NonNull View divider, @NonNull TextView smsMobile, @NonNull TextView smsName,
      @NonNull TextView title, @NonNull TextView whatsAppMobile, @NonNull TextView whatsAppName) {
    this.rootView = rootView;
    this.smsLayout = smsLayout;
    this.whatsAppLayout = whatsAppLayout;
    this.closeIcon = closeIcon;
    this.smsIcon = smsIcon;
    this.whatsAppIcon = whatsAppIcon;
    this.divider = divider;
    this.smsMobile = smsMobile;
    this.smsName = smsName;
    this.title = title;
    this.whatsAppMobile = whatsAppMobile;
    this.whatsAppName = whatsAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSendPhoneVerificationMBottomBinding bind(@NonNull View rootView) {
    // Reassigned before each of the eleven lookups, so after a break it identifies the child that
    // was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw and never reaches the
    // constructor.
    missingId: {
      // Lookups run in this order, so when several children are absent only the first one checked,
      // starting with clSMS, is reported.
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

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivSMS;
      ImageView smsIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsIcon == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView whatsAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppIcon == null) {
        break missingId;
      }

      id = R.id.lineV;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvSMSMobile;
      TextView smsMobile = ViewBindings.findChildViewById(rootView, id);
      if (smsMobile == null) {
        break missingId;
      }

      id = R.id.tvSMSName;
      TextView smsName = ViewBindings.findChildViewById(rootView, id);
      if (smsName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppMobile;
      TextView whatsAppMobile = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppMobile == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppName;
      TextView whatsAppName = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppName == null) {
        break missingId;
      }

      // Only now is the root cast, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child has already been found.
      return new PopupSendPhoneVerificationMBottomBinding((ConstraintLayout) rootView, smsLayout,
          whatsAppLayout, closeIcon, smsIcon, whatsAppIcon, divider, smsMobile, smsName, title,
          whatsAppMobile, whatsAppName);
    }
    // The ID is turned into its resource name so the exception text says which view, such as
    // id/tvWhatsAppName, is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
