/*
 * Binds the popup_account_status layout to a view binding that exposes its LinearLayout root and
 * four children: cancel and confirm SuperTextViews and content and title TextViews. bind looks up
 * each child by id, stops at the first absent one and throws with its resource name. Only when all
 * four are found does it construct the binding, so each field is non-null once bind returns.
 * inflate creates the tree from the resource and delegates to bind.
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

public final class PopupAccountStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the child with id stvCancel; the field name does not match the layout id.
   */
  @NonNull
  public final SuperTextView cancelView;

  /**
   * Bound to the child with id stvConfirm.
   */
  @NonNull
  public final SuperTextView confirmView;

  /**
   * Bound to the child with id tvAccountStatusContent.
   */
  @NonNull
  public final TextView contentView;

  /**
   * Bound to the child with id tvAccountStatusTitle.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Stores the views as given without any checks; bind is the path that looks up all four children
   * within the one root.
   */
  public PopupAccountStatusBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView cancelView, @NonNull SuperTextView confirmView,
      @NonNull TextView contentView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the LinearLayout and not the parent; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_account_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PopupAccountStatusBinding.bind(root);
  }

  @NonNull
  public static PopupAccountStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stvCancel;
      SuperTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.tvAccountStatusContent;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvAccountStatusTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Arguments follow the lookup order above: root, cancel, confirm, content, title. A root
      // that is not a LinearLayout throws ClassCastException here.
      return new PopupAccountStatusBinding((LinearLayout) rootView, cancelView, confirmView,
          contentView, titleView);
    }
    // id holds the first lookup that failed; for example, a missing title yields a name ending in
    // id/tvAccountStatusTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
