/*
 * ViewBinding whose root is a SmartRefreshLayout, the pull-to-refresh container from the
 * SmartRefresh library.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private SmartRefreshLayout rootView;

  /**
   * Returns the stored root as SmartRefreshLayout, so refresh calls on it need no cast.
   */
  @NonNull
  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
