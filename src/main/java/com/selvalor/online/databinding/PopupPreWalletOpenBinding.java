package com.selvalor.online.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PopupPreWalletOpenBinding implements ViewBinding {
  private final LinearLayout rootView;

  public PopupPreWalletOpenBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Covariant return hands callers a LinearLayout without casting the root.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
