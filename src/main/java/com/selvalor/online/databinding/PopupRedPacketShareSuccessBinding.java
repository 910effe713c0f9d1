/*
 * Gives typed, non-null access to the views of the popup_red_packet_share_success layout: an
 * image, a SuperTextView button, a button label, a share text and a title. Both inflate overloads
 * end in bind. Bind finds each child by id and creates the holder only when all five exist;
 * otherwise it throws, naming the first id it could not find. The object holds nothing but the
 * root and these references, and getRoot returns the LinearLayout given to the constructor.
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

public final class PopupRedPacketShareSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedPacketShare;

  @NonNull
  public final SuperTextView stvRedPacketButton;

  @NonNull
  public final TextView tvRedPacketButton;

  @NonNull
  public final TextView tvRedPacketShare;

  @NonNull
  public final TextView tvRedPacketTitle;

  public PopupRedPacketShareSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRedPacketShare, @NonNull SuperTextView stvRedPacketButton,
      @NonNull TextView tvRedPacketButton, @NonNull TextView tvRedPacketShare,
      @NonNull TextView tvRedPacketTitle) {
    this.rootView = rootView;
    this.ivRedPacketShare = ivRedPacketShare;
    this.stvRedPacketButton = stvRedPacketButton;
    this.tvRedPacketButton = tvRedPacketButton;
    this.tvRedPacketShare = tvRedPacketShare;
    this.tvRedPacketTitle = tvRedPacketTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedPacketShareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent LayoutParams, and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedPacketShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false takes LayoutParams from parent but keeps root
    // separate, so bind searches the popup's own tree; any attaching is done explicitly on the
    // next lines.
    View root = inflater.inflate(R.layout.popup_red_packet_share_success, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedPacketShareSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the failing id;
      // e.g. with only tvRedPacketShare absent, three checks pass and id ends as
      // R.id.tvRedPacketShare.
      id = R.id.ivRedPacketShare;
      ImageView ivRedPacketShare = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketShare == null) {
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

      id = R.id.tvRedPacketShare;
      TextView tvRedPacketShare = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketShare == null) {
        break missingId;
      }

      id = R.id.tvRedPacketTitle;
      TextView tvRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new PopupRedPacketShareSuccessBinding((LinearLayout) rootView, ivRedPacketShare,
          stvRedPacketButton, tvRedPacketButton, tvRedPacketShare, tvRedPacketTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception text
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
