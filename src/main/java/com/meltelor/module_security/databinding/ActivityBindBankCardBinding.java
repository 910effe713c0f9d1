/*
 * Binds the bank-card entry layout to typed view references. inflate builds
 * activity_bind_bank_card and passes the root to bind. bind finds the eight children by id and
 * stops at the first one that is absent, throwing with that id's resource name. When all eight are
 * found, it returns a binding that holds the root and every child. Callers read the public final
 * fields and use getRoot as the content view; the binding's fields never change after
 * construction.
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

public final class ActivityBindBankCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ConstraintLayout llBank;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvOption1Title;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final BankFieldsView viewBankFields;

  @NonNull
  public final View viewDownArrow;

  public ActivityBindBankCardBinding(@NonNull LinearLayout rootView, @NonNull HeaderBar headerBar,
      @NonNull ImageView ivBankLogo, @NonNull ConstraintLayout llBank,
      @NonNull TextView tvBankName, @NonNull TextView tvOption1Title, @NonNull TextView tvSubmit,
      @NonNull BankFieldsView viewBankFields, @NonNull View viewDownArrow) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.ivBankLogo = ivBankLogo;
    this.llBank = llBank;
    this.tvBankName = tvBankName;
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
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there is nothing to build layout params from, and the new root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root itself rather than
    // the parent. A non-null parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs, so callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed.
    // For example, if header_bar and tv_submit are both absent, header_bar is reported because it
    // is checked first.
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

      // The cast requires the layout root to be a LinearLayout. Any other root class throws
      // ClassCastException here, even after all lookups have passed.
      return new ActivityBindBankCardBinding((LinearLayout) rootView, headerBar, ivBankLogo,
          llBank, tvBankName, tvOption1Title, tvSubmit, viewBankFields, viewDownArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
