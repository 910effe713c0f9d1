/*
 * Holds typed references to the six child views of the chat_activity_room_announcement layout.
 * Both inflate overloads end in bind, and bind can also be given a root that already holds this
 * layout. The views are looked up in a fixed order and the instance is built only after every
 * lookup succeeds, so no field is null. The first missing id stops the lookups with a
 * NullPointerException that names it.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nEditText;
import com.lib.turms.ui.view.ChatPageCoverView;

public final class ChatActivityRoomAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TurmsI18nEditText editAnnouncement;

  @NonNull
  public final FrameLayout flAnnouncement;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ChatPageCoverView pageCover;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so only bind, after its null checks, can build an instance. The first argument is the
   * root itself, not one of its children.
   */
  private ChatActivityRoomAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull TurmsI18nEditText editAnnouncement, @NonNull FrameLayout flAnnouncement,
      @NonNull LinearLayout llBottom, @NonNull ChatPageCoverView pageCover,
      @NonNull TextView txtAmount, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.editAnnouncement = editAnnouncement;
    this.flAnnouncement = flAnnouncement;
    this.llBottom = llBottom;
    this.pageCover = pageCover;
    this.txtAmount = txtAmount;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params here. Attaching is done separately below,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_activity_room_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityRoomAnnouncementBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path after the block knows which id failed.
    int id;
    // Example: if editAnnouncement, flAnnouncement and llBottom are found but pageCover is null,
    // the break leaves id at R.id.pageCover, and txtAmount and txtTime are never looked up.
    missingId: {
      id = R.id.editAnnouncement;
      // The result is cast to TurmsI18nEditText through type inference, so a view with this id but
      // another class throws ClassCastException rather than returning null.
      TurmsI18nEditText editAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (editAnnouncement == null) {
        break missingId;
      }

      id = R.id.flAnnouncement;
      FrameLayout flAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (flAnnouncement == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pageCover;
      ChatPageCoverView pageCover = ViewBindings.findChildViewById(rootView, id);
      if (pageCover == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching what getRoot
      // returns.
      return new ChatActivityRoomAnnouncementBinding((LinearLayout) rootView, editAnnouncement,
          flAnnouncement, llBottom, pageCover, txtAmount, txtTime);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
