/*
 * Wraps the default dialog layout: a FrameLayout root around an inner LinearLayout, dialogRoot,
 * which holds title, message, cancel and confirm labels and a divider View named line. inflate
 * produces the root view, bind resolves the six children by ID, and the constructor stores them
 * along with the root returned by getRoot. Because the FrameLayout root and dialogRoot are
 * separate views, sizing or styling one does not change the other.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;

public final class ChatDialogDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TurmsI18nTextView cancelBtn;

  @NonNull
  public final TurmsI18nTextView confirmBtn;

  @NonNull
  public final TurmsI18nTextView dialogMsg;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TurmsI18nTextView dialogTitle;

  /**
   * line is typed as a plain View, so bind accepts any view class that carries that ID.
   */
  @NonNull
  public final View line;

  private ChatDialogDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull TurmsI18nTextView cancelBtn, @NonNull TurmsI18nTextView confirmBtn,
      @NonNull TurmsI18nTextView dialogMsg, @NonNull LinearLayout dialogRoot,
      @NonNull TurmsI18nTextView dialogTitle, @NonNull View line) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dialogMsg = dialogMsg;
    this.dialogRoot = dialogRoot;
    this.dialogTitle = dialogTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation rather than by the inflater, so it happens at
    // most once. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order: cancel, confirm, message, dialogRoot, title, line. If both
    // confirmBtn and line are missing, only confirmBtn is reported, because the first failed
    // lookup breaks out at once.
    missingId: {
      id = R.id.cancelBtn;
      TurmsI18nTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TurmsI18nTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dialogMsg;
      TurmsI18nTextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialogRoot;
      LinearLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TurmsI18nTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ChatDialogDefaultBinding((FrameLayout) rootView, cancelBtn, confirmBtn, dialogMsg,
          dialogRoot, dialogTitle, line);
    }
    // The resource name of the ID that failed is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
