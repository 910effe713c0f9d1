/*
 * Binds the popup_symbol_bottom layout to a holder with a LinearLayout root and one SuperTextView
 * named stvSymbolAdd. The inflate overloads create the tree and pass its root to bind. bind
 * requires both flSymbolBottom and stvSymbolAdd to be present but keeps only stvSymbolAdd as a
 * field. A missing view raises a NullPointerException naming it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupSymbolBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvSymbolAdd;

  /**
   * Takes only the root and stvSymbolAdd, so flSymbolBottom is checked in bind and then not
   * stored.
   */
  public PopupSymbolBottomBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvSymbolAdd) {
    this.rootView = rootView;
    this.stvSymbolAdd = stvSymbolAdd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSymbolBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise addView is called on
   * null.
   */
  @NonNull
  public static PopupSymbolBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.popup_symbol_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSymbolBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // flSymbolBottom is checked first, so if both views are absent the message names
    // flSymbolBottom.
    missingId: {
      id = R.id.flSymbolBottom;
      FrameLayout flSymbolBottom = ViewBindings.findChildViewById(rootView, id);
      if (flSymbolBottom == null) {
        break missingId;
      }

      id = R.id.stvSymbolAdd;
      SuperTextView stvSymbolAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvSymbolAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or a ClassCastException is thrown.
      return new PopupSymbolBottomBinding((LinearLayout) rootView, stvSymbolAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
