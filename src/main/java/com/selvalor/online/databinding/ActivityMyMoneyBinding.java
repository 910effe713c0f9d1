/*
 * Exposes the screen's root SmartRefreshLayout through the ViewBinding getRoot method and holds no
 * other views.
 */
package com.selvalor.online.databinding;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyMoneyBinding implements ViewBinding {
  private SmartRefreshLayout rootView;

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

}
