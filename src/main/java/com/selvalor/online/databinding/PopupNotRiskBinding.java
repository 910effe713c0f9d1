/*
 * Binds a LinearLayout popup to five required children found by ID: a close ImageView, a
 * SuperTextView button and three TextViews. Because the constructor is private, the static bind
 * method is the only way to build a binding. It looks up each child in turn and throws
 * NullPointerException naming the first ID it cannot find, so every binding it returns has all
 * five fields set.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupNotRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SuperTextView riskButton;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private PopupNotRiskBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull SuperTextView riskButton, @NonNull TextView centerText,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.riskButton = riskButton;
    this.centerText = centerText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotRiskBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the child that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block to the error path below and skips the return.
    missingId: {
      id = R.id.iv_risk_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.stv_risk;
      SuperTextView riskButton = ViewBindings.findChildViewById(rootView, id);
      if (riskButton == null) {
        break missingId;
      }

      id = R.id.tv_risk_center;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.tv_risk_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_risk_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PopupNotRiskBinding((LinearLayout) rootView, closeIcon, riskButton, centerText,
          contentText, titleText);
    }
    // Converts the numeric ID into its full resource name, so the message ends in something like
    // id/stv_risk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
