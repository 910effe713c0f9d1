/*
 * Binds a RelativeLayout-rooted image button with a title and a tag badge. inflate builds the tree
 * and hands it to bind, which walks eight child IDs in order and throws at the first absent one.
 * It then builds the binding from the root and the five views the constructor takes, which callers
 * reach as typed fields.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ImageTextButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlImageButtonTotal;

  /**
   * Holds the child with ID clTag. The IDs mix styles: ivImage comes from iv_image and tvTitle
   * from tv_title, while tvTag and rlImageButtonTotal keep their IDs as names.
   */
  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * tagLayout comes before ivImage here, unlike in the field order. bind must follow this
   * signature, and since tvTag and tvTitle share a type, swapping them would compile without
   * error.
   */
  public ImageTextButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout tagLayout, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlImageButtonTotal, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.ivImage = ivImage;
    this.rlImageButtonTotal = rlImageButtonTotal;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_text_button_layout, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException; with
    // false, parent only lends layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextButtonLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.clTag;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The three background images are required just like the rest, so a layout missing any of
      // them fails bind here.
      id = R.id.ivBgCenter;
      ImageView ivBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCenter == null) {
        break missingId;
      }

      id = R.id.ivBgLeft;
      ImageView ivBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLeft == null) {
        break missingId;
      }

      id = R.id.ivBgRight;
      ImageView ivBgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRight == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlImageButtonTotal;
      RelativeLayout rlImageButtonTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlImageButtonTotal == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before the root type is checked.
      return new ImageTextButtonLayoutBinding((RelativeLayout) rootView, tagLayout, ivImage,
          rlImageButtonTotal, tvTag, tvTitle);
    }
    // If tv_title is missing, the message ends in id/tv_title, taken from the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
