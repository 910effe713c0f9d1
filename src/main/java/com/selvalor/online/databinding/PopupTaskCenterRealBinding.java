/*
 * Binds the four child views of the popup_task_center_real layout, rooted in a LinearLayout, to
 * typed fields. inflate creates the layout and passes its root to bind. bind checks ivImg,
 * stvConfirm, tvCancel and tvTitle in that order and throws naming the first one that is absent.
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

public final class PopupTaskCenterRealBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from id ivImg; the other three fields come from stvConfirm, tvCancel and tvTitle.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  public PopupTaskCenterRealBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull SuperTextView confirmButton, @NonNull TextView cancelText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.confirmButton = confirmButton;
    this.cancelText = cancelText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskCenterRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static PopupTaskCenterRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent is passed so the root can receive matching layout
    // parameters.
    View root = inflater.inflate(R.layout.popup_task_center_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskCenterRealBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a null lookup, control breaks out here to the throw, with id still set to the missing
    // view's id.
    missingId: {
      id = R.id.ivImg;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new PopupTaskCenterRealBinding((LinearLayout) rootView, image, confirmButton,
          cancelText, titleText);
    }
    // For example, if only tvTitle is missing, all three earlier lookups pass and this yields a
    // name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
