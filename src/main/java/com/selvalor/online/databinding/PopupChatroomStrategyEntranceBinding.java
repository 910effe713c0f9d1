/*
 * Inflates popup_chatroom_strategy_entrance and holds its ConstraintLayout root with seven child
 * views. The two inflate overloads create the tree, optionally add it to a parent, then delegate
 * to bind. bind requires eight IDs in order and builds the binding only when all are found.
 * llPopup is one of the required IDs but gets no field, so it is checked and then discarded. On a
 * missing ID bind throws rather than returning, and names the ID that failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupChatroomStrategyEntranceBinding implements ViewBinding {
  /**
   * bind casts to ConstraintLayout, so the layout's root element must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvClaimNow;

  /**
   * stvThree1, stvThree2 and stvThree3 are three separate IDs, and bind looks up and checks each
   * on its own in numeric order.
   */
  @NonNull
  public final SuperTextView stvThree1;

  @NonNull
  public final SuperTextView stvThree2;

  @NonNull
  public final SuperTextView stvThree3;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  public PopupChatroomStrategyEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull SuperTextView stvClaimNow,
      @NonNull SuperTextView stvThree1, @NonNull SuperTextView stvThree2,
      @NonNull SuperTextView stvThree3, @NonNull TextView tvThree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvClaimNow = stvClaimNow;
    this.stvThree1 = stvThree1;
    this.stvThree2 = stvThree2;
    this.stvThree3 = stvThree3;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatroomStrategyEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no container LayoutParams and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatroomStrategyEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the popup's own root comes back for bind. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.popup_chatroom_strategy_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatroomStrategyEntranceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Checked only for presence. If llPopup is missing, id is R.id.llPopup at the break, so bind
      // fails naming it even though ivClose was found.
      id = R.id.llPopup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.stvClaimNow;
      SuperTextView stvClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (stvClaimNow == null) {
        break missingId;
      }

      id = R.id.stvThree1;
      SuperTextView stvThree1 = ViewBindings.findChildViewById(rootView, id);
      if (stvThree1 == null) {
        break missingId;
      }

      id = R.id.stvThree2;
      SuperTextView stvThree2 = ViewBindings.findChildViewById(rootView, id);
      if (stvThree2 == null) {
        break missingId;
      }

      id = R.id.stvThree3;
      SuperTextView stvThree3 = ViewBindings.findChildViewById(rootView, id);
      if (stvThree3 == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupChatroomStrategyEntranceBinding((ConstraintLayout) rootView, ivClose,
          stvClaimNow, stvThree1, stvThree2, stvThree3, tvThree, tvTitle);
    }
    // The lookup order decides which ID is named when several are absent. With both stvClaimNow
    // and tvTitle missing, the sequence breaks at stvClaimNow first and only that one appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
