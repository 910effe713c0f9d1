/*
 * Binds the withdraw-intercept popup layout, whose root is a FrameLayout, exposing a confirm
 * button, a cancel text, an annualized text and three pairs of title and content texts. inflate
 * loads R.layout.popup_withdraw_intercept and passes the root to bind. bind checks twelve ids in
 * order and throws naming the first absent one. Three image views are among the required ids but
 * are only checked, not kept.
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

public final class PopupWithdrawInterceptBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so this binding only accepts layouts with a
   * FrameLayout root.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A SuperTextView rather than a plain TextView; the view at stvConfirm must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView annualizedText;

  @NonNull
  public final TextView cancelText;

  /**
   * The First, Second and Third content and title fields are filled from ids carrying the matching
   * ordinal, so each title lines up with the content of the same ordinal.
   */
  @NonNull
  public final TextView contentFirstText;

  @NonNull
  public final TextView contentSecondText;

  @NonNull
  public final TextView contentThirdText;

  @NonNull
  public final TextView titleFirstText;

  @NonNull
  public final TextView titleSecondText;

  @NonNull
  public final TextView titleThirdText;

  /**
   * Parameters are positional, and the eight TextView parameters share one type, so a swapped
   * argument would still compile and silently bind the wrong view.
   */
  public PopupWithdrawInterceptBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView confirmButton, @NonNull TextView annualizedText,
      @NonNull TextView cancelText, @NonNull TextView contentFirstText,
      @NonNull TextView contentSecondText, @NonNull TextView contentThirdText,
      @NonNull TextView titleFirstText, @NonNull TextView titleSecondText,
      @NonNull TextView titleThirdText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.annualizedText = annualizedText;
    this.cancelText = cancelText;
    this.contentFirstText = contentFirstText;
    this.contentSecondText = contentSecondText;
    this.contentThirdText = contentThirdText;
    this.titleFirstText = titleFirstText;
    this.titleSecondText = titleSecondText;
    this.titleThirdText = titleThirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWithdrawInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWithdrawInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.popup_withdraw_intercept, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWithdrawInterceptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Image views come first in the check order, so a layout missing both an image and a text view
    // reports the image's id.
    missingId: {
      // These three images must be present but are not stored in fields.
      id = R.id.ivWithdrawInterceptFirst;
      ImageView ivWithdrawInterceptFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawInterceptFirst == null) {
        break missingId;
      }

      id = R.id.ivWithdrawInterceptSecond;
      ImageView ivWithdrawInterceptSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawInterceptSecond == null) {
        break missingId;
      }

      id = R.id.ivWithdrawInterceptThird;
      ImageView ivWithdrawInterceptThird = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawInterceptThird == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvAnnualized;
      TextView annualizedText = ViewBindings.findChildViewById(rootView, id);
      if (annualizedText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvWithdrawInterceptContentFirst;
      TextView contentFirstText = ViewBindings.findChildViewById(rootView, id);
      if (contentFirstText == null) {
        break missingId;
      }

      id = R.id.tvWithdrawInterceptContentSecond;
      TextView contentSecondText = ViewBindings.findChildViewById(rootView, id);
      if (contentSecondText == null) {
        break missingId;
      }

      id = R.id.tvWithdrawInterceptContentThird;
      TextView contentThirdText = ViewBindings.findChildViewById(rootView, id);
      if (contentThirdText == null) {
        break missingId;
      }

      id = R.id.tvWithdrawInterceptTitleFirst;
      TextView titleFirstText = ViewBindings.findChildViewById(rootView, id);
      if (titleFirstText == null) {
        break missingId;
      }

      id = R.id.tvWithdrawInterceptTitleSecond;
      TextView titleSecondText = ViewBindings.findChildViewById(rootView, id);
      if (titleSecondText == null) {
        break missingId;
      }

      id = R.id.tvWithdrawInterceptTitleThird;
      TextView titleThirdText = ViewBindings.findChildViewById(rootView, id);
      if (titleThirdText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; reordering the text views here would
      // compile and assign them to the wrong fields.
      return new PopupWithdrawInterceptBinding((FrameLayout) rootView, confirmButton,
          annualizedText, cancelText, contentFirstText, contentSecondText, contentThirdText,
          titleFirstText, titleSecondText, titleThirdText);
    }
    // Converts the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
