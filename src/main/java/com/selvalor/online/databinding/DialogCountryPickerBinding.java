/*
 * View binding whose getRoot returns the rootView field, typed as RecyclerView so callers need no
 * cast.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogCountryPickerBinding implements ViewBinding {
  @NonNull
  private RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
