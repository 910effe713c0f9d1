/*
 * Binds the chat_layout_loadmore layout, a FrameLayout root with a loading image and a no-more
 * text beneath it, to typed fields. inflate builds the tree and passes its root to bind, which
 * checks the two children by id and throws on the first one absent.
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
import com.lib.turms.ui.i18n.TurmsI18nTextView;

public final class ChatLayoutLoadmoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  /**
   * Refers to the same object as the private root, exposed publicly under this name.
   */
  @NonNull
  public final FrameLayout refreshLoadMore;

  @NonNull
  public final TurmsI18nTextView txtNoMore;

  private ChatLayoutLoadmoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLoading,
      @NonNull FrameLayout refreshLoadMore, @NonNull TurmsI18nTextView txtNoMore) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.refreshLoadMore = refreshLoadMore;
    this.txtNoMore = txtNoMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; addView below needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.chat_layout_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutLoadmoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      // The root itself serves as refreshLoadMore, so it is cast rather than searched and no id is
      // checked for it. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout refreshLoadMore = (FrameLayout) rootView;

      id = R.id.txtNoMore;
      TurmsI18nTextView txtNoMore = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMore == null) {
        break missingId;
      }

      return new ChatLayoutLoadmoreBinding((FrameLayout) rootView, imgLoading, refreshLoadMore,
          txtNoMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
