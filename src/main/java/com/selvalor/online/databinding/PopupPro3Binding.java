/*
 * Binds popup_pro3 with the same five ids and field types as the popup_pro2 binding but against
 * its own layout resource. Either inflate overload inflates, optionally attaches, then calls bind,
 * which retrieves the children in declaration order and returns an instance holding them with the
 * root; if any id has no view under the root, bind throws NullPointerException with that id's
 * resource name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupPro3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jump;

  /**
   * A plain View, so any view class under R.id.viewProTop is accepted; only the TextView and
   * ConstraintLayout fields constrain the type.
   */
  @NonNull
  public final View viewProTop;

  @NonNull
  public final TextView tvProTitle;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final ConstraintLayout clPro;

  private PopupPro3Binding(@NonNull LinearLayout rootView, @NonNull TextView jump, @NonNull View viewProTop, @NonNull TextView tvProTitle, @NonNull TextView tvPro, @NonNull ConstraintLayout clPro) {
    this.rootView = rootView;
    this.jump = jump;
    this.viewProTop = viewProTop;
    this.tvProTitle = tvProTitle;
    this.tvPro = tvPro;
    this.clPro = clPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPro3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the popup_pro2 binding; attaching is done by hand
    // after inflating with attach false, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_pro3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPro3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jump;
      TextView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.viewProTop;
      View viewProTop = ViewBindings.findChildViewById(rootView, id);
      if (viewProTop == null) {
        break missingId;
      }

      id = R.id.tvProTitle;
      TextView tvProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.clPro;
      ConstraintLayout clPro = ViewBindings.findChildViewById(rootView, id);
      if (clPro == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new PopupPro3Binding((LinearLayout) rootView, jump, viewProTop, tvProTitle, tvPro, clPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
