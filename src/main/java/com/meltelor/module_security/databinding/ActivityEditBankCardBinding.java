/*
 * Binds the edit-bank-card layout to typed view references. These include a logo, name and number
 * for the current card, and controls for picking a bank and entering card fields. inflate builds
 * activity_edit_bank_card and passes its root to bind. bind looks up twelve ids in a fixed order
 * and throws on the first absent one; otherwise it returns a binding whose final fields hold the
 * root and the child views. Callers then work only with those fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.library_base.widget.component.HeaderBar;
import com.meltelor.module_security.R;
import com.meltelor.module_security.widget.BankFieldsView;

public final class ActivityEditBankCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivCurrentBankLogo;

  @NonNull
  public final ConstraintLayout llBank;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCurrentCardName;

  @NonNull
  public final TextView tvCurrentCardNumber;

  @NonNull
  public final TextView tvOption1Title;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final BankFieldsView viewBankFields;

  @NonNull
  public final View viewDownArrow;

  /**
   * Assigns the references unchecked. Their non-null guarantee comes from bind, which calls this
   * only after every lookup returned a view. Several parameters share the TextView type, so a
   * swapped argument would still compile but wire the wrong view.
   */
  public ActivityEditBankCardBinding(@NonNull LinearLayout rootView, @NonNull HeaderBar headerBar,
      @NonNull ImageView ivBankLogo, @NonNull ImageView ivCurrentBankLogo,
      @NonNull ConstraintLayout llBank, @NonNull TextView tvBankName,
      @NonNull TextView tvCurrentCardName, @NonNull TextView tvCurrentCardNumber,
      @NonNull TextView tvOption1Title, @NonNull TextView tvSubmit,
      @NonNull BankFieldsView viewBankFields, @NonNull View viewDownArrow) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.ivBankLogo = ivBankLogo;
    this.ivCurrentBankLogo = ivCurrentBankLogo;
    this.llBank = llBank;
    this.tvBankName = tvBankName;
    this.tvCurrentCardName = tvCurrentCardName;
    this.tvCurrentCardNumber = tvCurrentCardNumber;
    this.tvOption1Title = tvOption1Title;
    this.tvSubmit = tvSubmit;
    this.viewBankFields = viewBankFields;
    this.viewDownArrow = viewDownArrow;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the layout root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root itself. A given
    // parent still supplies layout params, and attaching happens explicitly next.
    View root = inflater.inflate(R.layout.activity_edit_bank_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBankCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // id is overwritten before every lookup, so at a break it holds the failing one. If
    // iv_current_bank_logo and view_down_arrow were both missing, the message would name
    // iv_current_bank_logo, because it comes third of the twelve.
    missingId: {
      id = R.id.header_bar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_current_bank_logo;
      ImageView ivCurrentBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentBankLogo == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      ConstraintLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // This view must be present like the others; if it is absent, bind throws naming
      // tv_current_bank_card.
      id = R.id.tv_current_bank_card;
      TextView tvCurrentBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBankCard == null) {
        break missingId;
      }

      id = R.id.tv_current_card_name;
      TextView tvCurrentCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCardName == null) {
        break missingId;
      }

      id = R.id.tv_current_card_number;
      TextView tvCurrentCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_option1_title;
      TextView tvOption1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1Title == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_bank_fields;
      BankFieldsView viewBankFields = ViewBindings.findChildViewById(rootView, id);
      if (viewBankFields == null) {
        break missingId;
      }

      id = R.id.view_down_arrow;
      View viewDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewDownArrow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root class throws
      // ClassCastException even though every child was found.
      return new ActivityEditBankCardBinding((LinearLayout) rootView, headerBar, ivBankLogo,
          ivCurrentBankLogo, llBank, tvBankName, tvCurrentCardName, tvCurrentCardNumber,
          tvOption1Title, tvSubmit, viewBankFields, viewDownArrow);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
