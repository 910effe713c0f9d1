/*
 * Wraps the chat_layout_refresh layout, a FrameLayout root holding one ImageView, as a holder with
 * typed references. inflate builds the tree and hands the root to bind, which finds the image by
 * ID and throws a NullPointerException if it is absent. The root is exposed both by getRoot and as
 * refreshRefresh.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;

public final class ChatLayoutRefreshBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  /**
   * This is the root FrameLayout itself, so refreshRefresh and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout refreshRefresh;

  private ChatLayoutRefreshBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLoading,
      @NonNull FrameLayout refreshRefresh) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.refreshRefresh = refreshRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by addView, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_layout_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutRefreshBinding bind(@NonNull View rootView) {
    // With only one required child, the check is inline and needs no labeled block; a missing
    // imgLoading throws with its resource name.
    int id = R.id.imgLoading;
    ImageView imgLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imgLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing imgLoading is reported before a root of the
    // wrong type could raise ClassCastException.
    FrameLayout refreshRefresh = (FrameLayout) rootView;

    return new ChatLayoutRefreshBinding((FrameLayout) rootView, imgLoading, refreshRefresh);
  }
}
