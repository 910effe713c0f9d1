/*
 * Keeps references to the views of the fragment_coins_withdraw layout: two ClearEditText inputs,
 * two image buttons, a flexbox, several image views and many text views under a FrameLayout root.
 * inflate produces the root and passes it to bind, which checks 31 ids in a fixed order and throws
 * NullPointerException naming the first one it cannot find. Every field is final and set once by
 * the constructor, so an instance returned by bind has all 28 child views non-null. Three of the
 * checked ids only decide whether bind succeeds, and no field keeps them.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentCoinsWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout only after every lookup
   * succeeds.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id binds without a cast failure.
   */
  @NonNull
  public final View blank;

  /**
   * The layout must declare a ClearEditText, or a subclass of it, under this id, or the implicit
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText editAddress;

  @NonNull
  public final ClearEditText editAmount;

  @NonNull
  public final FlexboxLayout flexChainName;

  @NonNull
  public final ImageButton ibAddressBook;

  @NonNull
  public final ImageButton ibQRScan;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivExchangeRate;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAccountSelection;

  @NonNull
  public final RelativeLayout rlSelectionCoin;

  @NonNull
  public final SuperTextView stvConfirm;

  /**
   * The layout must provide a SuperTextView under this id; a view of another class there makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final SuperTextView tvAll;

  @NonNull
  public final TextView tvAmountKey;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvBottomInputAttention;

  @NonNull
  public final TextView tvBottomInputTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinKey;

  @NonNull
  public final TextView tvCoinValue;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvHandlingFeeKey;

  @NonNull
  public final TextView tvHandlingFeeValue;

  @NonNull
  public final TextView tvTopInputBottomAttention;

  @NonNull
  public final TextView tvTopInputTitle;

  @NonNull
  public final TextView tvTopInputTopAttention;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawBalance;

  /**
   * Stores the views without any checks; bind is the path that makes sure each argument is
   * non-null.
   */
  public FragmentCoinsWithdrawBinding(@NonNull FrameLayout rootView, @NonNull View blank,
      @NonNull ClearEditText editAddress, @NonNull ClearEditText editAmount,
      @NonNull FlexboxLayout flexChainName, @NonNull ImageButton ibAddressBook,
      @NonNull ImageButton ibQRScan, @NonNull ImageView ivBalance,
      @NonNull ImageView ivExchangeRate, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAccountSelection, @NonNull RelativeLayout rlSelectionCoin,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView tvAll,
      @NonNull TextView tvAmountKey, @NonNull TextView tvAmountValue,
      @NonNull TextView tvBottomInputAttention, @NonNull TextView tvBottomInputTitle,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinKey, @NonNull TextView tvCoinValue,
      @NonNull TextView tvExchangeRate, @NonNull TextView tvHandlingFeeKey,
      @NonNull TextView tvHandlingFeeValue, @NonNull TextView tvTopInputBottomAttention,
      @NonNull TextView tvTopInputTitle, @NonNull TextView tvTopInputTopAttention,
      @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawBalance) {
    this.rootView = rootView;
    this.blank = blank;
    this.editAddress = editAddress;
    this.editAmount = editAmount;
    this.flexChainName = flexChainName;
    this.ibAddressBook = ibAddressBook;
    this.ibQRScan = ibQRScan;
    this.ivBalance = ivBalance;
    this.ivExchangeRate = ivExchangeRate;
    this.ivIcon = ivIcon;
    this.llAccountSelection = llAccountSelection;
    this.rlSelectionCoin = rlSelectionCoin;
    this.stvConfirm = stvConfirm;
    this.tvAll = tvAll;
    this.tvAmountKey = tvAmountKey;
    this.tvAmountValue = tvAmountValue;
    this.tvBottomInputAttention = tvBottomInputAttention;
    this.tvBottomInputTitle = tvBottomInputTitle;
    this.tvCoin = tvCoin;
    this.tvCoinKey = tvCoinKey;
    this.tvCoinValue = tvCoinValue;
    this.tvExchangeRate = tvExchangeRate;
    this.tvHandlingFeeKey = tvHandlingFeeKey;
    this.tvHandlingFeeValue = tvHandlingFeeValue;
    this.tvTopInputBottomAttention = tvTopInputBottomAttention;
    this.tvTopInputTitle = tvTopInputTitle;
    this.tvTopInputTopAttention = tvTopInputTopAttention;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawBalance = tvWithdrawBalance;
  }

  /**
   * Returns the same FrameLayout that bind received, which is already inside parent when inflate
   * was asked to attach.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root bind expects; when
    // attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_coins_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsWithdrawBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it identifies the absent view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if blank and tvCoin are both
      // absent only blank is reported.
      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      // cvIcon, rlHandlingFee and tvWithdrawBalanceMargin are required like the others, even
      // though the returned binding has no field for them; removing any of them from the layout
      // makes bind throw.
      id = R.id.cvIcon;
      // Fetched as a CardView; a view of another class under this id throws ClassCastException
      // here rather than the missing-view exception.
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.editAddress;
      ClearEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editAmount;
      ClearEditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.flexChainName;
      FlexboxLayout flexChainName = ViewBindings.findChildViewById(rootView, id);
      if (flexChainName == null) {
        break missingId;
      }

      id = R.id.ibAddressBook;
      ImageButton ibAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (ibAddressBook == null) {
        break missingId;
      }

      id = R.id.ibQRScan;
      ImageButton ibQRScan = ViewBindings.findChildViewById(rootView, id);
      if (ibQRScan == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivExchangeRate;
      ImageView ivExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeRate == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAccountSelection;
      LinearLayout llAccountSelection = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSelection == null) {
        break missingId;
      }

      id = R.id.rlHandlingFee;
      RelativeLayout rlHandlingFee = ViewBindings.findChildViewById(rootView, id);
      if (rlHandlingFee == null) {
        break missingId;
      }

      id = R.id.rlSelectionCoin;
      RelativeLayout rlSelectionCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectionCoin == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvAll;
      SuperTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAmountKey;
      TextView tvAmountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvBottomInputAttention;
      TextView tvBottomInputAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInputAttention == null) {
        break missingId;
      }

      id = R.id.tvBottomInputTitle;
      TextView tvBottomInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInputTitle == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinKey;
      TextView tvCoinKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinKey == null) {
        break missingId;
      }

      id = R.id.tvCoinValue;
      TextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tvExchangeRate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tvHandlingFeeKey;
      TextView tvHandlingFeeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeKey == null) {
        break missingId;
      }

      id = R.id.tvHandlingFeeValue;
      TextView tvHandlingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeValue == null) {
        break missingId;
      }

      id = R.id.tvTopInputBottomAttention;
      TextView tvTopInputBottomAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInputBottomAttention == null) {
        break missingId;
      }

      id = R.id.tvTopInputTitle;
      TextView tvTopInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInputTitle == null) {
        break missingId;
      }

      id = R.id.tvTopInputTopAttention;
      TextView tvTopInputTopAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInputTopAttention == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBalance;
      TextView tvWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBalanceMargin;
      TextView tvWithdrawBalanceMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalanceMargin == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; swapping two of the same
      // type would still compile but would bind the wrong views to those fields.
      return new FragmentCoinsWithdrawBinding((FrameLayout) rootView, blank, editAddress, editAmount,
          flexChainName, ibAddressBook, ibQRScan, ivBalance, ivExchangeRate, ivIcon,
          llAccountSelection, rlSelectionCoin, stvConfirm, tvAll, tvAmountKey, tvAmountValue,
          tvBottomInputAttention, tvBottomInputTitle, tvCoin, tvCoinKey, tvCoinValue, tvExchangeRate,
          tvHandlingFeeKey, tvHandlingFeeValue, tvTopInputBottomAttention, tvTopInputTitle,
          tvTopInputTopAttention, tvWithdraw, tvWithdrawBalance);
    }
    // Reached only through a break; getResourceName yields a package:type/entry string, so a
    // missing editAmount produces a message ending in :id/editAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers cannot tell it apart by type
    // from other null dereferences.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
