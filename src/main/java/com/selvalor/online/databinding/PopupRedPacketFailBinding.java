/*
 * Gives typed access to the views of the popup_red_packet_fail layout, whose root must be a
 * LinearLayout. inflate creates the tree and passes it to bind, which may also be given a tree
 * built elsewhere. bind finds six children by id in a fixed order and stores each one. The first
 * id that is absent produces a NullPointerException that names it, so no partly filled binding is
 * ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupRedPacketFailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. Any other root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedPacketBDC;

  @NonNull
  public final ImageView ivRedPacketBDCBg;

  /**
   * Typed as SuperTextView, while tvRedPacketButton is a separate plain TextView. The layout must
   * provide both ids with these types.
   */
  @NonNull
  public final SuperTextView stvRedPacketButton;

  @NonNull
  public final TextView tvRedPacketButton;

  @NonNull
  public final TextView tvRedPacketFail;

  @NonNull
  public final TextView tvRedPacketTitle;

  /**
   * Arguments are taken in field declaration order, with rootView first.
   */
  public PopupRedPacketFailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRedPacketBDC, @NonNull ImageView ivRedPacketBDCBg,
      @NonNull SuperTextView stvRedPacketButton, @NonNull TextView tvRedPacketButton,
      @NonNull TextView tvRedPacketFail, @NonNull TextView tvRedPacketTitle) {
    this.rootView = rootView;
    this.ivRedPacketBDC = ivRedPacketBDC;
    this.ivRedPacketBDCBg = ivRedPacketBDCBg;
    this.stvRedPacketButton = stvRedPacketButton;
    this.tvRedPacketButton = tvRedPacketButton;
    this.tvRedPacketFail = tvRedPacketFail;
    this.tvRedPacketTitle = tvRedPacketTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedPacketFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied and the root is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedPacketFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only shapes layout params, and addView performs the
    // attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_red_packet_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static PopupRedPacketFailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, which is what lets the code after the block report the
    // exact view that was missing.
    missingId: {
      id = R.id.ivRedPacketBDC;
      ImageView ivRedPacketBDC = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBDC == null) {
        break missingId;
      }

      id = R.id.ivRedPacketBDCBg;
      ImageView ivRedPacketBDCBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBDCBg == null) {
        break missingId;
      }

      id = R.id.stvRedPacketButton;
      SuperTextView stvRedPacketButton = ViewBindings.findChildViewById(rootView, id);
      if (stvRedPacketButton == null) {
        break missingId;
      }

      id = R.id.tvRedPacketButton;
      TextView tvRedPacketButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketButton == null) {
        break missingId;
      }

      id = R.id.tvRedPacketFail;
      TextView tvRedPacketFail = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketFail == null) {
        break missingId;
      }

      id = R.id.tvRedPacketTitle;
      TextView tvRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views.
      return new PopupRedPacketFailBinding((LinearLayout) rootView, ivRedPacketBDC, ivRedPacketBDCBg,
          stvRedPacketButton, tvRedPacketButton, tvRedPacketFail, tvRedPacketTitle);
    }
    // getResourceName converts the numeric id to its package:type/name form. With several views
    // missing, only the first in lookup order is reported; for example, if tvRedPacketFail and
    // tvRedPacketTitle are both absent, tvRedPacketFail is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
