/*
 * Binds the activity_my_account layout, whose root is a LinearLayout, to typed fields for its
 * account rows, avatar and labels. The inflate overloads inflate the layout and pass its root to
 * bind. bind can also be used directly on an existing view. bind resolves each child id in turn
 * and either returns a fully populated binding or throws a NullPointerException for the first id
 * it cannot find.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * The layout's top view, returned as-is by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameValue;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameValue;

  /**
   * Plain field assignment with no validation, so only bind ensures the views belong to one tree
   * and are all present.
   */
  public ActivityMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommunity, @NonNull LinearLayout llNickname,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvCommunity,
      @NonNull TextView tvNickname, @NonNull TextView tvNicknameValue,
      @NonNull TextView tvUsername, @NonNull TextView tvUsernameValue) {
    this.root = rootView;
    this.llCommunity = llCommunity;
    this.llNickname = llNickname;
    this.rivAvatar = rivAvatar;
    this.tvCommunity = tvCommunity;
    this.tvNickname = tvNickname;
    this.tvNicknameValue = tvNicknameValue;
    this.tvUsername = tvUsername;
    this.tvUsernameValue = tvUsernameValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent. Attaching is
    // done separately below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup a single exit, the break, that leads to the
    // throw after the block. Because checks run top to bottom, if both rivAvatar and tvNickname
    // are absent, the message reports rivAvatar.
    missingId: {
      id = R.id.llCommunity;
      LinearLayout llCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llCommunity == null) {
        break missingId;
      }

      id = R.id.llNickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      // RoundedImageView comes from the makeramen library, so the layout must declare that exact
      // class under this id for the assignment to hold.
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCommunity;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNicknameValue;
      TextView tvNicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameValue == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvUsernameValue;
      TextView tvUsernameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameValue == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of another type, even after
      // all eight children were found.
      return new ActivityMyAccountBinding((LinearLayout) rootView, llCommunity, llNickname,
          rivAvatar, tvCommunity, tvNickname, tvNicknameValue, tvUsername, tvUsernameValue);
    }
    // The id left from the last lookup is converted to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
