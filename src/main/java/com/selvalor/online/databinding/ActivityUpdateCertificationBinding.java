/*
 * Gives typed, final references to the views of the activity_update_certification layout, so
 * callers never search the tree by id themselves. The inflate methods build the tree from that
 * layout and pass its root to bind. bind finds each required child by id and either throws, naming
 * an id it could not find, or hands the views to the constructor to store. getRoot then returns
 * the top NestedScrollView so the caller can display the whole tree.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUpdateCertificationBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; bind casts whatever view it receives to
   * NestedScrollView, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView bankcardNumSuccess;

  @NonNull
  public final TextView bankcardNumSuccessOther;

  /**
   * Several fields are named apart from their layout ids: this one comes from iv_bankcard_success,
   * certificationList from rvCertification, titleSuccess from stv_title_success, userSubmit from
   * stv_update_user_submit and certificateLimit from tv_certificate_limit2.
   */
  @NonNull
  public final RoundedImageView bankcardSuccessImage;

  @NonNull
  public final TextView certificateLimit;

  @NonNull
  public final RecyclerView certificationList;

  @NonNull
  public final TextView depositBank;

  @NonNull
  public final TextView depositBankSelect;

  @NonNull
  public final ImageView depositBankImage;

  @NonNull
  public final TextView oldBankcard;

  @NonNull
  public final RelativeLayout updateDepositBankLayout;

  @NonNull
  public final SuperTextView titleSuccess;

  @NonNull
  public final SuperTextView userSubmit;

  @NonNull
  public final TextView tvBankList;

  @NonNull
  public final TextView tvNoBankList;

  /**
   * The parameters follow a different order from the fields, and many share the TextView type, so
   * the call in bind must match this order exactly; swapping two TextView arguments still compiles
   * but ties each field to the wrong view.
   */
  public ActivityUpdateCertificationBinding(@NonNull NestedScrollView root,
      @NonNull TextView depositBank, @NonNull TextView depositBankSelect,
      @NonNull RoundedImageView bankcardSuccessImage, @NonNull ImageView depositBankImage,
      @NonNull RelativeLayout updateDepositBankLayout, @NonNull RecyclerView certificationList,
      @NonNull SuperTextView titleSuccess, @NonNull SuperTextView userSubmit,
      @NonNull TextView bankcardNumSuccess, @NonNull TextView bankcardNumSuccessOther,
      @NonNull TextView certificateLimit, @NonNull TextView oldBankcard,
      @NonNull TextView tvBankList, @NonNull TextView tvNoBankList) {
    this.root = root;
    this.bankcardNumSuccess = bankcardNumSuccess;
    this.bankcardNumSuccessOther = bankcardNumSuccessOther;
    this.bankcardSuccessImage = bankcardSuccessImage;
    this.certificateLimit = certificateLimit;
    this.certificationList = certificationList;
    this.depositBank = depositBank;
    this.depositBankSelect = depositBankSelect;
    this.depositBankImage = depositBankImage;
    this.oldBankcard = oldBankcard;
    this.updateDepositBankLayout = updateDepositBankLayout;
    this.titleSuccess = titleSuccess;
    this.userSubmit = userSubmit;
    this.tvBankList = tvBankList;
    this.tvNoBankList = tvNoBankList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUpdateCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and the caller adds it to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent, while the attachment itself is left to the check below.
    View root = inflater.inflate(R.layout.activity_update_certification, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so when a required view is missing the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateCertificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the id that failed;
    // only a pass that finds all sixteen views reaches the return inside it.
    missingId: {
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

      id = R.id.iv_bankcard_success;
      RoundedImageView bankcardSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (bankcardSuccessImage == null) {
        break missingId;
      }

      id = R.id.iv_deposit_bank;
      ImageView depositBankImage = ViewBindings.findChildViewById(rootView, id);
      if (depositBankImage == null) {
        break missingId;
      }

      id = R.id.iv_deposit_bank_turn_to;
      ImageView ivDepositBankTurnTo = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositBankTurnTo == null) {
        break missingId;
      }

      id = R.id.rl_update_deposit_bank;
      RelativeLayout updateDepositBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateDepositBankLayout == null) {
        break missingId;
      }

      id = R.id.rvCertification;
      RecyclerView certificationList = ViewBindings.findChildViewById(rootView, id);
      if (certificationList == null) {
        break missingId;
      }

      id = R.id.rv_select_bank_card;
      RecyclerView rvSelectBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectBankCard == null) {
        break missingId;
      }

      id = R.id.stv_title_success;
      SuperTextView titleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccess == null) {
        break missingId;
      }

      id = R.id.stv_update_user_submit;
      SuperTextView userSubmit = ViewBindings.findChildViewById(rootView, id);
      if (userSubmit == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_num_success;
      TextView bankcardNumSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bankcardNumSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_num_success_other;
      TextView bankcardNumSuccessOther = ViewBindings.findChildViewById(rootView, id);
      if (bankcardNumSuccessOther == null) {
        break missingId;
      }

      id = R.id.tv_certificate_limit2;
      TextView certificateLimit = ViewBindings.findChildViewById(rootView, id);
      if (certificateLimit == null) {
        break missingId;
      }

      id = R.id.tv_old_bankcard;
      TextView oldBankcard = ViewBindings.findChildViewById(rootView, id);
      if (oldBankcard == null) {
        break missingId;
      }

      id = R.id.tv_bank_list;
      TextView tvBankList = ViewBindings.findChildViewById(rootView, id);
      if (tvBankList == null) {
        break missingId;
      }

      id = R.id.tv_no_bank_list;
      TextView tvNoBankList = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBankList == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order, which is the only link
      // between each found view and its field.
      return new ActivityUpdateCertificationBinding((NestedScrollView) rootView, depositBank,
          depositBankSelect, bankcardSuccessImage, depositBankImage, updateDepositBankLayout,
          certificationList, titleSuccess, userSubmit, bankcardNumSuccess,
          bankcardNumSuccessOther, certificateLimit, oldBankcard, tvBankList, tvNoBankList);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tv_old_bankcard shows up as the app package followed
    // by :id/tv_old_bankcard.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that drops any required id fail as soon as it is bound, never
    // later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
