/*
 * Binds the views of the activity_certification_next layout to typed final fields through the same
 * inflate-then-bind path. Either inflate overload inflates the layout and passes its root to bind,
 * which checks every required ID in order and builds the instance or throws for the first one
 * missing. The lookup list is longer than the field list: several views must be present for bind
 * to succeed but are not exposed, so they can only be reached from getRoot().
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

/**
 * Every field is final and assigned once in the constructor; the instance holds references only
 * and does no view work after bind.
 */
public final class ActivityCertificationNextBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the layout's root must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView depositBank;

  @NonNull
  public final TextView depositBankSelect;

  @NonNull
  public final TextView emailBindTitle;

  @NonNull
  public final ImageView ivDepositBank;

  @NonNull
  public final RelativeLayout rlDepositBank;

  @NonNull
  public final RecyclerView rvCertification;

  @NonNull
  public final RecyclerView rvSelectBankCard;

  @NonNull
  public final SuperTextView stvTitleSuccess;

  @NonNull
  public final SuperTextView stvUserSubmit;

  @NonNull
  public final TextView tvBottomLimit;

  @NonNull
  public final TextView tvCertificationTitle;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Copies each argument straight into its field with no checks. The order must match the call in
   * bind, where many TextView arguments sit side by side and a swapped pair would still compile.
   */
  public ActivityCertificationNextBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView depositBank, @NonNull TextView depositBankSelect,
      @NonNull TextView emailBindTitle, @NonNull ImageView ivDepositBank,
      @NonNull RelativeLayout rlDepositBank, @NonNull RecyclerView rvCertification,
      @NonNull RecyclerView rvSelectBankCard, @NonNull SuperTextView stvTitleSuccess,
      @NonNull SuperTextView stvUserSubmit, @NonNull TextView tvBottomLimit,
      @NonNull TextView tvCertificationTitle, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.depositBank = depositBank;
    this.depositBankSelect = depositBankSelect;
    this.emailBindTitle = emailBindTitle;
    this.ivDepositBank = ivDepositBank;
    this.rlDepositBank = rlDepositBank;
    this.rvCertification = rvCertification;
    this.rvSelectBankCard = rvSelectBankCard;
    this.stvTitleSuccess = stvTitleSuccess;
    this.stvUserSubmit = stvUserSubmit;
    this.tvBottomLimit = tvBottomLimit;
    this.tvCertificationTitle = tvCertificationTitle;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  /**
   * Returns the stored scroll view as a plain View, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityCertificationNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityCertificationNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the return value is the layout root that bind needs; parent only
    // supplies layout params here, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_certification_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id holds the ID of the current lookup, so after a break it names the first missing view; if
   * deposit_bank and tvThird were both absent, the message would name deposit_bank.
   */
  @NonNull
  public static ActivityCertificationNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clSchedule is checked first but has no field here, unlike in the activity_certification
      // binding; the layout must still contain it.
      id = R.id.clSchedule;
      ConstraintLayout clSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clSchedule == null) {
        break missingId;
      }

      id = R.id.deposit_bank;
      TextView depositBank = ViewBindings.findChildViewById(rootView, id);
      if (depositBank == null) {
        break missingId;
      }

      id = R.id.deposit_bank_select;
      TextView depositBankSelect = ViewBindings.findChildViewById(rootView, id);
      if (depositBankSelect == null) {
        break missingId;
      }

      id = R.id.email_bind_title;
      TextView emailBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailBindTitle == null) {
        break missingId;
      }

      id = R.id.iv_deposit_bank;
      ImageView ivDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositBank == null) {
        break missingId;
      }

      // iv_deposit_bank_turn_to is required but dropped after the null check, as are
      // iv_email_bind_title, ll_certification_next, rl_email_bind_title, the ivFirst to ivThird
      // images and viewFirst and viewSecond.
      id = R.id.iv_deposit_bank_turn_to;
      ImageView ivDepositBankTurnTo = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositBankTurnTo == null) {
        break missingId;
      }

      id = R.id.iv_email_bind_title;
      ImageView ivEmailBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailBindTitle == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ll_certification_next;
      LinearLayout llCertificationNext = ViewBindings.findChildViewById(rootView, id);
      if (llCertificationNext == null) {
        break missingId;
      }

      id = R.id.rl_deposit_bank;
      RelativeLayout rlDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (rlDepositBank == null) {
        break missingId;
      }

      id = R.id.rl_email_bind_title;
      ConstraintLayout rlEmailBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailBindTitle == null) {
        break missingId;
      }

      id = R.id.rvCertification;
      RecyclerView rvCertification = ViewBindings.findChildViewById(rootView, id);
      if (rvCertification == null) {
        break missingId;
      }

      id = R.id.rv_select_bank_card;
      RecyclerView rvSelectBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectBankCard == null) {
        break missingId;
      }

      id = R.id.stv_title_success;
      SuperTextView stvTitleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stvTitleSuccess == null) {
        break missingId;
      }

      id = R.id.stv_user_submit;
      SuperTextView stvUserSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvUserSubmit == null) {
        break missingId;
      }

      id = R.id.tv_bottom_limit;
      TextView tvBottomLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLimit == null) {
        break missingId;
      }

      id = R.id.tv_certification_title;
      TextView tvCertificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationTitle == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      ImageView viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      ImageView viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the views checked above but left out of this call
      // stay reachable only through the root.
      return new ActivityCertificationNextBinding((NestedScrollView) rootView, depositBank,
          depositBankSelect, emailBindTitle, ivDepositBank, rlDepositBank, rvCertification,
          rvSelectBankCard, stvTitleSuccess, stvUserSubmit, tvBottomLimit, tvCertificationTitle,
          tvFirst, tvSecond, tvThird);
    }
    // Builds the message from the full resource name of the failed id and throws, so no partial
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
