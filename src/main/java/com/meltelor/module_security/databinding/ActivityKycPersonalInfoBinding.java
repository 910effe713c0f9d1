/*
 * Binds activity_kyc_personal_info: three TextViews and a BankFieldsView beneath a LinearLayout
 * root become final fields. inflate creates the tree, and bind resolves the four children by id.
 * bind throws a NullPointerException that names the first missing id, so a mismatch between the
 * layout and this binding shows up at once.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;
import com.meltelor.module_security.widget.BankFieldsView;

public final class ActivityKycPersonalInfoBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView tvReRecognize;

  @NonNull public final TextView tvSubmit;

  @NonNull public final TextView tvSubtitle;

  /**
   * The lookup assigns whatever view carries view_bank_fields to this type, so a different view
   * class under that id fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull public final BankFieldsView viewBankFields;

  public ActivityKycPersonalInfoBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvReRecognize,
      @NonNull TextView tvSubmit,
      @NonNull TextView tvSubtitle,
      @NonNull BankFieldsView viewBankFields) {
    this.rootView = rootView;
    this.tvReRecognize = tvReRecognize;
    this.tvSubmit = tvSubmit;
    this.tvSubtitle = tvSubtitle;
    this.viewBankFields = viewBankFields;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycPersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, whatever attachToParent says, so attaching is a
    // separate step and the root is added at most once.
    View root = inflater.inflate(R.layout.activity_kyc_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycPersonalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_re_recognize;
      TextView tvReRecognize = ViewBindings.findChildViewById(rootView, id);
      if (tvReRecognize == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id holds R.id.view_bank_fields, and the message
      // names that view even though the three TextViews were already found.
      id = R.id.view_bank_fields;
      BankFieldsView viewBankFields = ViewBindings.findChildViewById(rootView, id);
      if (viewBankFields == null) {
        break missingId;
      }

      return new ActivityKycPersonalInfoBinding(
          (LinearLayout) rootView, tvReRecognize, tvSubmit, tvSubtitle, viewBankFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
