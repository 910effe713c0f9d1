/*
 * Inflates the popup_chatroom_recharge layout and holds typed references to its root FrameLayout
 * and seven child views. Both inflate overloads end in bind. bind looks up every child by ID,
 * casts the root to FrameLayout and builds the binding through the constructor. If a child is
 * missing, bind throws instead of returning a partial object. The fields are final and set once,
 * so one instance stays tied to one inflated view tree.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupChatroomRechargeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRechargePic;

  @NonNull
  public final SuperTextView stvBonusRecharge;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvRecharge;

  @NonNull
  public final TextView tvTitle;

  public PopupChatroomRechargeBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivRechargePic,
      @NonNull SuperTextView stvBonusRecharge, @NonNull SuperTextView stvConfirm,
      @NonNull SuperTextView stvRecharge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivRechargePic = ivRechargePic;
    this.stvBonusRecharge = stvBonusRecharge;
    this.stvConfirm = stvConfirm;
    this.stvRecharge = stvRecharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatroomRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is not attached; the
    // caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatroomRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflated root itself is
    // returned and bound, and parent only supplies LayoutParams. If attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_chatroom_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatroomRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRechargePic;
      ImageView ivRechargePic = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargePic == null) {
        break missingId;
      }

      id = R.id.stvBonusRecharge;
      SuperTextView stvBonusRecharge = ViewBindings.findChildViewById(rootView, id);
      if (stvBonusRecharge == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvRecharge;
      SuperTextView stvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (stvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast assumes the layout root is a
      // FrameLayout.
      return new PopupChatroomRechargeBinding((FrameLayout) rootView, etContent, ivClose,
          ivRechargePic, stvBonusRecharge, stvConfirm, stvRecharge, tvTitle);
    }
    // id keeps the value set just before the failing lookup. For example, with etContent present
    // but ivClose absent, the break leaves id = R.id.ivClose and the exception text ends in
    // com.selvalor.online:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
