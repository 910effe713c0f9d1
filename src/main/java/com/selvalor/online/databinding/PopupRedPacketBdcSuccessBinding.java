/*
 * Gives typed access to the views of the popup_red_packet_bdc_success layout. The inflate
 * overloads build the tree and pass it to bind, which can also take a tree inflated elsewhere.
 * bind checks nine ids in order and keeps eight of the views alongside the root, which it casts to
 * FrameLayout. A missing id stops the process with a NullPointerException carrying that resource's
 * name, so any binding handed out has all fields filled.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupRedPacketBdcSuccessBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout. If the layout's root has another type, bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedPacketBDC;

  @NonNull
  public final ImageView ivRedPacketBDCBg;

  /**
   * The only field typed as SuperTextView, so the layout must declare that class for
   * stvRedPacketButton. tvRedPacketButton is a separate plain TextView.
   */
  @NonNull
  public final SuperTextView stvRedPacketButton;

  @NonNull
  public final TextView tvRedPacketBDC;

  @NonNull
  public final TextView tvRedPacketButton;

  @NonNull
  public final TextView tvRedPacketContent;

  @NonNull
  public final TextView tvRedPacketTitle;

  /**
   * Parameter order matches the field declaration order, starting with rootView.
   */
  public PopupRedPacketBdcSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivRedPacketBDC, @NonNull ImageView ivRedPacketBDCBg,
      @NonNull SuperTextView stvRedPacketButton, @NonNull TextView tvRedPacketBDC,
      @NonNull TextView tvRedPacketButton, @NonNull TextView tvRedPacketContent,
      @NonNull TextView tvRedPacketTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRedPacketBDC = ivRedPacketBDC;
    this.ivRedPacketBDCBg = ivRedPacketBDCBg;
    this.stvRedPacketButton = stvRedPacketButton;
    this.tvRedPacketBDC = tvRedPacketBDC;
    this.tvRedPacketButton = tvRedPacketButton;
    this.tvRedPacketContent = tvRedPacketContent;
    this.tvRedPacketTitle = tvRedPacketTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedPacketBdcSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached. The
    // caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedPacketBdcSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The optional parent only provides layout params, and the
    // real attach is the addView below, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.popup_red_packet_bdc_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedPacketBdcSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. After a break, id names the view that could not be found, and
    // the code after the block turns it into the error.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      // llRedPacketBDC must exist as a LinearLayout for bind to succeed, yet no field keeps it.
      id = R.id.llRedPacketBDC;
      LinearLayout llRedPacketBDC = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacketBDC == null) {
        break missingId;
      }

      id = R.id.stvRedPacketButton;
      SuperTextView stvRedPacketButton = ViewBindings.findChildViewById(rootView, id);
      if (stvRedPacketButton == null) {
        break missingId;
      }

      id = R.id.tvRedPacketBDC;
      TextView tvRedPacketBDC = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketBDC == null) {
        break missingId;
      }

      id = R.id.tvRedPacketButton;
      TextView tvRedPacketButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketButton == null) {
        break missingId;
      }

      id = R.id.tvRedPacketContent;
      TextView tvRedPacketContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketContent == null) {
        break missingId;
      }

      id = R.id.tvRedPacketTitle;
      TextView tvRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new PopupRedPacketBdcSuccessBinding((FrameLayout) rootView, ivClose,
          ivRedPacketBDC, ivRedPacketBDCBg, stvRedPacketButton, tvRedPacketBDC, tvRedPacketButton,
          tvRedPacketContent, tvRedPacketTitle);
    }
    // getResourceName yields the package:type/name form of the missing id. Since lookups stop at
    // the first failure, with ivClose and tvRedPacketTitle both absent, the message names ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
