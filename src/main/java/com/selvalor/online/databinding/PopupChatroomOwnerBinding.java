/*
 * Binds the popup_chatroom_owner layout, a LinearLayout root holding an avatar, a name, an
 * introduction, follow and home buttons, three label and value pairs, and an included layout that
 * gets its own LayoutOwnerStrategyBinding. bind walks the ids in a fixed order and builds the
 * included binding as soon as its view is found. It stops at the first missing id with a
 * NullPointerException naming it. button_container is required for bind to succeed, but the
 * finished binding keeps no reference to it.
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
import com.selvalor.online.widget.FollowButton;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupChatroomOwnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the included layout's children are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutOwnerStrategyBinding layoutOwnerStrategy;

  @NonNull
  public final RoundedImageView rivAvatar;

  /**
   * Typed as the app's FollowButton widget, so callers need no cast to use its methods.
   */
  @NonNull
  public final FollowButton stvFollow;

  @NonNull
  public final SuperTextView stvHome;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowValue;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSessions;

  @NonNull
  public final TextView tvSessionsValue;

  /**
   * Expects the nested binding already built; a bare View for the included layout cannot be
   * passed.
   */
  public PopupChatroomOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOwnerStrategyBinding layoutOwnerStrategy,
      @NonNull RoundedImageView rivAvatar, @NonNull FollowButton stvFollow,
      @NonNull SuperTextView stvHome, @NonNull TextView tvFollow, @NonNull TextView tvFollowValue,
      @NonNull TextView tvIntroduction, @NonNull TextView tvLike, @NonNull TextView tvLikeValue,
      @NonNull TextView tvName, @NonNull TextView tvSessions, @NonNull TextView tvSessionsValue) {
    this.rootView = rootView;
    this.layoutOwnerStrategy = layoutOwnerStrategy;
    this.rivAvatar = rivAvatar;
    this.stvFollow = stvFollow;
    this.stvHome = stvHome;
    this.tvFollow = tvFollow;
    this.tvFollowValue = tvFollowValue;
    this.tvIntroduction = tvIntroduction;
    this.tvLike = tvLike;
    this.tvLikeValue = tvLikeValue;
    this.tvName = tvName;
    this.tvSessions = tvSessions;
    this.tvSessionsValue = tvSessionsValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatroomOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatroomOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so LayoutInflater can create fitting layout params. Attaching happens
    // below, so bind gets the inflated LinearLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.popup_chatroom_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatroomOwnerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first and only for presence, so a layout without button_container fails before
      // anything else is looked up.
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.layoutOwnerStrategy;
      // Found as a plain View because this id marks the included layout, whose own binding is
      // created next.
      View layoutOwnerStrategy = ViewBindings.findChildViewById(rootView, id);
      if (layoutOwnerStrategy == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything this call throws surfaces before a
      // missing rivAvatar or any later id is reported. Its result is used directly, with no null
      // check.
      LayoutOwnerStrategyBinding binding_layoutOwnerStrategy = LayoutOwnerStrategyBinding.bind(layoutOwnerStrategy);

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.stvFollow;
      // If the view with id stvFollow is not a FollowButton, the generic assignment throws
      // ClassCastException instead of breaking out.
      FollowButton stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.stvHome;
      SuperTextView stvHome = ViewBindings.findChildViewById(rootView, id);
      if (stvHome == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowValue;
      TextView tvFollowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowValue == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvLikeValue;
      TextView tvLikeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSessions;
      TextView tvSessions = ViewBindings.findChildViewById(rootView, id);
      if (tvSessions == null) {
        break missingId;
      }

      // This is the last of thirteen lookups; getting past it means every required id was found.
      id = R.id.tvSessionsValue;
      TextView tvSessionsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionsValue == null) {
        break missingId;
      }

      // The LinearLayout cast happens here, after all lookups. The constructor receives the nested
      // binding, not the included View.
      return new PopupChatroomOwnerBinding((LinearLayout) rootView, binding_layoutOwnerStrategy,
          rivAvatar, stvFollow, stvHome, tvFollow, tvFollowValue, tvIntroduction, tvLike,
          tvLikeValue, tvName, tvSessions, tvSessionsValue);
    }
    // id holds the last id assigned before the break, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
