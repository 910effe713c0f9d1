/*
 * Holds typed references to the views of the chat_layout_message_symbol layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required child by ID in a fixed order and creates an instance only when every lookup succeeds;
 * the first absent ID ends the process with an exception naming it. An instance keeps no state
 * beyond these final references.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ChatLayoutMessageSymbolBinding implements ViewBinding {
  /**
   * Same object as clSymbol, since both are taken from the one root view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaselineLayout baseline;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clSymbol;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TurmsImageView imgSymbolIcon;

  @NonNull
  public final ImageView ivSymbolInputContent;

  @NonNull
  public final LinearLayout llSymbolInputContent;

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
  public final AppCompatTextView txtSymbolInputContent;

  @NonNull
  public final AppCompatTextView txtSymbolName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ChatLayoutMessageSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseline, @NonNull ConstraintLayout clSymbol,
      @NonNull ImageView imgArrow, @NonNull TurmsImageView imgSymbolIcon,
      @NonNull ImageView ivSymbolInputContent, @NonNull LinearLayout llSymbolInputContent,
      @NonNull TurmsI18nTextView txtBuy, @NonNull TextView txtPercent, @NonNull TextView txtPrice,
      @NonNull TurmsI18nTextView txtSell, @NonNull AppCompatTextView txtSymbolContent,
      @NonNull AppCompatTextView txtSymbolInputContent, @NonNull AppCompatTextView txtSymbolName) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.clSymbol = clSymbol;
    this.imgArrow = imgArrow;
    this.imgSymbolIcon = imgSymbolIcon;
    this.ivSymbolInputContent = ivSymbolInputContent;
    this.llSymbolInputContent = llSymbolInputContent;
    this.txtBuy = txtBuy;
    this.txtPercent = txtPercent;
    this.txtPrice = txtPrice;
    this.txtSell = txtSell;
    this.txtSymbolContent = txtSymbolContent;
    this.txtSymbolInputContent = txtSymbolInputContent;
    this.txtSymbolName = txtSymbolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree, the same object held in clSymbol.
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from a container, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps it from
    // attaching. Attaching happens just below, so bind receives the same root either way. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.chat_layout_message_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageSymbolBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, with id
    // still set to the ID that failed, so the error is built in one place.
    missingId: {
      id = R.id.baseline;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type on assignment, so a view with this ID but a different class throws
      // ClassCastException instead of reaching the null check.
      BaselineLayout baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      // This cast comes after the baseline lookup, so a missing baseline is reported before a
      // wrongly typed root can throw ClassCastException.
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

      id = R.id.ivSymbolInputContent;
      ImageView ivSymbolInputContent = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolInputContent == null) {
        break missingId;
      }

      id = R.id.llSymbolInputContent;
      LinearLayout llSymbolInputContent = ViewBindings.findChildViewById(rootView, id);
      if (llSymbolInputContent == null) {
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

      // Lookups run in this order. For example, if both txtPrice and txtSell are missing, the code
      // breaks out at the txtPrice check, and only that name appears in the message.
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

      id = R.id.txtSymbolInputContent;
      AppCompatTextView txtSymbolInputContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbolInputContent == null) {
        break missingId;
      }

      id = R.id.txtSymbolName;
      AppCompatTextView txtSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbolName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. rootView is cast again for the first
      // argument, and clSymbol carries the same object.
      return new ChatLayoutMessageSymbolBinding((ConstraintLayout) rootView, baseline, clSymbol,
          imgArrow, imgSymbolIcon, ivSymbolInputContent, llSymbolInputContent, txtBuy, txtPercent,
          txtPrice, txtSell, txtSymbolContent, txtSymbolInputContent, txtSymbolName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, and that text is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
