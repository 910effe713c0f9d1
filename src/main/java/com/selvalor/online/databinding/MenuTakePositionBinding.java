/*
 * Binds a layout of one TextView, and getRoot returns that TextView from rootView.
 */
package com.selvalor.online.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MenuTakePositionBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
