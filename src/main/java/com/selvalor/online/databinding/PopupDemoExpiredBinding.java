/*
 * Binds the popup_demo_expired layout, whose root is a LinearLayout holding a confirm
 * SuperTextView, a title SuperTextView, and cancel and content TextViews. inflate produces the
 * view tree and passes it to bind. bind verifies the four children in order and constructs the
 * binding only when all are found, otherwise it throws naming the first missing id.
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

public final class PopupDemoExpiredBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so changing the layout's root element class makes binding
   * fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final SuperTextView titleView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  public PopupDemoExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView confirmButton, @NonNull SuperTextView titleView,
      @NonNull TextView cancelText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.cancelText = cancelText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the layout root, not the parent, is returned and bound.
    // The parent only supplies layout params, and attaching happens through addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.popup_demo_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDemoExpiredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.stvTitle;
      SuperTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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

      // Reached only after all four lookups succeeded.
      return new PopupDemoExpiredBinding((LinearLayout) rootView, confirmButton, titleView,
          cancelText, contentText);
    }
    // id holds the first failed lookup. For example, if stvTitle is absent, stvConfirm has already
    // passed and the message names stvTitle; tvCancel and tvContent are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
