/*
 * Binds the dialog_invite_guide layout to typed fields for its close and confirm controls, title,
 * content texts and the content of three steps. inflate builds the tree under an optional parent
 * and then calls bind, which can also be used directly on a tree that already exists. bind checks
 * eleven ids in a fixed order and throws on the first one that is absent. Only eight of those
 * views, plus the root, are kept in fields.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class DialogInviteGuideBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final SuperTextView content;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView step1Content;

  @NonNull
  public final TextView step2Content;

  @NonNull
  public final TextView step3Content;

  @NonNull
  public final TextView title;

  public DialogInviteGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView confirmButton,
      @NonNull SuperTextView content, @NonNull TextView contentTitle,
      @NonNull TextView step1Content, @NonNull TextView step2Content, @NonNull TextView step3Content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.content = content;
    this.contentTitle = contentTitle;
    this.step1Content = step1Content;
    this.step2Content = step2Content;
    this.step3Content = step3Content;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs; the
    // parent only supplies layout params here, and attaching happens by hand.
    View root = inflater.inflate(R.layout.dialog_invite_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup leaves the labeled block with id still set to the id that was not found, so
    // the code after the block can report it; the return is reached only when all eleven lookups
    // succeed.
    missingId: {
      id = R.id.ibClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      SuperTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // The tvStep1, tvStep2 and tvStep3 views must each exist for bind to succeed, but only their
      // matching content views are kept.
      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep1Content;
      TextView step1Content = ViewBindings.findChildViewById(rootView, id);
      if (step1Content == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep2Content;
      TextView step2Content = ViewBindings.findChildViewById(rootView, id);
      if (step2Content == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep3Content;
      TextView step3Content = ViewBindings.findChildViewById(rootView, id);
      if (step3Content == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new DialogInviteGuideBinding((LinearLayout) rootView, closeButton, confirmButton,
          content, contentTitle, step1Content, step2Content, step3Content, title);
    }
    // Only the first missing id in lookup order is reported: if both tvStep2 and tvTitle are
    // absent, the message names tvStep2, because the block exits before tvTitle is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
