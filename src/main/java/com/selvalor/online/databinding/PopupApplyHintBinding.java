/*
 * Wraps the popup_apply_hint layout: a ConstraintLayout root with a confirm button and title,
 * content and bottom text views. Either inflate overload produces the tree and hands it to bind.
 * bind searches the four children in a fixed order and throws at the first missing one, naming its
 * resource. Otherwise it returns an instance whose fields expose the views directly.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupApplyHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the four child views and the root unchanged; bind is what ensures all of them were
   * found.
   */
  public PopupApplyHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView confirmButton, @NonNull TextView bottomText,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.bottomText = bottomText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout given to the constructor, which is the top of the
    // popup_apply_hint tree.
    return rootView;
  }

  @NonNull
  public static PopupApplyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand afterwards keeps the parent's layout
    // params while honouring the caller's flag; parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.popup_apply_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplyHintBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing. With stvConfirm
    // and tvBottom absent, only stvConfirm appears in the message.
    missingId: {
      // The same IDs, such as stvConfirm and tvTitle, appear in other popups, but each search is
      // limited to the view passed in, so the layouts do not clash.
      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a ConstraintLayout.
      return new PopupApplyHintBinding((ConstraintLayout) rootView, confirmButton, bottomText,
          contentText, titleText);
    }
    // Looks up the resource name of the ID left in id and raises it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
