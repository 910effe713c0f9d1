/*
 * Binds a layout made of one ImageView, and getRoot returns the rootView field.
 */
package com.selvalor.online.databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class MenuShareOrderBinding implements ViewBinding {
  private ImageView rootView;

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
