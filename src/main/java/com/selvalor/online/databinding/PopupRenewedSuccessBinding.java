/*
 * Wraps the popup_renewed_success layout, a LinearLayout holding a SuperTextView confirm button
 * and content, time and title texts. Both inflate methods pass the new tree to bind. Bind resolves
 * the four children in a fixed order and throws naming the first one not found. If every child is
 * present, it returns a holder that keeps only these references.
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

public final class PopupRenewedSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * 按钮
   */
  @NonNull
  public final SuperTextView stvConfirm;

  /**
   * 内容
   */
  @NonNull
  public final TextView tvContent;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvTime;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  public PopupRenewedSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRenewedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRenewedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deliberately false; attaching, when requested, is a separate addView so bind runs
    // on the standalone popup.
    View root = inflater.inflate(R.layout.popup_renewed_success, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise a NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRenewedSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order of checks sets which id is reported: if both tvTime and tvTitle are absent, the
      // break happens at tvTime and that name appears in the message.
      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only after all four lookups returned views; a non-LinearLayout root throws
      // ClassCastException here.
      return new PopupRenewedSuccessBinding((LinearLayout) rootView, stvConfirm, tvContent, tvTime,
          tvTitle);
    }
    // Resource name of the failing id, used so the NullPointerException text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
