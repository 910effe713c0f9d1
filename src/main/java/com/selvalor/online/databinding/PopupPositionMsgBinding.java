/*
 * Holds the views of a LinearLayout popup: a position icon, a SuperTextView and three TextViews,
 * all required. bind looks up the five children by ID in declaration order and stops at the first
 * null, throwing NullPointerException that names that ID. Only when all five exist does it cast
 * the root and call the private constructor, which stores them in public final fields.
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

public final class PopupPositionMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final SuperTextView positionText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private PopupPositionMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView positionIcon,
      @NonNull SuperTextView positionText, @NonNull TextView centerText,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.positionIcon = positionIcon;
    this.positionText = positionText;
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
  public static PopupPositionMsgBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it still holds the ID that came back null.
    int id;
    // break missingId leaves this block and falls through to the throw below.
    missingId: {
      id = R.id.iv_position_icon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.stv_position;
      SuperTextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.tv_position_center;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.tv_position_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast happens last, so a missing child is reported before a wrong root type could raise
      // ClassCastException.
      return new PopupPositionMsgBinding((LinearLayout) rootView, positionIcon, positionText,
          centerText, contentText, titleText);
    }
    // getResourceName turns the int ID into a readable name; if tv_position_title were absent, the
    // message would end with id/tv_position_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
