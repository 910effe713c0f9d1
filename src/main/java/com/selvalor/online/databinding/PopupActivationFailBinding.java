/*
 * Binds a RelativeLayout root with no child fields, and getRoot returns the stored rootView.
 */
package com.selvalor.online.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PopupActivationFailBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
