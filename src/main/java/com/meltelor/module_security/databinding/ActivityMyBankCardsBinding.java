/*
 * Holds typed references to the views of the activity_my_bank_cards layout, so callers can reach
 * the header bar, bank logo, edit icon and three text views without repeated lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each child id in a fixed
 * order and builds the instance only after all are found. A missing id raises an exception that
 * names it. Each field is final and set once in the constructor, so a binding always refers to one
 * inflated tree.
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

import com.meltelor.library_base.widget.component.HeaderBar;
import com.meltelor.module_security.R;

public final class ActivityMyBankCardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvCurrentCardName;

  @NonNull
  public final TextView tvCurrentCardNumber;

  public ActivityMyBankCardsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar, @NonNull ImageView ivBankLogo, @NonNull ImageView ivEdit,
      @NonNull TextView tvBindStatus, @NonNull TextView tvCurrentCardName,
      @NonNull TextView tvCurrentCardNumber) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.ivBankLogo = ivBankLogo;
    this.ivEdit = ivEdit;
    this.tvBindStatus = tvBindStatus;
    this.tvCurrentCardName = tvCurrentCardName;
    this.tvCurrentCardNumber = tvCurrentCardNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the same LinearLayout object that bind received, so it is the view to hand to
    // setContentView or to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMyBankCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes get no parent-specific LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply LayoutParams while the
    // attach decision stays here. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_my_bank_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break, id holds the first id not found. For
    // example, if header_bar and iv_bank_logo are present but iv_edit is absent, control leaves at
    // the third check with id equal to R.id.iv_edit.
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

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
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

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityMyBankCardsBinding((LinearLayout) rootView, headerBar, ivBankLogo, ivEdit,
          tvBindStatus, tvCurrentCardName, tvCurrentCardNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/iv_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
