/*
 * ViewBinding whose getRoot hands back the LinearLayout held in rootView.
 */
package com.selvalor.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupNoviceTutorial7Binding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  /**
   * The declared return type narrows View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
