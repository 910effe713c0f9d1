/*
 * Binds the chat_layout_message_file layout to typed fields: a ConstraintLayout root also exposed
 * as clMessage, three ImageViews, a LinearLayout, a ProgressBar and two TextViews. Both inflate
 * overloads build the tree from that layout and hand its root to bind. bind looks up the seven
 * children by id in a fixed order and throws on the first absent one, so a binding is returned
 * only when all are present.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;

public final class ChatLayoutMessageFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, which getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIconFile;

  @NonNull
  public final ImageView imgProgressBarLeft;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  private ChatLayoutMessageFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ImageView imgClose,
      @NonNull ImageView imgIconFile, @NonNull ImageView imgProgressBarLeft,
      @NonNull LinearLayout llProgressBar, @NonNull ProgressBar progressBar,
      @NonNull TextView txtSize, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.imgClose = imgClose;
    this.imgIconFile = imgIconFile;
    this.imgProgressBarLeft = imgProgressBarLeft;
    this.llProgressBar = llProgressBar;
    this.progressBar = progressBar;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root. addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layout_message_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageFileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so it names the first view
    // not found.
    missingId: {
      // There is no lookup for clMessage: the root is cast directly, which throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIconFile;
      ImageView imgIconFile = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFile == null) {
        break missingId;
      }

      id = R.id.imgProgressBarLeft;
      ImageView imgProgressBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressBarLeft == null) {
        break missingId;
      }

      id = R.id.llProgressBar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The declared type forces a cast on the result, so a view with this id that is not a
      // ProgressBar throws ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ChatLayoutMessageFileBinding((ConstraintLayout) rootView, clMessage, imgClose,
          imgIconFile, imgProgressBarLeft, llProgressBar, progressBar, txtSize, txtTitle);
    }
    // For example, with imgClose, imgIconFile and imgProgressBarLeft found but llProgressBar
    // missing, the message ends with id/llProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
