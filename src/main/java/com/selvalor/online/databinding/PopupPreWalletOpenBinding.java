/*
 * Binds a LinearLayout root and nothing else, and getRoot returns the rootView field.
 */
package com.selvalor.online.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PopupPreWalletOpenBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
