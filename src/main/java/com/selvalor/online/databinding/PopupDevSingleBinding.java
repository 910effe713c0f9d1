/*
 * Binds the popup_dev_single layout: a LinearLayout root holding another LinearLayout, a confirm
 * SuperTextView and a content TextView. inflate creates the tree and passes it to bind. bind
 * checks llTable, then stvSingleConfirm, then tvSingleContent, and either builds the binding or
 * throws naming the first absent id.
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

public final class PopupDevSingleBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be that class or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView contentText;

  public PopupDevSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableLayout, @NonNull SuperTextView confirmButton,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDevSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDevSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind needs. The
    // parent only supplies layout params, and attaching is done by addView below, which throws if
    // the flag is true and the parent is null.
    View root = inflater.inflate(R.layout.popup_dev_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDevSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.llTable;
      // The lookup searches inside rootView, not rootView itself, so llTable must be a descendant
      // even though it has the same class as the root.
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.stvSingleConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvSingleContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new PopupDevSingleBinding((LinearLayout) rootView, tableLayout, confirmButton,
          contentText);
    }
    // id names the first missing child. For example, a layout lacking stvSingleConfirm passes the
    // llTable check and reports stvSingleConfirm, and tvSingleContent is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
