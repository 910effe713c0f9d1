/*
 * Binds the activity_change_binding layout, exposing its inputs, labels, layouts and button as
 * final fields typed as the views the code expects. Both inflate overloads end in bind, which
 * finds every required view under the root, throws on the first one missing, and otherwise builds
 * the binding through the constructor. getRoot returns the LinearLayout at the top of the tree.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityChangeBindingBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the layout's root element must be a
   * LinearLayout or that cast throws.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText emailSmsInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText smsVerificationInput;

  @NonNull
  public final ImageView timeZoneIcon;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RoundedImageView timeZoneAvatar;

  @NonNull
  public final SuperTextView accountBindingButton;

  @NonNull
  public final TextView bindingEmailCodeText;

  @NonNull
  public final TextView smsCodeText;

  @NonNull
  public final TextView changeBindingTitle;

  @NonNull
  public final TextView customerServiceText;

  @NonNull
  public final TextView timeZoneText;

  /**
   * Assigns each argument to its field without null checks. A binding built here directly, rather
   * than through bind, carries whatever views the caller passes.
   */
  public ActivityChangeBindingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailInput, @NonNull EditText emailSmsInput, @NonNull EditText phoneInput,
      @NonNull EditText smsVerificationInput, @NonNull ImageView timeZoneIcon,
      @NonNull LinearLayout emailLayout, @NonNull LinearLayout phoneLayout,
      @NonNull RoundedImageView timeZoneAvatar, @NonNull SuperTextView accountBindingButton,
      @NonNull TextView bindingEmailCodeText, @NonNull TextView smsCodeText,
      @NonNull TextView changeBindingTitle, @NonNull TextView customerServiceText,
      @NonNull TextView timeZoneText) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailSmsInput = emailSmsInput;
    this.phoneInput = phoneInput;
    this.smsVerificationInput = smsVerificationInput;
    this.timeZoneIcon = timeZoneIcon;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.timeZoneAvatar = timeZoneAvatar;
    this.accountBindingButton = accountBindingButton;
    this.bindingEmailCodeText = bindingEmailCodeText;
    this.smsCodeText = smsCodeText;
    this.changeBindingTitle = changeBindingTitle;
    this.customerServiceText = customerServiceText;
    this.timeZoneText = timeZoneText;
  }

  /**
   * Returns the root stored at construction, the view to attach so that the whole layout appears.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are generated for the root until it is attached
   * somewhere that supplies them.
   */
  @NonNull
  public static ActivityChangeBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityChangeBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but not attaching lets it derive the root's layout params
    // from parent while still returning the inflated root.
    View root = inflater.inflate(R.layout.activity_change_binding, parent, false);
    // Attaching by hand keeps root as the inflated view. Letting the inflater attach would return
    // parent, which bind would then search and cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fourteen ids in the order written. Any id that is not found stops the block at
   * once, so the views after it are never looked up.
   */
  @NonNull
  public static ActivityChangeBindingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so it always holds the id currently being checked.
      // If et_binding_phone and tv_time_zone were both missing, the exception would name
      // et_binding_phone, the earlier of the two.
      id = R.id.et_binding_email;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.et_binding_email_sms;
      EditText emailSmsInput = ViewBindings.findChildViewById(rootView, id);
      if (emailSmsInput == null) {
        break missingId;
      }

      id = R.id.et_binding_phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.et_sms_verification;
      EditText smsVerificationInput = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationInput == null) {
        break missingId;
      }

      id = R.id.iv_time_zone;
      ImageView timeZoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneIcon == null) {
        break missingId;
      }

      id = R.id.ll_binding_email;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.ll_binding_phone;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.riv_time_zone;
      RoundedImageView timeZoneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneAvatar == null) {
        break missingId;
      }

      id = R.id.stv_account_binding;
      SuperTextView accountBindingButton = ViewBindings.findChildViewById(rootView, id);
      if (accountBindingButton == null) {
        break missingId;
      }

      id = R.id.stv_binding_email_code;
      TextView bindingEmailCodeText = ViewBindings.findChildViewById(rootView, id);
      if (bindingEmailCodeText == null) {
        break missingId;
      }

      id = R.id.stv_sms_code;
      TextView smsCodeText = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeText == null) {
        break missingId;
      }

      id = R.id.tv_change_binding_title;
      TextView changeBindingTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeBindingTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView customerServiceText = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceText == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView timeZoneText = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Returning here skips the exception code
      // that follows the block.
      return new ActivityChangeBindingBinding((LinearLayout) rootView, emailInput, emailSmsInput,
          phoneInput, smsVerificationInput, timeZoneIcon, emailLayout, phoneLayout, timeZoneAvatar,
          accountBindingButton, bindingEmailCodeText, smsCodeText, changeBindingTitle,
          customerServiceText, timeZoneText);
    }
    // Converts the failing numeric id into its full resource name, in package:type/entry form, for
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming that resource, not as a null field
    // later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
