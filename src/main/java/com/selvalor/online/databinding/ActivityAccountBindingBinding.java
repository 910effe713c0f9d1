/*
 * Binds the views of the activity_account_binding layout to typed fields. inflate builds the view
 * tree, and bind finds thirteen children by their snake_case ids and hands them, with the
 * LinearLayout root, to the constructor. Lookups run in a fixed order, and the first id not found
 * ends them with an exception naming that id. A binding object therefore never exists with a
 * missing view.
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

public final class ActivityAccountBindingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText etBindingEmail;

  @NonNull
  public final EditText etBindingEmailSms;

  @NonNull
  public final EditText etBindingPhone;

  @NonNull
  public final EditText etSmsVerification;

  @NonNull
  public final ImageView ivTimeZone;

  @NonNull
  public final LinearLayout llBindingEmail;

  @NonNull
  public final LinearLayout llBindingPhone;

  /**
   * rivTimeZone is a RoundedImageView, separate from the plain ImageView ivTimeZone; each has its
   * own id.
   */
  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final SuperTextView stvAccountBinding;

  /**
   * Despite the stv prefix, stvBindingEmailCode and stvSmsCode are plain TextViews; only
   * stvAccountBinding is a SuperTextView.
   */
  @NonNull
  public final TextView stvBindingEmailCode;

  @NonNull
  public final TextView stvSmsCode;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Assigns each argument unchanged; parameter order must match the call in bind exactly, since
   * adjacent parameters share types and a swap would still compile.
   */
  public ActivityAccountBindingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBindingEmail, @NonNull EditText etBindingEmailSms,
      @NonNull EditText etBindingPhone, @NonNull EditText etSmsVerification,
      @NonNull ImageView ivTimeZone, @NonNull LinearLayout llBindingEmail,
      @NonNull LinearLayout llBindingPhone, @NonNull RoundedImageView rivTimeZone,
      @NonNull SuperTextView stvAccountBinding, @NonNull TextView stvBindingEmailCode,
      @NonNull TextView stvSmsCode, @NonNull TextView tvCustomerService,
      @NonNull TextView tvTimeZone) {
    this.root = rootView;
    this.etBindingEmail = etBindingEmail;
    this.etBindingEmailSms = etBindingEmailSms;
    this.etBindingPhone = etBindingPhone;
    this.etSmsVerification = etSmsVerification;
    this.ivTimeZone = ivTimeZone;
    this.llBindingEmail = llBindingEmail;
    this.llBindingPhone = llBindingPhone;
    this.rivTimeZone = rivTimeZone;
    this.stvAccountBinding = stvAccountBinding;
    this.stvBindingEmailCode = stvBindingEmailCode;
    this.stvSmsCode = stvSmsCode;
    this.tvCustomerService = tvCustomerService;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false: the view is built but attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_account_binding, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks out on null, so after the block id names the
    // view that was not found.
    missingId: {
      // Ids are snake_case and each field name is its id with underscores removed and the
      // following letters capitalized, for example et_binding_email to etBindingEmail.
      id = R.id.et_binding_email;
      EditText etBindingEmail = ViewBindings.findChildViewById(rootView, id);
      if (etBindingEmail == null) {
        break missingId;
      }

      id = R.id.et_binding_email_sms;
      EditText etBindingEmailSms = ViewBindings.findChildViewById(rootView, id);
      if (etBindingEmailSms == null) {
        break missingId;
      }

      id = R.id.et_binding_phone;
      EditText etBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBindingPhone == null) {
        break missingId;
      }

      id = R.id.et_sms_verification;
      EditText etSmsVerification = ViewBindings.findChildViewById(rootView, id);
      if (etSmsVerification == null) {
        break missingId;
      }

      id = R.id.iv_time_zone;
      ImageView ivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZone == null) {
        break missingId;
      }

      id = R.id.ll_binding_email;
      LinearLayout llBindingEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBindingEmail == null) {
        break missingId;
      }

      id = R.id.ll_binding_phone;
      LinearLayout llBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindingPhone == null) {
        break missingId;
      }

      id = R.id.riv_time_zone;
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
        break missingId;
      }

      id = R.id.stv_account_binding;
      SuperTextView stvAccountBinding = ViewBindings.findChildViewById(rootView, id);
      if (stvAccountBinding == null) {
        break missingId;
      }

      id = R.id.stv_binding_email_code;
      TextView stvBindingEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (stvBindingEmailCode == null) {
        break missingId;
      }

      id = R.id.stv_sms_code;
      TextView stvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (stvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccountBindingBinding((LinearLayout) rootView, etBindingEmail,
          etBindingEmailSms, etBindingPhone, etSmsVerification, ivTimeZone, llBindingEmail,
          llBindingPhone, rivTimeZone, stvAccountBinding, stvBindingEmailCode, stvSmsCode,
          tvCustomerService, tvTimeZone);
    }
    // getResourceName gives the full resource name, so if only et_sms_verification is absent the
    // message ends with id/et_sms_verification.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
