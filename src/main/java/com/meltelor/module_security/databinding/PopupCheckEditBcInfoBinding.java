/*
 * Inflates a popup whose LinearLayout root holds a bank logo, card name and number, and cancel and
 * confirm views, and binds all five children. The no-parent inflate delegates to the
 * three-argument form, which inflates detached, optionally adds the root to parent, and then
 * binds. bind checks the IDs in order and throws NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class PopupCheckEditBcInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView confirm;

  /**
   * Takes bankLogo before rootView, so direct callers must pass the arguments in this order, as
   * bind does.
   */
  public PopupCheckEditBcInfoBinding(@NonNull ImageView bankLogo, @NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView cardName, @NonNull TextView cardNumber,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.cancel = cancel;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckEditBcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckEditBcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.popup_check_edit_bc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckEditBcInfoBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup, so with iv_bank_logo and tv_cancel found but
    // tv_card_name absent, the break leaves tv_card_name for the message.
    missingId: {
      id = R.id.iv_bank_logo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a missing child is
      // reported before a wrong root type.
      return new PopupCheckEditBcInfoBinding(bankLogo, (LinearLayout) rootView, cancel, cardName,
          cardNumber, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
