/*
 * Binds the chat_layout_send_msg_item layout, whose LinearLayout root holds an ImageView and a
 * TurmsI18nTextView. The send-message binding calls bind once for each of its six included copies
 * of this layout. inflate builds the tree and passes its root to bind. bind resolves both children
 * and throws, naming the first one missing.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;

public final class ChatLayoutSendMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child.
   */
  @NonNull
  public final LinearLayout refreshRefresh;

  @NonNull
  public final TurmsI18nTextView txtTypeTitle;

  private ChatLayoutSendMsgItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgType, @NonNull LinearLayout refreshRefresh,
      @NonNull TurmsI18nTextView txtTypeTitle) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.refreshRefresh = refreshRefresh;
    this.txtTypeTitle = txtTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutSendMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutSendMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens separately so that bind receives the
    // item root and not the parent.
    View root = inflater.inflate(R.layout.chat_layout_send_msg_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutSendMsgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // The root itself carries this id, and findChildViewById searches only below the root, so
      // the view comes from a cast instead of a lookup. Since no lookup is made, there is no
      // missing-view case for it.
      LinearLayout refreshRefresh = (LinearLayout) rootView;

      id = R.id.txtTypeTitle;
      TurmsI18nTextView txtTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeTitle == null) {
        break missingId;
      }

      return new ChatLayoutSendMsgItemBinding((LinearLayout) rootView, imgType, refreshRefresh,
          txtTypeTitle);
    }
    // id still holds R.id.imgType or R.id.txtTypeTitle, whichever lookup broke out, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
