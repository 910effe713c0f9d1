/*
 * Gives typed access to the views of popup_horizontal_deal_close_out: a LinearLayout root holding
 * a progress bar, a content ConstraintLayout, a confirm LinearLayout and four text views. Both
 * inflate overloads produce the root and end in bind, and bind can also be called on a root
 * inflated elsewhere. bind either returns a binding whose seven child fields are all non-null or
 * throws naming the first id it could not find.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupHorizontalDealCloseOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionDetail;

  /**
   * Private, so every instance comes from bind after each view has passed the null check.
   */
  private PopupHorizontalDealCloseOutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoading, @NonNull ConstraintLayout clContent, @NonNull LinearLayout llConfirm, @NonNull TextView tvEarnings, @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull TextView tvTransactionDetail) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.clContent = clContent;
    this.llConfirm = llConfirm;
    this.tvEarnings = tvEarnings;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTransactionDetail = tvTransactionDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHorizontalDealCloseOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHorizontalDealCloseOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would otherwise return
    // parent, while bind needs the layout's own root; parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.popup_horizontal_deal_close_out, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHorizontalDealCloseOutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view and the later
    // ids are never tried.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetail;
      TextView tvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; it runs only after all seven
      // children were found.
      return new PopupHorizontalDealCloseOutBinding((LinearLayout) rootView, pbLoading, clContent, llConfirm, tvEarnings, tvConfirm, tvTitle, tvTransactionDetail);
    }
    // Produces a name of the form package:id/entry, for example one ending in id/tvEarnings when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
