/*
 * Binds the popup_switch_socket_mode layout, whose root is a LinearLayout, to a holder for two
 * parallel panels plus a confirm view and a title. clDemo and clReal are ConstraintLayouts, and
 * each is matched by an ImageView, a money TextView and a title TextView carrying the same prefix.
 * The inflate overloads build the view tree and pass its root to bind. bind requires all ten
 * views, checks them in declaration order and keeps every one as a field. A missing view stops the
 * search and raises a NullPointerException that names it.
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

/**
 * Unlike bindings that check views they do not keep, every view looked up here has a matching
 * field.
 */
public final class PopupSwitchSocketModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * clDemo and clReal are found by id anywhere under the root, so bind does not depend on their
   * nesting depth in the layout.
   */
  @NonNull
  public final ConstraintLayout clDemo;

  @NonNull
  public final ConstraintLayout clReal;

  @NonNull
  public final ImageView ivDemo;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvDemoMoney;

  @NonNull
  public final TextView tvDemoTitle;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRealTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order here must match the order used in the construction step of bind, since
   * several parameters share a type and a swap would compile without error.
   */
  public PopupSwitchSocketModeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDemo, @NonNull ConstraintLayout clReal,
      @NonNull ImageView ivDemo, @NonNull ImageView ivReal, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvDemoMoney, @NonNull TextView tvDemoTitle,
      @NonNull TextView tvRealMoney, @NonNull TextView tvRealTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDemo = clDemo;
    this.clReal = clReal;
    this.ivDemo = ivDemo;
    this.ivReal = ivReal;
    this.stvConfirm = stvConfirm;
    this.tvDemoMoney = tvDemoMoney;
    this.tvDemoTitle = tvDemoTitle;
    this.tvRealMoney = tvRealMoney;
    this.tvRealTitle = tvRealTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root carries no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static PopupSwitchSocketModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static PopupSwitchSocketModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.popup_switch_socket_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSwitchSocketModeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is updated before every lookup; if ivReal is absent, for example, the break leaves id as
    // R.id.ivReal and the message names that view.
    missingId: {
      id = R.id.clDemo;
      ConstraintLayout clDemo = ViewBindings.findChildViewById(rootView, id);
      if (clDemo == null) {
        break missingId;
      }

      id = R.id.clReal;
      ConstraintLayout clReal = ViewBindings.findChildViewById(rootView, id);
      if (clReal == null) {
        break missingId;
      }

      id = R.id.ivDemo;
      ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.ivReal;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDemoMoney;
      TextView tvDemoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoMoney == null) {
        break missingId;
      }

      id = R.id.tvDemoTitle;
      TextView tvDemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoTitle == null) {
        break missingId;
      }

      id = R.id.tvRealMoney;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tvRealTitle;
      TextView tvRealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopupSwitchSocketModeBinding((LinearLayout) rootView, clDemo, clReal, ivDemo,
          ivReal, stvConfirm, tvDemoMoney, tvDemoTitle, tvRealMoney, tvRealTitle, tvTitle);
    }
    // Converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
