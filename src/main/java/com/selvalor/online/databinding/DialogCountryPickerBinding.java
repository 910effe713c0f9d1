package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a RecyclerView; it exposes no child views.
 */
public final class DialogCountryPickerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  public DialogCountryPickerBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
