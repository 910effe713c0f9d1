/*
 * Binds a layout that is a single TextView, and getRoot returns it from the rootView field.
 */
package com.selvalor.online.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MenuContactBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
