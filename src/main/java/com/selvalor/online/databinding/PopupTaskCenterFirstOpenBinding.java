/*
 * Gives typed access to the seven child views of the popup_task_center_first_open layout, whose
 * root is a LinearLayout. Both inflate paths create the layout and pass the root to bind. bind
 * checks each id in turn and returns a binding only when all seven are found; otherwise it throws
 * a NullPointerException naming the first missing one.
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

public final class PopupTaskCenterFirstOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView cancelText;

  /**
   * Bound from id tvMoney; moneyStartText and moneyEndText come from tvMoneyStart and tvMoneyEnd.
   */
  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView moneyEndText;

  @NonNull
  public final TextView moneyStartText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the references unchecked; bind is the route that ensures none is null.
   */
  public PopupTaskCenterFirstOpenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull SuperTextView confirmButton,
      @NonNull TextView cancelText, @NonNull TextView moneyText,
      @NonNull TextView moneyEndText, @NonNull TextView moneyStartText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.confirmButton = confirmButton;
    this.cancelText = cancelText;
    this.moneyText = moneyText;
    this.moneyEndText = moneyEndText;
    this.moneyStartText = moneyStartText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent, so the root is returned
   * detached.
   */
  @NonNull
  public static PopupTaskCenterFirstOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskCenterFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.popup_task_center_first_open, parent, false);
    // This branch dereferences parent, so attachToParent true with a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskCenterFirstOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw below, with id left at that lookup's id.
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

      id = R.id.tvMoney;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tvMoneyEnd;
      TextView moneyEndText = ViewBindings.findChildViewById(rootView, id);
      if (moneyEndText == null) {
        break missingId;
      }

      id = R.id.tvMoneyStart;
      TextView moneyStartText = ViewBindings.findChildViewById(rootView, id);
      if (moneyStartText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new PopupTaskCenterFirstOpenBinding((LinearLayout) rootView, image, confirmButton,
          cancelText, moneyText, moneyEndText, moneyStartText, titleText);
    }
    // For instance, with ivImg through tvMoney present but tvMoneyEnd absent, the fifth check
    // breaks out and this produces a name of the form package:id/tvMoneyEnd for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
