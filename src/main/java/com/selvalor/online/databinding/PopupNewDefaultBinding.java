/*
 * Gives typed access to the views of the popup_new_default layout: icon, close icon, SuperTextView
 * confirm button, content text and title text. Inflation feeds the root to bind, which checks five
 * child ids in a fixed order and stops at the first one that is absent. A complete set becomes one
 * binding whose final fields hold those views and whose getRoot returns the LinearLayout root.
 */
package com.selvalor.online.databinding;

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

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupNewDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView newDefaultIcon;

  @NonNull
  public final ImageView newDefaultCloseIcon;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public PopupNewDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newDefaultIcon, @NonNull ImageView newDefaultCloseIcon,
      @NonNull SuperTextView confirmButton, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.newDefaultIcon = newDefaultIcon;
    this.newDefaultCloseIcon = newDefaultCloseIcon;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root gets none
    // from its layout_ attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent, because
    // bind must receive the root itself.
    View root = inflater.inflate(R.layout.popup_new_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_new_default;
      ImageView newDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (newDefaultIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_default_close;
      ImageView newDefaultCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (newDefaultCloseIcon == null) {
        break missingId;
      }

      id = R.id.stv_new_default_confirm;
      // findChildViewById is generic, so this assignment casts to SuperTextView. A view with this
      // id but another class throws ClassCastException instead of the missing-view message.
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_new_default_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_new_default_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order. The two ImageView slots
      // share a type, as do the two TextView slots, so swapping either pair would still compile.
      return new PopupNewDefaultBinding((LinearLayout) rootView, newDefaultIcon,
          newDefaultCloseIcon, confirmButton, contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full resource name in package:type/entry form, so the message
    // shows the id's name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
