/*
 * Exposes the screen's root LinearLayout through ViewBinding's getRoot and holds no other views.
 */
package com.selvalor.online.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMessageCenterBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
