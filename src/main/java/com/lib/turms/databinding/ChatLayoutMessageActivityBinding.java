/*
 * Binds the chat_layout_message_activity layout to typed fields: a ConstraintLayout root plus a
 * FrameLayout, a TurmsImageView, an ImageView, a LinearLayout, an AppCompatTextView and two
 * TextViews. The inflate overloads build the tree from that layout and hand its root to bind. bind
 * takes the root itself as clMessage and finds the other seven views by id in a fixed order. If
 * any is absent, bind throws naming the first missing id, so a partly filled binding is never
 * returned.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatLayoutMessageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, exposed under this name for callers.
   */
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flBgReply;

  @NonNull
  public final TurmsImageView imgMessageActivity;

  @NonNull
  public final ImageView ivActivityInputContent;

  @NonNull
  public final LinearLayout llActivityInputContent;

  @NonNull
  public final AppCompatTextView txtActivityInputContent;

  @NonNull
  public final TextView txtMessageActivity;

  @NonNull
  public final TextView txtReply;

  private ChatLayoutMessageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flBgReply,
      @NonNull TurmsImageView imgMessageActivity, @NonNull ImageView ivActivityInputContent,
      @NonNull LinearLayout llActivityInputContent,
      @NonNull AppCompatTextView txtActivityInputContent, @NonNull TextView txtMessageActivity,
      @NonNull TextView txtReply) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.flBgReply = flBgReply;
    this.imgMessageActivity = imgMessageActivity;
    this.ivActivityInputContent = ivActivityInputContent;
    this.llActivityInputContent = llActivityInputContent;
    this.txtActivityInputContent = txtActivityInputContent;
    this.txtMessageActivity = txtMessageActivity;
    this.txtReply = txtReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching apart from inflation keeps root as the layout's root instead of parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.chat_layout_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as clMessage directly, with no lookup and no id check. If the root is
      // not a ConstraintLayout, this cast throws ClassCastException before any child is searched.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      id = R.id.flBgReply;
      FrameLayout flBgReply = ViewBindings.findChildViewById(rootView, id);
      if (flBgReply == null) {
        break missingId;
      }

      id = R.id.imgMessageActivity;
      TurmsImageView imgMessageActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageActivity == null) {
        break missingId;
      }

      id = R.id.ivActivityInputContent;
      ImageView ivActivityInputContent = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityInputContent == null) {
        break missingId;
      }

      id = R.id.llActivityInputContent;
      LinearLayout llActivityInputContent = ViewBindings.findChildViewById(rootView, id);
      if (llActivityInputContent == null) {
        break missingId;
      }

      id = R.id.txtActivityInputContent;
      // The declared type forces a cast on the result, so the view under this id must be an
      // AppCompatTextView or a subclass, or a ClassCastException follows.
      AppCompatTextView txtActivityInputContent = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityInputContent == null) {
        break missingId;
      }

      id = R.id.txtMessageActivity;
      TextView txtMessageActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageActivity == null) {
        break missingId;
      }

      id = R.id.txtReply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      return new ChatLayoutMessageActivityBinding((ConstraintLayout) rootView, clMessage, flBgReply,
          imgMessageActivity, ivActivityInputContent, llActivityInputContent,
          txtActivityInputContent, txtMessageActivity, txtReply);
    }
    // If txtReply is missing after all six earlier lookups succeeded, the message ends with
    // id/txtReply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
