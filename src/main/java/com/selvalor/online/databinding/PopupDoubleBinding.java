/*
 * Binds the popup_double layout: a LinearLayout root with cancel and confirm SuperTextViews and a
 * content TextView. inflate creates the view tree and passes it to bind. bind checks the three
 * children in the order cancel, confirm, content, and builds the binding only if all exist,
 * otherwise it throws naming the first missing id.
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

public final class PopupDoubleBinding implements ViewBinding {
  /**
   * Because bind casts the root to LinearLayout, the layout's root element must keep that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView cancelButton;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView contentText;

  public PopupDoubleBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView cancelButton,
      @NonNull SuperTextView confirmButton, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the layout root, rather than the parent, is returned and
    // bound. The parent contributes only layout params, and addView below attaches the root, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.popup_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDoubleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.stvDoubleCancel;
      // Both buttons share the SuperTextView type, so a swapped id still binds without error; only
      // a missing id or a view of another class fails.
      SuperTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.stvDoubleConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvDoubleContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new PopupDoubleBinding((LinearLayout) rootView, cancelButton, confirmButton,
          contentText);
    }
    // id holds the first failed lookup. For example, if stvDoubleCancel is absent, nothing after
    // it is checked and the message names stvDoubleCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
