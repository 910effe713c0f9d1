/*
 * Binds the views of the chat_item_member layout, a LinearLayout root holding an image, a name
 * text, two TurmsI18nTextView texts and a plain View. Both inflate methods end in bind, which can
 * also be given an already inflated root. bind looks up each child by id in a fixed order and
 * keeps the found views in final public fields.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TurmsImageView imgIcon;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TurmsI18nTextView txtOnlineTime;

  @NonNull
  public final TurmsI18nTextView txtTitle;

  @NonNull
  public final View viewLine;

  private ChatItemMemberBinding(@NonNull LinearLayout rootView, @NonNull TurmsImageView imgIcon,
      @NonNull TextView txtName, @NonNull TurmsI18nTextView txtOnlineTime,
      @NonNull TurmsI18nTextView txtTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtName = txtName;
    this.txtOnlineTime = txtOnlineTime;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the layout root, not the parent, comes back; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgIcon;
      TurmsImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOnlineTime;
      TurmsI18nTextView txtOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineTime == null) {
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

      // The root cast happens only once all five children are found, so a root of another type
      // fails here with ClassCastException.
      return new ChatItemMemberBinding((LinearLayout) rootView, imgIcon, txtName, txtOnlineTime,
          txtTitle, viewLine);
    }
    // id still holds the lookup that failed, e.g. R.id.txtName when only imgIcon was found, and
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
