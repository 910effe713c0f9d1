/*
 * Binds the chat_item_mute layout, a FrameLayout root that also serves as flMute, with two
 * required children, imgSelected and txtTime. inflate builds the tree and hands it to bind, which
 * looks the children up by id and builds the binding only when both are found.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;

public final class ChatItemMuteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout flMute;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtTime;

  private ChatItemMuteBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMute,
      @NonNull ImageView imgSelected, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.flMute = flMute;
    this.imgSelected = imgSelected;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the layout root is returned; the addView below attaches it on
    // request and needs parent non-null.
    View root = inflater.inflate(R.layout.chat_item_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMuteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException even
      // if both children exist.
      FrameLayout flMute = (FrameLayout) rootView;

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ChatItemMuteBinding((FrameLayout) rootView, flMute, imgSelected, txtTime);
    }
    // id is R.id.imgSelected when that view is absent, whatever the state of txtTime, since the
    // lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
