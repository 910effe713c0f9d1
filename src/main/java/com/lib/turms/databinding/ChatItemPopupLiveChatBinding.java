/*
 * Binds the chat_item_popup_live_chat layout, a FrameLayout root with one required TextView child,
 * txtPopupLiveChat. Both inflate methods end in bind, which can also wrap a root inflated
 * elsewhere. bind throws a NullPointerException naming the child's id when that child is absent.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;

public final class ChatItemPopupLiveChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtPopupLiveChat;

  private ChatItemPopupLiveChatBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtPopupLiveChat) {
    this.rootView = rootView;
    this.txtPopupLiveChat = txtPopupLiveChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemPopupLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPopupLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the literal false keeps the returned view the
    // layout root, and attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_popup_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPopupLiveChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.txtPopupLiveChat;
      TextView txtPopupLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupLiveChat == null) {
        break missingId;
      }

      // The root cast runs after the child is found, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ChatItemPopupLiveChatBinding((FrameLayout) rootView, txtPopupLiveChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
