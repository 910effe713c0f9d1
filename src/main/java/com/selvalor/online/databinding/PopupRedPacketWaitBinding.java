/*
 * Exposes typed references to the popup_red_packet_wait layout: two close images, an open image,
 * an open row and an open label, beneath a ConstraintLayout. bind checks that all five children
 * exist before building the object and throws with the first missing id. The constructor takes
 * four of these views as arguments and finds llRedPacketOpen by itself, searching the root it was
 * given. getRoot hands back that root.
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

public final class PopupRedPacketWaitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseHorizontal;

  @NonNull
  public final ImageView ivRedPacketOpen;

  /**
   * Not a constructor parameter; filled by a second findChildViewById on rootView, so when the
   * binding comes from bind it is the same view bind already confirmed.
   */
  @NonNull
  public final LinearLayout llRedPacketOpen;

  @NonNull
  public final TextView tvRedPacketOpen;

  public PopupRedPacketWaitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseHorizontal, @NonNull ImageView ivRedPacketOpen,
      @NonNull TextView tvRedPacketOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCloseHorizontal = ivCloseHorizontal;
    this.ivRedPacketOpen = ivRedPacketOpen;
    // Searched below the root passed in here; a caller using the public constructor with a tree
    // that lacks this id would leave the field null.
    this.llRedPacketOpen = ViewBindings.findChildViewById(rootView, R.id.llRedPacketOpen);
    this.tvRedPacketOpen = tvRedPacketOpen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedPacketWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedPacketWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind works on the inflated popup alone; parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.popup_red_packet_wait, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedPacketWaitBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseHorizontal;
      ImageView ivCloseHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHorizontal == null) {
        break missingId;
      }

      id = R.id.ivRedPacketOpen;
      ImageView ivRedPacketOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketOpen == null) {
        break missingId;
      }

      // This lookup only gates construction: the view it finds is not forwarded, since the
      // constructor looks it up again.
      id = R.id.llRedPacketOpen;
      LinearLayout llRedPacketOpen = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacketOpen == null) {
        break missingId;
      }

      id = R.id.tvRedPacketOpen;
      TextView tvRedPacketOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketOpen == null) {
        break missingId;
      }

      // Built only when all five ids resolved; the cast needs a ConstraintLayout root or it throws
      // ClassCastException.
      return new PopupRedPacketWaitBinding((ConstraintLayout) rootView, ivClose, ivCloseHorizontal,
          ivRedPacketOpen, tvRedPacketOpen);
    }
    // Reports the id that broke the chain, e.g. R.id.ivCloseHorizontal when ivClose exists but the
    // horizontal close image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
