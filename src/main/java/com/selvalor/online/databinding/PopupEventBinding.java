/*
 * Binds the popup_event layout: a LinearLayout root with an icon ImageView, a confirm
 * SuperTextView, and cancel and content TextViews. inflate creates the tree and passes it to bind.
 * bind checks ivIcon, stvConfirm, tvCancel and tvContent in that order, and constructs the binding
 * only when all four are found, otherwise it throws naming the first absent id.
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

public final class PopupEventBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be that class or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  public PopupEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull SuperTextView confirmButton, @NonNull TextView cancelText,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.confirmButton = confirmButton;
    this.cancelText = cancelText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflater returns the layout root for bind; the parent
    // supplies only layout params. Attaching is done with addView, which needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.popup_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // The generic lookup takes its type from the variable, so a view with this id but a
      // different class throws ClassCastException rather than returning null.
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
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

      return new PopupEventBinding((LinearLayout) rootView, iconView, confirmButton, cancelText,
          contentText);
    }
    // id is the first lookup that failed. For example, if only tvCancel is missing, ivIcon and
    // stvConfirm pass and the message names tvCancel. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
