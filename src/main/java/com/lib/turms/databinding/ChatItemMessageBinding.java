/*
 * Binds the views of the chat_item_message layout, whose ConstraintLayout root also serves as the
 * flItem field. The two inflate methods inflate the layout and end in bind. bind checks nine
 * children by id in a fixed order, from flMessage to viewRole, and builds the binding only when
 * every one is found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot, not to a child of it.
   */
  @NonNull
  public final ConstraintLayout flItem;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final TurmsImageView imgIcon;

  @NonNull
  public final TurmsImageView imgVip;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TurmsI18nTextView txtRole;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final View viewRole;

  private ChatItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flItem, @NonNull FrameLayout flMessage,
      @NonNull TurmsImageView imgIcon, @NonNull TurmsImageView imgVip, @NonNull LinearLayout llName,
      @NonNull TextView txtName, @NonNull TurmsI18nTextView txtRole, @NonNull TextView txtTime,
      @NonNull View viewMessage, @NonNull View viewRole) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.flMessage = flMessage;
    this.imgIcon = imgIcon;
    this.imgVip = imgVip;
    this.llName = llName;
    this.txtName = txtName;
    this.txtRole = txtRole;
    this.txtTime = txtTime;
    this.viewMessage = viewMessage;
    this.viewRole = viewRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while the literal
    // false keeps the returned view the layout root; the manual addView then attaches it only on
    // request and needs parent non-null.
    View root = inflater.inflate(R.layout.chat_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // flItem is taken from the root itself rather than looked up, since the child lookups search
      // only beneath the root; this cast throws ClassCastException before any lookup if the root
      // is not a ConstraintLayout.
      ConstraintLayout flItem = (ConstraintLayout) rootView;

      id = R.id.flMessage;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      TurmsImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgVip;
      TurmsImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TurmsI18nTextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewMessage;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.viewRole;
      View viewRole = ViewBindings.findChildViewById(rootView, id);
      if (viewRole == null) {
        break missingId;
      }

      // This second cast cannot fail here, because flItem already went through the same cast at
      // the start of the block.
      return new ChatItemMessageBinding((ConstraintLayout) rootView, flItem, flMessage, imgIcon,
          imgVip, llName, txtName, txtRole, txtTime, viewMessage, viewRole);
    }
    // Only the first missing view is reported: if both imgVip and txtTime are absent, the break
    // after imgVip leaves id at R.id.imgVip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
