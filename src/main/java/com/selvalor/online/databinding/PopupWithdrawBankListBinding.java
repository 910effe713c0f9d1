/*
 * Wraps the withdrawal bank-list popup layout. inflate loads R.layout.popup_withdraw_bank_list and
 * hands the root view to bind. bind looks up every required child by id and then either builds a
 * binding holding the root plus fourteen child views, or throws naming the first id it could not
 * find. Callers reach the child views through public final fields, which are set once in the
 * constructor and never reassigned, and getRoot returns the same ConstraintLayout stored in
 * rootView.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupWithdrawBankListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final ConstraintLayout bankAddLayout;

  /**
   * Typed as RoundedImageView from the makeramen library, so the view at ivBankIcon must be that
   * class or a subclass; any other class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundedImageView bankIcon;

  @NonNull
  public final ImageView bankSelectIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView hedgingNextIcon;

  @NonNull
  public final ImageView hedgingSelectIcon;

  @NonNull
  public final LinearLayout hedgingLayout;

  @NonNull
  public final TextView bankAddText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView bankNumText;

  @NonNull
  public final TextView hedgingNameText;

  @NonNull
  public final View bankView;

  @NonNull
  public final View hedgingSplitLine;

  /**
   * Stores each view as given and does no lookups or null checks of its own; only bind guarantees
   * that every argument was actually found in the layout.
   */
  public PopupWithdrawBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankLayout, @NonNull ConstraintLayout bankAddLayout,
      @NonNull RoundedImageView bankIcon, @NonNull ImageView bankSelectIcon,
      @NonNull ImageView closeIcon, @NonNull ImageView hedgingNextIcon,
      @NonNull ImageView hedgingSelectIcon, @NonNull LinearLayout hedgingLayout,
      @NonNull TextView bankAddText, @NonNull TextView bankNameText, @NonNull TextView bankNumText,
      @NonNull TextView hedgingNameText, @NonNull View bankView, @NonNull View hedgingSplitLine) {
    this.rootView = rootView;
    this.bankLayout = bankLayout;
    this.bankAddLayout = bankAddLayout;
    this.bankIcon = bankIcon;
    this.bankSelectIcon = bankSelectIcon;
    this.closeIcon = closeIcon;
    this.hedgingNextIcon = hedgingNextIcon;
    this.hedgingSelectIcon = hedgingSelectIcon;
    this.hedgingLayout = hedgingLayout;
    this.bankAddText = bankAddText;
    this.bankNameText = bankNameText;
    this.bankNumText = bankNumText;
    this.hedgingNameText = hedgingNameText;
    this.bankView = bankView;
    this.hedgingSplitLine = hedgingSplitLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PopupWithdrawBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWithdrawBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects rather than parent; parent is passed only so the inflater can build layout params
    // for the root.
    View root = inflater.inflate(R.layout.popup_withdraw_bank_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWithdrawBankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found; e.g. if clBank exists but clBankAdd does not, the second check breaks with id equal
    // to R.id.clBankAdd.
    missingId: {
      id = R.id.clBank;
      ConstraintLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.clBankAdd;
      ConstraintLayout bankAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAddLayout == null) {
        break missingId;
      }

      // This view is checked for presence but not kept in a field, so a layout without iv_bank_add
      // still fails bind even though callers never reach that view through the binding.
      id = R.id.iv_bank_add;
      ImageView ivBankAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBankAdd == null) {
        break missingId;
      }

      id = R.id.ivBankIcon;
      RoundedImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.ivBankSelect;
      ImageView bankSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankSelectIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivHedgingNext;
      ImageView hedgingNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (hedgingNextIcon == null) {
        break missingId;
      }

      id = R.id.ivHedgingSelect;
      ImageView hedgingSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (hedgingSelectIcon == null) {
        break missingId;
      }

      // Required like the others but likewise not stored, so its absence alone makes bind throw.
      id = R.id.ivWithdrawListHedging;
      ImageView ivWithdrawListHedging = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawListHedging == null) {
        break missingId;
      }

      id = R.id.llHedging;
      LinearLayout hedgingLayout = ViewBindings.findChildViewById(rootView, id);
      if (hedgingLayout == null) {
        break missingId;
      }

      id = R.id.tvBankAdd;
      TextView bankAddText = ViewBindings.findChildViewById(rootView, id);
      if (bankAddText == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.tvBankNum;
      TextView bankNumText = ViewBindings.findChildViewById(rootView, id);
      if (bankNumText == null) {
        break missingId;
      }

      id = R.id.tvWithdrawListHedgingName;
      TextView hedgingNameText = ViewBindings.findChildViewById(rootView, id);
      if (hedgingNameText == null) {
        break missingId;
      }

      id = R.id.view_bank;
      View bankView = ViewBindings.findChildViewById(rootView, id);
      if (bankView == null) {
        break missingId;
      }

      id = R.id.viewHedgingSplitLine;
      View hedgingSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (hedgingSplitLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast here is what enforces the
      // ConstraintLayout root.
      return new PopupWithdrawBankListBinding((ConstraintLayout) rootView, bankLayout,
          bankAddLayout, bankIcon, bankSelectIcon, closeIcon, hedgingNextIcon, hedgingSelectIcon,
          hedgingLayout, bankAddText, bankNameText, bankNumText, hedgingNameText, bankView,
          hedgingSplitLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
