/*
 * Binds a layout that is one ImageView, and getRoot returns it from the rootView field.
 */
package com.selvalor.online.databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * 红点 ImageView
 */
public final class RedBadgeLayoutBinding implements ViewBinding {
  private ImageView rootView;

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
