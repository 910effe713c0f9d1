/*
 * Binds chat_item_member_banned, a FrameLayout root with four required children: an icon, a
 * move-out image, a name text and a line view. Both inflate overloads produce the tree and call
 * bind. bind finds each child by id in order and returns a binding that does not change, or throws
 * a NullPointerException naming the first absent view.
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
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatItemMemberBannedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TurmsImageView, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TurmsImageView imgIcon;

  @NonNull
  public final ImageView imgMoveout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final View viewLine;

  private ChatItemMemberBannedBinding(@NonNull FrameLayout rootView,
      @NonNull TurmsImageView imgIcon, @NonNull ImageView imgMoveout, @NonNull TextView txtName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgMoveout = imgMoveout;
    this.txtName = txtName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMemberBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMemberBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, while attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_member_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMemberBannedBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Checked in the order imgIcon, imgMoveout, txtName, viewLine. A missing txtName is reported
      // even if viewLine is also absent.
      id = R.id.imgIcon;
      TurmsImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgMoveout;
      ImageView imgMoveout = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveout == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The bound tree's root must be a FrameLayout for this cast.
      return new ChatItemMemberBannedBinding((FrameLayout) rootView, imgIcon, imgMoveout, txtName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
