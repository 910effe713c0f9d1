/*
 * Binds the popup_block_reminder layout, a ConstraintLayout root with a confirm button and content
 * and title text views. Either inflate overload creates the tree and passes it to bind. bind
 * searches the three children in order and throws at the first one missing, naming its ID. If all
 * three are found, it returns an instance whose fields reach the views directly.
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

public final class PopupBlockReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the root and three children without checks; the bind path is what ensures they exist.
   */
  public PopupBlockReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView confirmButton, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed in, the top of the popup_block_reminder tree.
    return rootView;
  }

  @NonNull
  public static PopupBlockReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBlockReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params during inflation, and the root is
    // added to it below only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_block_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlockReminderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits with id still set. For example, if stvConfirm and tvContent are
    // found but tvTitle is not, the exception names tvTitle.
    missingId: {
      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      // Needs the view passed to bind to be a ConstraintLayout, or the cast throws.
      return new PopupBlockReminderBinding((ConstraintLayout) rootView, confirmButton, contentText,
          titleText);
    }
    // Turns the missing ID into its resource name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
