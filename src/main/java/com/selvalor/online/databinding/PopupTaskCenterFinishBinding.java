/*
 * Binds the nine child views of the popup_task_center_finish layout, which has a FrameLayout at
 * its root, to typed final fields. inflate creates the layout and always passes the root on to
 * bind. bind checks ids in the order ivClose, ivImg, stvConfirm, tvCancel, tvContent, tvMoney,
 * tvMoneyEnd, tvMoneyStart, tvTitle. The first one not found ends the search with a
 * NullPointerException naming it, so bind never builds a partly filled binding.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupTaskCenterFinishBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from id ivClose; image comes from ivImg, a separate view.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  /**
   * Bound from id tvMoney; moneyEndText and moneyStartText come from tvMoneyEnd and tvMoneyStart.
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
   * Stores the references as given, with no lookup or check; callers normally go through bind
   * instead.
   */
  public PopupTaskCenterFinishBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView image,
      @NonNull SuperTextView confirmButton, @NonNull TextView cancelText,
      @NonNull TextView contentText, @NonNull TextView moneyText,
      @NonNull TextView moneyEndText, @NonNull TextView moneyStartText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.image = image;
    this.confirmButton = confirmButton;
    this.cancelText = cancelText;
    this.contentText = contentText;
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
   * Same as inflate(inflater, null, false): the root gets no parent layout parameters and is left
   * detached for the caller to place.
   */
  @NonNull
  public static PopupTaskCenterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskCenterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attachment happens just below
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_task_center_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskCenterFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break means one lookup returned null, and id then names that lookup.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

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

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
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

      // Reached only when all nine lookups succeed; the cast needs the layout root to be a
      // FrameLayout.
      return new PopupTaskCenterFinishBinding((FrameLayout) rootView, closeImage, image,
          confirmButton, cancelText, contentText, moneyText, moneyEndText, moneyStartText,
          titleText);
    }
    // If, say, ivClose and ivImg exist but stvConfirm does not, the third check breaks out and the
    // message ends with a name of the form package:id/stvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
