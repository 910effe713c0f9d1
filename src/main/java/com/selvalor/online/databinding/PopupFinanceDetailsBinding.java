/*
 * Holds typed references to the views of the popup_finance_details layout: a close image, a title,
 * four top and four bottom text lines, and a popup view, all under a ConstraintLayout root.
 * Callers get an instance in one of two ways: from an inflate overload, which inflates the layout
 * and hands its root to bind, or by calling bind directly on a view that was already inflated.
 * bind looks up each required child by id and builds the binding only when every one is found.
 * Otherwise it throws an exception that names the first id it could not resolve.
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

public final class PopupFinanceDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContentBottom1;

  @NonNull
  public final TextView tvContentBottom2;

  @NonNull
  public final TextView tvContentBottom3;

  @NonNull
  public final TextView tvContentBottom4;

  @NonNull
  public final TextView tvContentTop1;

  @NonNull
  public final TextView tvContentTop2;

  @NonNull
  public final TextView tvContentTop3;

  @NonNull
  public final TextView tvContentTop4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPopup;

  /**
   * Stores the views as given, with no checks of its own; only bind guarantees that each argument
   * came from the layout and is non-null.
   */
  public PopupFinanceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContentBottom1, @NonNull TextView tvContentBottom2,
      @NonNull TextView tvContentBottom3, @NonNull TextView tvContentBottom4,
      @NonNull TextView tvContentTop1, @NonNull TextView tvContentTop2,
      @NonNull TextView tvContentTop3, @NonNull TextView tvContentTop4, @NonNull TextView tvTitle,
      @NonNull View viewPopup) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContentBottom1 = tvContentBottom1;
    this.tvContentBottom2 = tvContentBottom2;
    this.tvContentBottom3 = tvContentBottom3;
    this.tvContentBottom4 = tvContentBottom4;
    this.tvContentTop1 = tvContentTop1;
    this.tvContentTop2 = tvContentTop2;
    this.tvContentTop3 = tvContentTop3;
    this.tvContentTop4 = tvContentTop4;
    this.tvTitle = tvTitle;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout that was passed in as rootView, so getRoot() and the
    // rootView field are one object.
    return rootView;
  }

  @NonNull
  public static PopupFinanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // container; the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFinanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the call returns the
    // layout's own root rather than parent. A non-null parent still supplies the LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.popup_finance_details, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the view handed to bind. parent must be
      // non-null whenever attachToParent is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFinanceDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only reaching the end of the
    // block returns a binding.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContentBottom1;
      TextView tvContentBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom1 == null) {
        break missingId;
      }

      id = R.id.tvContentBottom2;
      TextView tvContentBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom2 == null) {
        break missingId;
      }

      id = R.id.tvContentBottom3;
      TextView tvContentBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom3 == null) {
        break missingId;
      }

      id = R.id.tvContentBottom4;
      TextView tvContentBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom4 == null) {
        break missingId;
      }

      // The lookups run bottom 1 to 4, then top 1 to 4. So if both tvContentBottom2 and
      // tvContentTop1 are absent, the error names tvContentBottom2, because it is checked first.
      id = R.id.tvContentTop1;
      TextView tvContentTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop1 == null) {
        break missingId;
      }

      id = R.id.tvContentTop2;
      TextView tvContentTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop2 == null) {
        break missingId;
      }

      id = R.id.tvContentTop3;
      TextView tvContentTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop3 == null) {
        break missingId;
      }

      id = R.id.tvContentTop4;
      TextView tvContentTop4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The Java field viewPopup is filled from the resource id view_popup.
      id = R.id.view_popup;
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, but only after every lookup has succeeded.
      return new PopupFinanceDetailsBinding((ConstraintLayout) rootView, ivClose, tvContentBottom1,
          tvContentBottom2, tvContentBottom3, tvContentBottom4, tvContentTop1, tvContentTop2,
          tvContentTop3, tvContentTop4, tvTitle, viewPopup);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // only tvTitle is absent, the message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
