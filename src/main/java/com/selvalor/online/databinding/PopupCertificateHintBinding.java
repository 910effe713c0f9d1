/*
 * Wraps the popup_certificate_hint layout so callers reach its title, content, remark, cancel and
 * confirm views through typed final fields instead of repeated lookups. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by ID, stops at the first
 * one it cannot find, and otherwise hands the root and all five views to the constructor. Every
 * field is set once in the constructor and never reassigned.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupCertificateHintBinding implements ViewBinding {
  /**
   * The same view object given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes views that bind has already found and null-checked, so a binding built through bind
   * never holds a null field.
   */
  public PopupCertificateHintBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView confirmButton, @NonNull TextView cancelText,
      @NonNull TextView contentText, @NonNull TextView remarkText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.remarkText = remarkText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCertificateHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCertificateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout itself rather than the parent,
    // while the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.popup_certificate_hint, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCertificateHintBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id naming the first
    // view not found; for example, if stvConfirm and tvCancel are found but tvContent is not, the
    // block exits with id equal to R.id.tvContent and the later two IDs are never checked.
    missingId: {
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

      id = R.id.tvRemark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new PopupCertificateHintBinding((LinearLayout) rootView, confirmButton, cancelText,
          contentText, remarkText, titleText);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
