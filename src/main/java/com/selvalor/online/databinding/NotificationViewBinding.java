/*
 * Binds a RelativeLayout root with no child fields, and getRoot returns the rootView field.
 */
package com.selvalor.online.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class NotificationViewBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
