/*
 * Gives typed access to the views of the dialog_bdc_guide layout, whose root is a LinearLayout
 * holding an image, a SuperTextView subtitle and four text views. The inflate overloads produce
 * the view tree and delegate to bind. Bind searches for six children in order and builds the
 * object only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first id that had no match.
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

public final class DialogBdcGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SuperTextView stvSubtitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views as they are and checks nothing; bind is the path that proves they exist in the
   * layout.
   */
  public DialogBdcGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull SuperTextView stvSubtitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.stvSubtitle = stvSubtitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBdcGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, so the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBdcGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the explicit check below decides whether the
    // view is added.
    View root = inflater.inflate(R.layout.dialog_bdc_guide, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBdcGuideBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.stvSubtitle;
      // Found like any platform widget; if the view at this id were not a SuperTextView, the
      // assignment would throw ClassCastException.
      SuperTextView stvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBdcGuideBinding((LinearLayout) rootView, iv, stvSubtitle, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // For example, with tvContent absent, id holds R.id.tvContent and the lookups of tvTitle are
    // skipped, so only tvContent is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
