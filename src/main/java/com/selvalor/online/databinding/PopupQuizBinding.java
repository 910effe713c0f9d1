/*
 * Binds a LinearLayout root with no child fields, and getRoot returns the rootView field.
 */
package com.selvalor.online.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PopupQuizBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
