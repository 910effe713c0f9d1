/*
 * Holds typed references to the four views of the popup_logout_response layout: a title, a content
 * text, and cancel and confirm buttons under a LinearLayout root. Callers either inflate the
 * layout through one of the inflate methods, which both end in bind, or call bind on a view tree
 * they already have. bind looks up each required child by id in a fixed order and throws an
 * exception naming the first one that is absent. So a returned instance has every field set.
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

public final class PopupLogoutResponseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView cancelButton;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final SuperTextView titleView;

  /**
   * Arguments come in a different order from the field declarations: titleView comes before
   * contentView, so a positional call must follow this signature and not the field list.
   */
  public PopupLogoutResponseBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView cancelButton, @NonNull SuperTextView confirmButton,
      @NonNull SuperTextView titleView, @NonNull TextView contentView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogoutResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogoutResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_logout_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogoutResponseBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.stvCancel;
      SuperTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      id = R.id.tvContent;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view exception.
      return new PopupLogoutResponseBinding((LinearLayout) rootView, cancelButton, confirmButton,
          titleView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
