/*
 * Binds the dialog_withdraw_address_book layout, a LinearLayout root and six child views that
 * include a RecyclerView and an AVLoadingIndicatorView, to typed fields. inflate builds the tree
 * and hands its root to bind. bind looks each id up in a fixed order and either builds the
 * instance through the private constructor or throws, naming the first missing id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogWithdrawAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final View clearIcon;

  /**
   * Declared as Button, so the view at this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnAddress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the AVLoadingIndicatorView library class; the lookup in bind casts to that class.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingView;

  /**
   * Parameter order must match the call in bind; tvTitle and tvAdd share the TextView type, so
   * swapping them would compile and bind the wrong views.
   */
  private DialogWithdrawAddressBookBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvAdd, @NonNull View clearIcon, @NonNull Button btnAddress, @NonNull RecyclerView recyclerView, @NonNull AVLoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvAdd = tvAdd;
    this.clearIcon = clearIcon;
    this.btnAddress = btnAddress;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params are built for the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind; parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_withdraw_address_book, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawAddressBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      View clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.btnAddress;
      // The declared local type decides the cast, so a view at R.id.btnAddress that is not a
      // Button fails with ClassCastException here rather than reaching the missing-id path.
      Button btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // RecyclerView and AVLoadingIndicatorView are cast the same way, so the layout must declare
      // these ids with classes compatible with those types.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Runs only once all six lookups succeed; the root must be a LinearLayout for the cast.
      return new DialogWithdrawAddressBookBinding((LinearLayout) rootView, tvTitle, tvAdd, clearIcon, btnAddress, recyclerView, loadingView);
    }
    // The thrown message names the first id found missing, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
