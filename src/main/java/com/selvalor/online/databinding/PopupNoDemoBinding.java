/*
 * Binds the popup_no_demo layout, which has an icon, a nested layout, a confirm button and several
 * text views under a LinearLayout root. Either inflate overload hands the new root to bind. bind
 * resolves the children one id at a time and passes them in constructor order to a new binding. If
 * an id is absent, it throws a NullPointerException naming the first one.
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

public final class PopupNoDemoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field declaration order, and five parameters are TextView, so
   * callers must follow this order exactly. bind does, passing titleText before startText as
   * declared here.
   */
  public PopupNoDemoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout newLayout, @NonNull SuperTextView confirmButton,
      @NonNull TextView cancelText, @NonNull TextView centerText, @NonNull TextView endText,
      @NonNull TextView titleText, @NonNull TextView startText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.centerText = centerText;
    this.confirmButton = confirmButton;
    this.endText = endText;
    this.iconImage = iconImage;
    this.newLayout = newLayout;
    this.startText = startText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent while inflate
    // still returns the root that bind needs.
    View root = inflater.inflate(R.layout.popup_no_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id and tv_new_default_title below are the same ids that PopupNewDefaultBinding looks
      // up. Each binding searches only beneath its own root, so the two popups do not pick up each
      // other's views.
      id = R.id.iv_new_default;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.llNew;
      // The nested LinearLayout is found like any leaf view; its own children are not checked
      // here.
      LinearLayout newLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLayout == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tv_new_default_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups found a view; the cast then requires the root
      // itself to be a LinearLayout.
      return new PopupNoDemoBinding((LinearLayout) rootView, iconImage, newLayout, confirmButton,
          cancelText, centerText, endText, titleText, startText);
    }
    // Example: a layout that lacks only tvEnd passes the first five checks, leaves the block with
    // id set to R.id.tvEnd, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
