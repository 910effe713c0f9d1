/*
 * Gives typed access to the views of the dialog_security_password_type_selection layout. The root
 * is a LinearLayout with top and bottom groups, each made of a ConstraintLayout, a check image,
 * and title and content texts, plus a shared title and a confirm button. inflate builds the view
 * tree and hands its root to bind, which resolves all ten children by ID and passes them with the
 * root to the constructor. Lookups run in a fixed order and stop at the first miss, which is
 * reported as a NullPointerException carrying that view's resource name.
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
import com.coorchice.library.SuperTextView;

public final class DialogSecurityPasswordTypeSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView bottomCheckImage;

  @NonNull
  public final ImageView topCheckImage;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView bottomContentText;

  @NonNull
  public final TextView bottomTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topContentText;

  @NonNull
  public final TextView topTitleText;

  public DialogSecurityPasswordTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout topLayout,
      @NonNull ImageView bottomCheckImage, @NonNull ImageView topCheckImage,
      @NonNull SuperTextView confirmButton, @NonNull TextView bottomContentText,
      @NonNull TextView bottomTitleText, @NonNull TextView titleText,
      @NonNull TextView topContentText, @NonNull TextView topTitleText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.bottomCheckImage = bottomCheckImage;
    this.topCheckImage = topCheckImage;
    this.confirmButton = confirmButton;
    this.bottomContentText = bottomContentText;
    this.bottomTitleText = bottomTitleText;
    this.titleText = titleText;
    this.topContentText = topContentText;
    this.topTitleText = topTitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecurityPasswordTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityPasswordTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. The view is added by hand below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_security_password_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityPasswordTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the missing view. For example,
    // if clTop and tvTitle are both absent, clTop is checked first and is the one named in the
    // message.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ivBottomCheck;
      ImageView bottomCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomCheckImage == null) {
        break missingId;
      }

      id = R.id.ivTopCheck;
      ImageView topCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (topCheckImage == null) {
        break missingId;
      }

      // stvConfirm is the same ID name used in the other dialog bindings. findChildViewById
      // searches only under this rootView, so sharing the ID across layouts does not mix up their
      // views.
      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView bottomContentText = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentText == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView bottomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTopContent;
      TextView topContentText = ViewBindings.findChildViewById(rootView, id);
      if (topContentText == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails here with
      // ClassCastException after all ten child lookups have passed.
      return new DialogSecurityPasswordTypeSelectionBinding((LinearLayout) rootView, bottomLayout,
          topLayout, bottomCheckImage, topCheckImage, confirmButton, bottomContentText,
          bottomTitleText, titleText, topContentText, topTitleText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
