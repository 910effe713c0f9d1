/*
 * Holds typed references to the views of the chat_fragment_chat layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each required child by id, wraps the clInput view in a
 * ChatLayoutSendMsgBinding, and only then calls the private constructor. The root must be an
 * InputPanelLayout; getRoot returns it, and keyboardMonitoringLayout exposes the same object. A
 * missing child stops bind with a NullPointerException naming the first absent id.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.view.ChatPageCoverView;
import com.lib.turms.ui.view.DivergeView;
import com.lib.turms.ui.view.keyboard.InputPanelLayout;

public final class ChatFragmentChatBinding implements ViewBinding {
  /**
   * Root of the bound layout; it is the same instance as keyboardMonitoringLayout, since bind
   * passes the cast root for both.
   */
  @NonNull
  private final InputPanelLayout rootView;

  /**
   * A nested binding, not a view: it wraps the child found under R.id.clInput, so that child's own
   * views are reached through it.
   */
  @NonNull
  public final ChatLayoutSendMsgBinding clInput;

  @NonNull
  public final DivergeView divergeViewLike;

  @NonNull
  public final FrameLayout flAnnouncement;

  @NonNull
  public final ImageView ivMention;

  /**
   * Not found by id: bind assigns the cast root here, so this field and getRoot() return one and
   * the same layout.
   */
  @NonNull
  public final InputPanelLayout keyboardMonitoringLayout;

  @NonNull
  public final LinearLayout llMention;

  @NonNull
  public final LinearLayout llUnreadMessages;

  @NonNull
  public final ChatPageCoverView pageCover;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAnnouncement;

  /**
   * Only bind calls this, after every lookup has succeeded, so once a binding exists none of its
   * fields is null.
   */
  private ChatFragmentChatBinding(@NonNull InputPanelLayout rootView,
      @NonNull ChatLayoutSendMsgBinding clInput, @NonNull DivergeView divergeViewLike,
      @NonNull FrameLayout flAnnouncement, @NonNull ImageView ivMention,
      @NonNull InputPanelLayout keyboardMonitoringLayout, @NonNull LinearLayout llMention,
      @NonNull LinearLayout llUnreadMessages, @NonNull ChatPageCoverView pageCover,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull TextView txtAnnouncement) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.divergeViewLike = divergeViewLike;
    this.flAnnouncement = flAnnouncement;
    this.ivMention = ivMention;
    this.keyboardMonitoringLayout = keyboardMonitoringLayout;
    this.llMention = llMention;
    this.llUnreadMessages = llUnreadMessages;
    this.pageCover = pageCover;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.txtAnnouncement = txtAnnouncement;
  }

  @Override
  @NonNull
  public InputPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while parent still supplies layout params; the view is added by hand below if asked,
    // and bind runs on it either way.
    View root = inflater.inflate(R.layout.chat_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentChatBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was missing;
    // reaching the return means all lookups succeeded. If ivMention is absent, for example, id
    // stays R.id.ivMention and the message names that entry.
    missingId: {
      id = R.id.clInput;
      View clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }
      // The found view is bound again as its own layout, so its children become reachable through
      // clInput.
      ChatLayoutSendMsgBinding binding_clInput = ChatLayoutSendMsgBinding.bind(clInput);

      id = R.id.divergeViewLike;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails here with ClassCastException, not with the missing-id error.
      DivergeView divergeViewLike = ViewBindings.findChildViewById(rootView, id);
      if (divergeViewLike == null) {
        break missingId;
      }

      id = R.id.flAnnouncement;
      FrameLayout flAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (flAnnouncement == null) {
        break missingId;
      }

      id = R.id.ivMention;
      ImageView ivMention = ViewBindings.findChildViewById(rootView, id);
      if (ivMention == null) {
        break missingId;
      }

      // The root itself needs no lookup. A root of any other type fails here with
      // ClassCastException, but only after the first four children were found.
      InputPanelLayout keyboardMonitoringLayout = (InputPanelLayout) rootView;

      id = R.id.llMention;
      LinearLayout llMention = ViewBindings.findChildViewById(rootView, id);
      if (llMention == null) {
        break missingId;
      }

      id = R.id.llUnreadMessages;
      LinearLayout llUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (llUnreadMessages == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAnnouncement;
      TextView txtAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnouncement == null) {
        break missingId;
      }

      return new ChatFragmentChatBinding((InputPanelLayout) rootView, binding_clInput,
          divergeViewLike, flAnnouncement, ivMention, keyboardMonitoringLayout, llMention,
          llUnreadMessages, pageCover, rvList, toolbar, txtAnnouncement);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
