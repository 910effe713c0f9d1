/*
 * Wraps a layout whose root is itself the RecyclerView, so rootView and list refer to the same
 * object.
 */
package com.selvalor.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFinanceCalendarBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentFinanceCalendarBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinanceCalendarBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with a NullPointerException naming rootView, before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the cast throws ClassCastException if the root is not a
    // RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentFinanceCalendarBinding((RecyclerView) rootView, list);
  }
}
