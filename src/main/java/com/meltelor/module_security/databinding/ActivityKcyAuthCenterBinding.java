/*
 * Binds the activity_kcy_auth_center layout to typed view references. This lets the screen reach
 * its status panels, user and id text, address photo list and refresh container without repeated
 * lookups. inflate builds the layout and passes its root to bind. bind checks twenty-eight ids in
 * a fixed order and throws on the first one missing. Otherwise it wraps the root and the children
 * in a binding whose fields are final. Callers read those fields and use getRoot as the screen
 * content; the binding keeps no other state.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.library_base.widget.component.HeaderBar;
import com.meltelor.module_security.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityKcyAuthCenterBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot. bind fills it by casting the inflated root to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAuthFailed;

  @NonNull
  public final ConstraintLayout clAuthNextStep;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llAuthPending;

  @NonNull
  public final LinearLayout llIdPhoto;

  @NonNull
  public final LinearLayout llRiskQuestionnaire;

  /**
   * Only the view itself is bound. This class sets no adapter or layout manager on it, and a
   * RecyclerView shows no items until both are set.
   */
  @NonNull
  public final RecyclerView rvAddressPhoto;

  @NonNull
  public final TextView tvAuthLevel;

  @NonNull
  public final TextView tvAuthNextStepName;

  @NonNull
  public final TextView tvAuthRejectedDesc;

  @NonNull
  public final TextView tvAuthRejectedReason;

  @NonNull
  public final TextView tvEvaluationTime;

  @NonNull
  public final TextView tvGoAuth;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvKycStatusDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextStepAuthing;

  @NonNull
  public final TextView tvNextStepDesc;

  @NonNull
  public final TextView tvReconfirm;

  @NonNull
  public final TextView tvReviewPhoto;

  @NonNull
  public final TextView tvUserName;

  /**
   * A refresh container from the SmartRefreshLayout library. This class only holds the reference
   * and attaches no listener to it.
   */
  @NonNull
  public final SmartRefreshLayout viewRefresh;

  /**
   * Assigns all twenty-six references unchecked; bind is the path that guarantees none is null.
   * Most parameters are TextView, so the call in bind must keep this exact order. A swap would
   * still compile but wire the wrong views.
   */
  public ActivityKcyAuthCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAuthFailed, @NonNull ConstraintLayout clAuthNextStep,
      @NonNull HeaderBar headerBar, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llAddressInfo, @NonNull LinearLayout llAuthPending,
      @NonNull LinearLayout llIdPhoto, @NonNull LinearLayout llRiskQuestionnaire,
      @NonNull RecyclerView rvAddressPhoto, @NonNull TextView tvAuthLevel,
      @NonNull TextView tvAuthNextStepName, @NonNull TextView tvAuthRejectedDesc,
      @NonNull TextView tvAuthRejectedReason, @NonNull TextView tvEvaluationTime,
      @NonNull TextView tvGoAuth, @NonNull TextView tvIdNumber, @NonNull TextView tvIdType,
      @NonNull TextView tvKycStatusDesc, @NonNull TextView tvName,
      @NonNull TextView tvNextStepAuthing, @NonNull TextView tvNextStepDesc,
      @NonNull TextView tvReconfirm, @NonNull TextView tvReviewPhoto,
      @NonNull TextView tvUserName, @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.clAuthFailed = clAuthFailed;
    this.clAuthNextStep = clAuthNextStep;
    this.headerBar = headerBar;
    this.ivUserAvatar = ivUserAvatar;
    this.llAddressInfo = llAddressInfo;
    this.llAuthPending = llAuthPending;
    this.llIdPhoto = llIdPhoto;
    this.llRiskQuestionnaire = llRiskQuestionnaire;
    this.rvAddressPhoto = rvAddressPhoto;
    this.tvAuthLevel = tvAuthLevel;
    this.tvAuthNextStepName = tvAuthNextStepName;
    this.tvAuthRejectedDesc = tvAuthRejectedDesc;
    this.tvAuthRejectedReason = tvAuthRejectedReason;
    this.tvEvaluationTime = tvEvaluationTime;
    this.tvGoAuth = tvGoAuth;
    this.tvIdNumber = tvIdNumber;
    this.tvIdType = tvIdType;
    this.tvKycStatusDesc = tvKycStatusDesc;
    this.tvName = tvName;
    this.tvNextStepAuthing = tvNextStepAuthing;
    this.tvNextStepDesc = tvNextStepDesc;
    this.tvReconfirm = tvReconfirm;
    this.tvReviewPhoto = tvReviewPhoto;
    this.tvUserName = tvUserName;
    this.viewRefresh = viewRefresh;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKcyAuthCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKcyAuthCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent. A non-null
    // parent still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_kcy_auth_center, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKcyAuthCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Every lookup assigns id first, so breaking out leaves id naming the failed view. If
    // cl_auth_failed and view_refresh were both absent, cl_auth_failed is reported, because it is
    // checked first of the twenty-eight.
    missingId: {
      id = R.id.cl_auth_failed;
      ConstraintLayout clAuthFailed = ViewBindings.findChildViewById(rootView, id);
      if (clAuthFailed == null) {
        break missingId;
      }

      id = R.id.cl_auth_next_step;
      ConstraintLayout clAuthNextStep = ViewBindings.findChildViewById(rootView, id);
      if (clAuthNextStep == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_auth_pending;
      LinearLayout llAuthPending = ViewBindings.findChildViewById(rootView, id);
      if (llAuthPending == null) {
        break missingId;
      }

      id = R.id.ll_id_photo;
      LinearLayout llIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llIdPhoto == null) {
        break missingId;
      }

      // Presence of ll_identity_info is required; when it is missing, bind throws naming this id.
      id = R.id.ll_identity_info;
      LinearLayout llIdentityInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityInfo == null) {
        break missingId;
      }

      id = R.id.ll_risk_questionnaire;
      LinearLayout llRiskQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (llRiskQuestionnaire == null) {
        break missingId;
      }

      // Presence of ll_tv_auth_next_step is required in the same way; when it is missing, bind
      // throws naming this id.
      id = R.id.ll_tv_auth_next_step;
      LinearLayout llTvAuthNextStep = ViewBindings.findChildViewById(rootView, id);
      if (llTvAuthNextStep == null) {
        break missingId;
      }

      id = R.id.rv_address_photo;
      RecyclerView rvAddressPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressPhoto == null) {
        break missingId;
      }

      id = R.id.tv_auth_level;
      TextView tvAuthLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthLevel == null) {
        break missingId;
      }

      id = R.id.tv_auth_next_step_name;
      TextView tvAuthNextStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNextStepName == null) {
        break missingId;
      }

      id = R.id.tv_auth_rejected_desc;
      TextView tvAuthRejectedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthRejectedDesc == null) {
        break missingId;
      }

      id = R.id.tv_auth_rejected_reason;
      TextView tvAuthRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthRejectedReason == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_time;
      TextView tvEvaluationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationTime == null) {
        break missingId;
      }

      id = R.id.tv_go_auth;
      TextView tvGoAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAuth == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_kyc_status_desc;
      TextView tvKycStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKycStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_step_authing;
      TextView tvNextStepAuthing = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepAuthing == null) {
        break missingId;
      }

      id = R.id.tv_next_step_desc;
      TextView tvNextStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepDesc == null) {
        break missingId;
      }

      // Presence of tv_option1_name is required in the same way; when it is missing, bind throws
      // naming this id.
      id = R.id.tv_option1_name;
      TextView tvOption1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1Name == null) {
        break missingId;
      }

      id = R.id.tv_reconfirm;
      TextView tvReconfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvReconfirm == null) {
        break missingId;
      }

      id = R.id.tv_review_photo;
      TextView tvReviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPhoto == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // view_refresh is checked last, so it is reported only when every earlier id was found.
      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise. The
      // argument order must match the constructor parameter for parameter.
      return new ActivityKcyAuthCenterBinding((LinearLayout) rootView, clAuthFailed,
          clAuthNextStep, headerBar, ivUserAvatar, llAddressInfo, llAuthPending, llIdPhoto,
          llRiskQuestionnaire, rvAddressPhoto, tvAuthLevel, tvAuthNextStepName, tvAuthRejectedDesc,
          tvAuthRejectedReason, tvEvaluationTime, tvGoAuth, tvIdNumber, tvIdType, tvKycStatusDesc,
          tvName, tvNextStepAuthing, tvNextStepDesc, tvReconfirm, tvReviewPhoto, tvUserName,
          viewRefresh);
    }
    // getResourceName yields a package:id/entry string, so a failed tv_go_auth lookup reads as
    // ending in id/tv_go_auth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
