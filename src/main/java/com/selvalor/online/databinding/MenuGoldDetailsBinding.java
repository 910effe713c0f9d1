/*
 * Binds a layout whose root is a SuperTextView, the only view it holds, and getRoot returns it
 * from rootView.
 */
package com.selvalor.online.databinding;

import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;

public final class MenuGoldDetailsBinding implements ViewBinding {
  private SuperTextView rootView;

  @Override
  public SuperTextView getRoot() {
    return rootView;
  }
}
