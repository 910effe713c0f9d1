/*
 * Gives typed access to the views of the dialog_wallet_account_selection layout. The root is a
 * LinearLayout with hedging, trading, mt5 and mt5 free rows, each with a ConstraintLayout, an
 * image, a check image, and key and value texts. It also holds a close FrameLayout, a title, two
 * account-type buttons and three split views. inflate builds the view tree and hands its root to
 * bind. bind checks 27 child IDs in alphabetical order of their names and builds the binding only
 * when all are found. The first ID not found is reported in a NullPointerException carrying its
 * resource name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class DialogWalletAccountSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Container for the hedging row, bound from R.id.clHedging. Unlike the mt5 rows, the hedging row
   * has no split view or account-type button among the fields.
   */
  @NonNull
  public final ConstraintLayout hedgingLayout;

  @NonNull
  public final ConstraintLayout mt5Layout;

  /**
   * The mt5 free row repeats the mt5 row's set of views under IDs ending in Free, so each mt5
   * field here has a Free twin.
   */
  @NonNull
  public final ConstraintLayout mt5FreeLayout;

  @NonNull
  public final ConstraintLayout tradingLayout;

  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final ImageView hedgingCheckImage;

  @NonNull
  public final ImageView mt5CheckImage;

  @NonNull
  public final ImageView mt5CheckFreeImage;

  @NonNull
  public final ImageView tradingCheckImage;

  @NonNull
  public final SuperTextView mt5AccountTypeButton;

  @NonNull
  public final SuperTextView mt5AccountTypeFreeButton;

  /**
   * Each row's texts come in key/value pairs: tvHedgingKey and tvHedgingValue here, and likewise
   * for the trading, mt5 and mt5 free rows.
   */
  @NonNull
  public final TextView hedgingKeyText;

  @NonNull
  public final TextView hedgingValueText;

  @NonNull
  public final TextView mt5KeyText;

  @NonNull
  public final TextView mt5KeyFreeText;

  @NonNull
  public final TextView mt5ValueText;

  @NonNull
  public final TextView mt5ValueFreeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tradingKeyText;

  @NonNull
  public final TextView tradingValueText;

  /**
   * Plain View fields bound from viewSplit* IDs; only the mt5, mt5 free and trading rows have one.
   */
  @NonNull
  public final View mt5SplitView;

  @NonNull
  public final View mt5FreeSplitView;

  @NonNull
  public final View tradingSplitView;

  /**
   * Takes the root plus 23 views in the same order as the fields. bind passes them in that order,
   * so a new field must be added both to this parameter list and to that call, in matching
   * positions.
   */
  public DialogWalletAccountSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout hedgingLayout, @NonNull ConstraintLayout mt5Layout,
      @NonNull ConstraintLayout mt5FreeLayout, @NonNull ConstraintLayout tradingLayout,
      @NonNull FrameLayout closeLayout, @NonNull ImageView hedgingCheckImage,
      @NonNull ImageView mt5CheckImage, @NonNull ImageView mt5CheckFreeImage,
      @NonNull ImageView tradingCheckImage, @NonNull SuperTextView mt5AccountTypeButton,
      @NonNull SuperTextView mt5AccountTypeFreeButton, @NonNull TextView hedgingKeyText,
      @NonNull TextView hedgingValueText, @NonNull TextView mt5KeyText,
      @NonNull TextView mt5KeyFreeText, @NonNull TextView mt5ValueText,
      @NonNull TextView mt5ValueFreeText, @NonNull TextView titleText,
      @NonNull TextView tradingKeyText, @NonNull TextView tradingValueText,
      @NonNull View mt5SplitView, @NonNull View mt5FreeSplitView, @NonNull View tradingSplitView) {
    this.rootView = rootView;
    this.hedgingLayout = hedgingLayout;
    this.mt5Layout = mt5Layout;
    this.mt5FreeLayout = mt5FreeLayout;
    this.tradingLayout = tradingLayout;
    this.closeLayout = closeLayout;
    this.hedgingCheckImage = hedgingCheckImage;
    this.mt5CheckImage = mt5CheckImage;
    this.mt5CheckFreeImage = mt5CheckFreeImage;
    this.tradingCheckImage = tradingCheckImage;
    this.mt5AccountTypeButton = mt5AccountTypeButton;
    this.mt5AccountTypeFreeButton = mt5AccountTypeFreeButton;
    this.hedgingKeyText = hedgingKeyText;
    this.hedgingValueText = hedgingValueText;
    this.mt5KeyText = mt5KeyText;
    this.mt5KeyFreeText = mt5KeyFreeText;
    this.mt5ValueText = mt5ValueText;
    this.mt5ValueFreeText = mt5ValueFreeText;
    this.titleText = titleText;
    this.tradingKeyText = tradingKeyText;
    this.tradingValueText = tradingValueText;
    this.mt5SplitView = mt5SplitView;
    this.mt5FreeSplitView = mt5FreeSplitView;
    this.tradingSplitView = tradingSplitView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root typed as View to satisfy ViewBinding; the rootView field
    // itself keeps the concrete type.
    return rootView;
  }

  @NonNull
  public static DialogWalletAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attachment happens below, so attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_wallet_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletAccountSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the 27 lookups, so a break leaves it on the first missing ID in
    // this order. For example, a layout lacking both ivMt5 and tvTitle reports ivMt5.
    missingId: {
      id = R.id.clHedging;
      ConstraintLayout hedgingLayout = ViewBindings.findChildViewById(rootView, id);
      if (hedgingLayout == null) {
        break missingId;
      }

      id = R.id.clMt5;
      ConstraintLayout mt5Layout = ViewBindings.findChildViewById(rootView, id);
      if (mt5Layout == null) {
        break missingId;
      }

      id = R.id.clMt5Free;
      ConstraintLayout mt5FreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mt5FreeLayout == null) {
        break missingId;
      }

      id = R.id.clTrading;
      ConstraintLayout tradingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradingLayout == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // ivHedging, ivMt5, ivMt5Free and ivTrading must exist for bind to succeed, but the binding
      // has no field for them; reach them through the root view if needed.
      id = R.id.ivHedging;
      ImageView ivHedging = ViewBindings.findChildViewById(rootView, id);
      if (ivHedging == null) {
        break missingId;
      }

      id = R.id.ivHedgingCheck;
      ImageView hedgingCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (hedgingCheckImage == null) {
        break missingId;
      }

      id = R.id.ivMt5;
      ImageView ivMt5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMt5 == null) {
        break missingId;
      }

      id = R.id.ivMt5Check;
      ImageView mt5CheckImage = ViewBindings.findChildViewById(rootView, id);
      if (mt5CheckImage == null) {
        break missingId;
      }

      id = R.id.ivMt5CheckFree;
      ImageView mt5CheckFreeImage = ViewBindings.findChildViewById(rootView, id);
      if (mt5CheckFreeImage == null) {
        break missingId;
      }

      id = R.id.ivMt5Free;
      ImageView ivMt5Free = ViewBindings.findChildViewById(rootView, id);
      if (ivMt5Free == null) {
        break missingId;
      }

      id = R.id.ivTrading;
      ImageView ivTrading = ViewBindings.findChildViewById(rootView, id);
      if (ivTrading == null) {
        break missingId;
      }

      id = R.id.ivTradingCheck;
      ImageView tradingCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (tradingCheckImage == null) {
        break missingId;
      }

      // The two account-type buttons are SuperTextView instances, the same class used for the
      // confirm buttons of the other dialog bindings.
      id = R.id.stvMt5AccountType;
      SuperTextView mt5AccountTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (mt5AccountTypeButton == null) {
        break missingId;
      }

      id = R.id.stvMt5AccountTypeFree;
      SuperTextView mt5AccountTypeFreeButton = ViewBindings.findChildViewById(rootView, id);
      if (mt5AccountTypeFreeButton == null) {
        break missingId;
      }

      id = R.id.tvHedgingKey;
      TextView hedgingKeyText = ViewBindings.findChildViewById(rootView, id);
      if (hedgingKeyText == null) {
        break missingId;
      }

      id = R.id.tvHedgingValue;
      TextView hedgingValueText = ViewBindings.findChildViewById(rootView, id);
      if (hedgingValueText == null) {
        break missingId;
      }

      id = R.id.tvMt5Key;
      TextView mt5KeyText = ViewBindings.findChildViewById(rootView, id);
      if (mt5KeyText == null) {
        break missingId;
      }

      id = R.id.tvMt5KeyFree;
      TextView mt5KeyFreeText = ViewBindings.findChildViewById(rootView, id);
      if (mt5KeyFreeText == null) {
        break missingId;
      }

      id = R.id.tvMt5Value;
      TextView mt5ValueText = ViewBindings.findChildViewById(rootView, id);
      if (mt5ValueText == null) {
        break missingId;
      }

      id = R.id.tvMt5ValueFree;
      TextView mt5ValueFreeText = ViewBindings.findChildViewById(rootView, id);
      if (mt5ValueFreeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTradingKey;
      TextView tradingKeyText = ViewBindings.findChildViewById(rootView, id);
      if (tradingKeyText == null) {
        break missingId;
      }

      id = R.id.tvTradingValue;
      TextView tradingValueText = ViewBindings.findChildViewById(rootView, id);
      if (tradingValueText == null) {
        break missingId;
      }

      // Split views are looked up as plain View, so any view class in the layout satisfies these
      // three checks.
      id = R.id.viewSplitMt5;
      View mt5SplitView = ViewBindings.findChildViewById(rootView, id);
      if (mt5SplitView == null) {
        break missingId;
      }

      id = R.id.viewSplitMt5Free;
      View mt5FreeSplitView = ViewBindings.findChildViewById(rootView, id);
      if (mt5FreeSplitView == null) {
        break missingId;
      }

      id = R.id.viewSplitTrading;
      View tradingSplitView = ViewBindings.findChildViewById(rootView, id);
      if (tradingSplitView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // 27 lookups have passed.
      return new DialogWalletAccountSelectionBinding((LinearLayout) rootView, hedgingLayout,
          mt5Layout, mt5FreeLayout, tradingLayout, closeLayout, hedgingCheckImage, mt5CheckImage,
          mt5CheckFreeImage, tradingCheckImage, mt5AccountTypeButton, mt5AccountTypeFreeButton,
          hedgingKeyText, hedgingValueText, mt5KeyText, mt5KeyFreeText, mt5ValueText,
          mt5ValueFreeText, titleText, tradingKeyText, tradingValueText, mt5SplitView,
          mt5FreeSplitView, tradingSplitView);
    }
    // Example: if tvHedgingValue is absent, id equals R.id.tvHedgingValue here, and the exception
    // message ends with its resource name, in the form package:id/tvHedgingValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
