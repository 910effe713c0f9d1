/*
 * Holds typed references to the views of the activity_chain_address_book_add layout, so callers
 * use fields instead of repeated id lookups. A caller either inflates the layout with inflate,
 * which passes the new tree to bind, or hands an already inflated tree straight to bind. bind
 * looks up every required id in a fixed order and throws on the first one it cannot find.
 * Otherwise it passes the found views to the constructor, which stores them once in final fields.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityChainAddressBookAddBinding implements ViewBinding {
  /**
   * The top of the tree that bind received. bind casts that view to NestedScrollView, so a layout
   * whose root element is any other type fails there with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ClearEditText addressEdit;

  @NonNull
  public final ClearEditText walletNameEdit;

  @NonNull
  public final FlexboxLayout chainNameLayout;

  @NonNull
  public final ImageButton qrScanButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout coinSelectionLayout;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView bottomInputAttention;

  @NonNull
  public final TextView bottomInputTitle;

  @NonNull
  public final TextView bottomInputTopAttention;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView topInputBottomAttention;

  @NonNull
  public final TextView topInputTitle;

  /**
   * Stores the views exactly as given and checks none of them. The non-null guarantee holds only
   * when the binding comes from bind, which has already found each view.
   */
  public ActivityChainAddressBookAddBinding(@NonNull NestedScrollView rootView,
      @NonNull ClearEditText addressEdit, @NonNull ClearEditText walletNameEdit,
      @NonNull FlexboxLayout chainNameLayout, @NonNull ImageButton qrScanButton,
      @NonNull ImageView iconImage, @NonNull RelativeLayout coinSelectionLayout,
      @NonNull SuperTextView confirmButton, @NonNull TextView bottomInputAttention,
      @NonNull TextView bottomInputTitle, @NonNull TextView bottomInputTopAttention,
      @NonNull TextView coinText, @NonNull TextView topInputBottomAttention,
      @NonNull TextView topInputTitle) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.walletNameEdit = walletNameEdit;
    this.chainNameLayout = chainNameLayout;
    this.qrScanButton = qrScanButton;
    this.iconImage = iconImage;
    this.coinSelectionLayout = coinSelectionLayout;
    this.confirmButton = confirmButton;
    this.bottomInputAttention = bottomInputAttention;
    this.bottomInputTitle = bottomInputTitle;
    this.bottomInputTopAttention = bottomInputTopAttention;
    this.coinText = coinText;
    this.topInputBottomAttention = topInputBottomAttention;
    this.topInputTitle = topInputTitle;
  }

  /**
   * Returns the same root that bind was given, so attaching this one view displays the whole
   * layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root element's
   * own layout_ sizes take effect only once something attaches it with params of its own.
   */
  @NonNull
  public static ActivityChainAddressBookAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because root is added to it directly.
   */
  @NonNull
  public static ActivityChainAddressBookAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the inflater build the root's layout params
    // from parent. It still returns the inflated root itself, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_chain_address_book_add, parent, false);
    // Attaching after inflation keeps root as the value handed to bind. With attachToRoot true,
    // the inflater would return parent instead, and bind would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in turn. The first id that is absent breaks out of
   * the labeled block and falls through to the exception after it. The success path returns from
   * inside the block and never reaches that code.
   */
  @NonNull
  public static ActivityChainAddressBookAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so after a break id names the view that was not
      // found. For example, if editAddress and tvCoin are both absent, the message names
      // editAddress, because it is checked first.
      id = R.id.cvIcon;
      // The card must be present for bind to succeed, but no field of the binding keeps it.
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.editAddress;
      ClearEditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.editWalletName;
      ClearEditText walletNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (walletNameEdit == null) {
        break missingId;
      }

      id = R.id.flexChainName;
      FlexboxLayout chainNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (chainNameLayout == null) {
        break missingId;
      }

      id = R.id.ibQRScan;
      ImageButton qrScanButton = ViewBindings.findChildViewById(rootView, id);
      if (qrScanButton == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rlSelectionCoin;
      RelativeLayout coinSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinSelectionLayout == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvBottomInputAttention;
      TextView bottomInputAttention = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputAttention == null) {
        break missingId;
      }

      id = R.id.tvBottomInputTitle;
      TextView bottomInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputTitle == null) {
        break missingId;
      }

      id = R.id.tvBottomInputTopAttention;
      TextView bottomInputTopAttention = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputTopAttention == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tvTopInputBottomAttention;
      TextView topInputBottomAttention = ViewBindings.findChildViewById(rootView, id);
      if (topInputBottomAttention == null) {
        break missingId;
      }

      id = R.id.tvTopInputTitle;
      TextView topInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (topInputTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Thirteen of those views plus the cast
      // root go to the constructor.
      return new ActivityChainAddressBookAddBinding((NestedScrollView) rootView, addressEdit,
          walletNameEdit, chainNameLayout, qrScanButton, iconImage, coinSelectionLayout,
          confirmButton, bottomInputAttention, bottomInputTitle, bottomInputTopAttention, coinText,
          topInputBottomAttention, topInputTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the exact view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore see a missing view as a NullPointerException whose message ends with that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
