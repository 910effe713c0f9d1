/*
 * View binding whose getRoot returns the rootView field, typed as RelativeLayout so callers skip a
 * cast.
 */
package com.selvalor.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemImageMessageMeBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
