/*
 * View binding whose getRoot returns the rootView field, typed as the app's SwipeDismissLayout so
 * callers need no cast.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.ui.live.view.SwipeDismissLayout;

public final class LayoutLiveChatroomBinding implements ViewBinding {
  @NonNull
  private SwipeDismissLayout rootView;

  @Override
  @NonNull
  public SwipeDismissLayout getRoot() {
    return rootView;
  }
}
