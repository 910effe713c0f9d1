/*
 * ViewBinding with a SmartRefreshLayout root, returned as that exact type rather than a plain
 * View.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineProBinding implements ViewBinding {
  @NonNull
  private SmartRefreshLayout rootView;

  @NonNull
  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
