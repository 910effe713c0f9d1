/*
 * Wraps the chat_layout_offline_bar layout, a FrameLayout holding an ImageView and a
 * TurmsI18nTextView, as a holder with typed references. inflate builds the tree and passes its
 * root to bind. bind finds the two children by ID and throws a NullPointerException on the first
 * one that is absent. The root is exposed both by getRoot and as flNotifyOffline.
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

public final class ChatLayoutOfflineBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout as the root, because bind assigns the root to it rather than
   * looking up a child.
   */
  @NonNull
  public final FrameLayout flNotifyOffline;

  @NonNull
  public final ImageView imgNotifyOffline;

  @NonNull
  public final TurmsI18nTextView txtNetErrorOffline;

  private ChatLayoutOfflineBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNotifyOffline, @NonNull ImageView imgNotifyOffline,
      @NonNull TurmsI18nTextView txtNetErrorOffline) {
    this.rootView = rootView;
    this.flNotifyOffline = flNotifyOffline;
    this.imgNotifyOffline = imgNotifyOffline;
    this.txtNetErrorOffline = txtNetErrorOffline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutOfflineBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutOfflineBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layout_offline_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutOfflineBarBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so the code after the block can name the view
    // that was missing.
    int id;
    missingId: {
      FrameLayout flNotifyOffline = (FrameLayout) rootView;

      id = R.id.imgNotifyOffline;
      // imgNotifyOffline is checked before txtNetErrorOffline, so if both are absent the message
      // names imgNotifyOffline.
      ImageView imgNotifyOffline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyOffline == null) {
        break missingId;
      }

      id = R.id.txtNetErrorOffline;
      TurmsI18nTextView txtNetErrorOffline =
          (TurmsI18nTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNetErrorOffline == null) {
        break missingId;
      }

      return new ChatLayoutOfflineBarBinding((FrameLayout) rootView, flNotifyOffline, imgNotifyOffline,
          txtNetErrorOffline);
    }
    // This line is reached only by breaking out of the block; the numeric ID is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
