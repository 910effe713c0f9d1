/*
 * Binds the views of the popup_investment_account_details layout: a close image, a title and two
 * content texts, plus a view typed only as View, all under a ConstraintLayout root. inflate
 * inflates the layout, optionally attaches it and then calls bind. bind looks up five ids in order
 * and builds the binding only if all are found. Otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupInvestmentAccountDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContentBottom;

  @NonNull
  public final TextView tvContentTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view type carrying the view_popup id satisfies bind.
   */
  @NonNull
  public final View viewPopup;

  /**
   * Stores the views unchanged; bind guarantees that each one is non-null before calling this.
   */
  public PopupInvestmentAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvContentBottom,
      @NonNull TextView tvContentTop, @NonNull TextView tvTitle, @NonNull View viewPopup) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContentBottom = tvContentBottom;
    this.tvContentTop = tvContentTop;
    this.tvTitle = tvTitle;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvestmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvestmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but without attaching; a true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_investment_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvestmentAccountDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so a break leaves the absent view's id here.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContentBottom;
      TextView tvContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom == null) {
        break missingId;
      }

      id = R.id.tvContentTop;
      TextView tvContentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This one id uses the snake_case resource name view_popup, which is still exposed as the
      // field viewPopup.
      id = R.id.view_popup;
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new PopupInvestmentAccountDetailsBinding((ConstraintLayout) rootView, ivClose,
          tvContentBottom, tvContentTop, tvTitle, viewPopup);
    }
    // The thrown message appends the package-qualified resource name, for example one ending in
    // ":id/tvTitle" when tvTitle is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
