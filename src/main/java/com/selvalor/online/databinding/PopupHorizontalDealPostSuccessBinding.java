/*
 * Binds the views of the popup_horizontal_deal_post_success layout: a content container, a loading
 * indicator, a confirm button and a hint text. inflate inflates the layout, optionally adds it to
 * a parent and passes the root to bind. bind checks five ids in order, including a hint icon for
 * which the binding keeps no field. It throws NullPointerException naming the first id that is
 * absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupHorizontalDealPostSuccessBinding implements ViewBinding {
  /**
   * Root view; bind casts to FrameLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvHintText;

  /**
   * Stores the four views as passed; bind supplies them only after checking each one.
   */
  public PopupHorizontalDealPostSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ProgressBar pbLoading,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvHintText) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.pbLoading = pbLoading;
    this.stvConfirm = stvConfirm;
    this.tvHintText = tvHintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHorizontalDealPostSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHorizontalDealPostSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_horizontal_deal_post_success, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHorizontalDealPostSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so a break leaves the absent view's id in place for
    // the error message.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      // The hint icon must be present for bind to succeed, but the binding does not keep it.
      id = R.id.tvHintIcon;
      ImageView tvHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHintIcon == null) {
        break missingId;
      }

      id = R.id.tvHintText;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new PopupHorizontalDealPostSuccessBinding((FrameLayout) rootView, clContent, pbLoading,
          stvConfirm, tvHintText);
    }
    // Builds the message from the package-qualified resource name of the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
