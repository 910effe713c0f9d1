/*
 * Holds typed references into the activity_kyc_auth_level3 layout: its LinearLayout root and three
 * L3VerifyStepView children for address, ID card and risk assessment. Both inflate overloads end
 * in bind, which resolves the children by id in a fixed order. It either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;
import com.meltelor.module_security.widget.L3VerifyStepView;

public final class ActivityKycAuthLevel3Binding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final L3VerifyStepView viewAddress;

  @NonNull public final L3VerifyStepView viewIdCard;

  @NonNull public final L3VerifyStepView viewRiskAssessment;

  public ActivityKycAuthLevel3Binding(
      @NonNull LinearLayout rootView,
      @NonNull L3VerifyStepView viewAddress,
      @NonNull L3VerifyStepView viewIdCard,
      @NonNull L3VerifyStepView viewRiskAssessment) {
    this.rootView = rootView;
    this.viewAddress = viewAddress;
    this.viewIdCard = viewIdCard;
    this.viewRiskAssessment = viewRiskAssessment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycAuthLevel3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycAuthLevel3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kyc_auth_level3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycAuthLevel3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.view_address;
      L3VerifyStepView viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_id_card;
      L3VerifyStepView viewIdCard = ViewBindings.findChildViewById(rootView, id);
      if (viewIdCard == null) {
        break missingId;
      }

      id = R.id.view_risk_assessment;
      L3VerifyStepView viewRiskAssessment = ViewBindings.findChildViewById(rootView, id);
      if (viewRiskAssessment == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new ActivityKycAuthLevel3Binding(
          (LinearLayout) rootView, viewAddress, viewIdCard, viewRiskAssessment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
