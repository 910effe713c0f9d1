/*
 * Binds the four child views of the chat_activity_mute layout, one of them a RecyclerView, to
 * final typed fields. inflate hands its freshly inflated root to bind, which looks the views up in
 * a fixed order and builds an instance only when all four exist; otherwise it throws, naming the
 * first missing id.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.ChatPageCoverView;

public final class ChatActivityMuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatPageCoverView pageCover;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TurmsI18nTextView txtConfirm;

  @NonNull
  public final TurmsI18nTextView txtSelect;

  private ChatActivityMuteBinding(@NonNull LinearLayout rootView,
      @NonNull ChatPageCoverView pageCover, @NonNull RecyclerView rvList,
      @NonNull TurmsI18nTextView txtConfirm, @NonNull TurmsI18nTextView txtSelect) {
    this.rootView = rootView;
    this.pageCover = pageCover;
    this.rvList = rvList;
    this.txtConfirm = txtConfirm;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityMuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only shapes the root's layout
    // params, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.chat_activity_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityMuteBinding bind(@NonNull View rootView) {
    int id;
    // Example: if pageCover and rvList are found but txtConfirm is null, id still holds
    // R.id.txtConfirm at the break, so the message names txtConfirm and txtSelect is never looked
    // up.
    missingId: {
      id = R.id.pageCover;
      ChatPageCoverView pageCover = ViewBindings.findChildViewById(rootView, id);
      if (pageCover == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TurmsI18nTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      TurmsI18nTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ChatActivityMuteBinding((LinearLayout) rootView, pageCover, rvList, txtConfirm,
          txtSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return of bind true for every call that completes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
