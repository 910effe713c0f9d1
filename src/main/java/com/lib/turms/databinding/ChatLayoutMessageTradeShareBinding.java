/*
 * Holds typed references to the views of the chat_layout_message_trade_share layout. The inflate
 * overloads build the tree and hand its root to bind. bind can also be used on a tree inflated
 * elsewhere. bind looks up each required child by ID in a fixed order and creates an instance only
 * when every one is found; the first absent ID ends in an exception that names it. The class keeps
 * no state beyond these final references.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.BaselineLayout;
import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatLayoutMessageTradeShareBinding implements ViewBinding {
  /**
   * The same object as clSymbol, because both come from the root given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaselineLayout baseline;

  /**
   * Not found by ID: bind assigns the root itself here, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clSymbol;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TurmsImageView imgSymbolIcon;

  @NonNull
  public final TurmsImageView imgTradeShare;

  @NonNull
  public final TextView tvImgWarning;

  @NonNull
  public final TurmsI18nTextView txtBuy;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TurmsI18nTextView txtSell;

  @NonNull
  public final AppCompatTextView txtSymbolContent;

  @NonNull
  public final TextView txtSymbolName;

  /**
   * Private, so instances arise only from bind, after every view has been confirmed present.
   */
  private ChatLayoutMessageTradeShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseline, @NonNull ConstraintLayout clSymbol,
      @NonNull ImageView imgArrow, @NonNull TurmsImageView imgSymbolIcon,
      @NonNull TurmsImageView imgTradeShare, @NonNull TextView tvImgWarning,
      @NonNull TurmsI18nTextView txtBuy, @NonNull TextView txtPercent, @NonNull TextView txtPrice,
      @NonNull TurmsI18nTextView txtSell, @NonNull AppCompatTextView txtSymbolContent,
      @NonNull TextView txtSymbolName) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.clSymbol = clSymbol;
    this.imgArrow = imgArrow;
    this.imgSymbolIcon = imgSymbolIcon;
    this.imgTradeShare = imgTradeShare;
    this.tvImgWarning = tvImgWarning;
    this.txtBuy = txtBuy;
    this.txtPercent = txtPercent;
    this.txtPrice = txtPrice;
    this.txtSell = txtSell;
    this.txtSymbolContent = txtSymbolContent;
    this.txtSymbolName = txtSymbolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree, which is also held in clSymbol.
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageTradeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageTradeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only. The root is attached below, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layout_message_trade_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageTradeShareBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the ID that failed, so the error
    // is built in a single place.
    missingId: {
      id = R.id.baseline;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // ID but a different class throws ClassCastException instead of returning null.
      BaselineLayout baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      // Cast after the baseline lookup, so a missing baseline is reported before a wrongly typed
      // root can throw.
      ConstraintLayout clSymbol = (ConstraintLayout) rootView;

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgSymbolIcon;
      TurmsImageView imgSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSymbolIcon == null) {
        break missingId;
      }

      id = R.id.imgTradeShare;
      TurmsImageView imgTradeShare = ViewBindings.findChildViewById(rootView, id);
      if (imgTradeShare == null) {
        break missingId;
      }

      // For example, if both tvImgWarning and txtPrice are missing, the code breaks out at the
      // tvImgWarning check, and only that name is reported.
      id = R.id.tvImgWarning;
      TextView tvImgWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvImgWarning == null) {
        break missingId;
      }

      id = R.id.txtBuy;
      TurmsI18nTextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSell;
      TurmsI18nTextView txtSell = ViewBindings.findChildViewById(rootView, id);
      if (txtSell == null) {
        break missingId;
      }

      id = R.id.txtSymbolContent;
      AppCompatTextView txtSymbolContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbolContent == null) {
        break missingId;
      }

      id = R.id.txtSymbolName;
      TextView txtSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbolName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast again for the first
      // argument, and clSymbol refers to the same object.
      return new ChatLayoutMessageTradeShareBinding((ConstraintLayout) rootView, baseline, clSymbol,
          imgArrow, imgSymbolIcon, imgTradeShare, tvImgWarning, txtBuy, txtPercent, txtPrice,
          txtSell, txtSymbolContent, txtSymbolName);
    }
    // Reached only through a break. The numeric ID becomes its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required view, not that an argument was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
