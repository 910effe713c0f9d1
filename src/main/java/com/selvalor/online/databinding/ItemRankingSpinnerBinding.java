/*
 * View binding whose getRoot returns the rootView field, typed as TextView so callers need no
 * cast.
 */
package com.selvalor.online.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRankingSpinnerBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
