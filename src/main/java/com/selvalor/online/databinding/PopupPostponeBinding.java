/*
 * Gives code typed access to the children of the popup_postpone layout without repeated lookups.
 * Both inflate overloads load that layout and pass its root to bind. bind finds ten required
 * children beneath the root, casts the root to ConstraintLayout and hands everything to the
 * constructor. getRoot then returns the same root bind was given, and every field is final, so a
 * binding always describes the view tree it was built from.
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

public final class PopupPostponeBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to ConstraintLayout; it is what getRoot returns, not
   * any parent the layout was attached to.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPostpone;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivUndone;

  @NonNull
  public final LinearLayout llGiveUp;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvGiveUp;

  @NonNull
  public final SuperTextView stvPostpone;

  @NonNull
  public final TextView tvPostpone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given, with no checks; only bind verifies that every child was found, so a
   * direct caller must pass real views itself.
   */
  public PopupPostponeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPostpone, @NonNull ImageView ivComplete, @NonNull ImageView ivUndone,
      @NonNull LinearLayout llGiveUp, @NonNull SuperTextView stvCancel,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView stvGiveUp,
      @NonNull SuperTextView stvPostpone, @NonNull TextView tvPostpone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPostpone = clPostpone;
    this.ivComplete = ivComplete;
    this.ivUndone = ivUndone;
    this.llGiveUp = llGiveUp;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.stvGiveUp = stvGiveUp;
    this.stvPostpone = stvPostpone;
    this.tvPostpone = tvPostpone;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPostponeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to build layout params
    // from, and nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPostponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because LayoutInflater would then return the
    // parent rather than the layout root that bind needs; passing parent still lets the root get
    // matching layout params.
    View root = inflater.inflate(R.layout.popup_postpone, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPostponeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id still holding the failed ID and skips the return. For
    // example, if tvPostpone is absent, eight lookups succeed, id is R.id.tvPostpone and tvTitle
    // is never searched.
    missingId: {
      id = R.id.clPostpone;
      ConstraintLayout clPostpone = ViewBindings.findChildViewById(rootView, id);
      if (clPostpone == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.ivUndone;
      ImageView ivUndone = ViewBindings.findChildViewById(rootView, id);
      if (ivUndone == null) {
        break missingId;
      }

      id = R.id.llGiveUp;
      LinearLayout llGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (llGiveUp == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvGiveUp;
      SuperTextView stvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (stvGiveUp == null) {
        break missingId;
      }

      id = R.id.stvPostpone;
      SuperTextView stvPostpone = ViewBindings.findChildViewById(rootView, id);
      if (stvPostpone == null) {
        break missingId;
      }

      id = R.id.tvPostpone;
      TextView tvPostpone = ViewBindings.findChildViewById(rootView, id);
      if (tvPostpone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after every
      // child was found.
      return new PopupPostponeBinding((ConstraintLayout) rootView, clPostpone, ivComplete,
          ivUndone, llGiveUp, stvCancel, stvConfirm, stvGiveUp, stvPostpone, tvPostpone, tvTitle);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form, so the message
    // shows which ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
