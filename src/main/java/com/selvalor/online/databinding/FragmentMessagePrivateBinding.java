/*
 * View binding whose getRoot returns the rootView field, typed as the library's SmartRefreshLayout
 * so callers skip a cast.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMessagePrivateBinding implements ViewBinding {
  @NonNull
  private SmartRefreshLayout rootView;

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
