/*
 * Binds the chat_item_chatroom_more layout: a LinearLayout root with six required children, among
 * them an icon, a join image and join text. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves each child by id and builds the unchanging binding only when all six
 * are present.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatItemChatroomMoreBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TurmsImageView imgIcon;

  @NonNull
  public final ImageView imgJoin;

  @NonNull
  public final TextView txtJoin;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TurmsI18nTextView txtTitle;

  @NonNull
  public final View viewLine;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private ChatItemChatroomMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TurmsImageView imgIcon, @NonNull ImageView imgJoin, @NonNull TextView txtJoin,
      @NonNull TextView txtRoomName, @NonNull TurmsI18nTextView txtTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgJoin = imgJoin;
    this.txtJoin = txtJoin;
    this.txtRoomName = txtRoomName;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatroomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemChatroomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters derived from
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_item_chatroom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatroomMoreBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it still holds the id that could not be
      // resolved. With imgJoin missing, the exception reports imgJoin even if later views are
      // absent too.
      id = R.id.imgIcon;
      TurmsImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgJoin;
      ImageView imgJoin = ViewBindings.findChildViewById(rootView, id);
      if (imgJoin == null) {
        break missingId;
      }

      id = R.id.txtJoin;
      TextView txtJoin = ViewBindings.findChildViewById(rootView, id);
      if (txtJoin == null) {
        break missingId;
      }

      id = R.id.txtRoomName;
      TextView txtRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TurmsI18nTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only when the bound tree's root is a LinearLayout.
      return new ChatItemChatroomMoreBinding((LinearLayout) rootView, imgIcon, imgJoin, txtJoin,
          txtRoomName, txtTitle, viewLine);
    }
    // The resource name, not the integer id, goes into the message, and the error surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
