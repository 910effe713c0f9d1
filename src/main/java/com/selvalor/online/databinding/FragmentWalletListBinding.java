/*
 * Binds the fragment_wallet_list layout, a LinearLayout root that holds a list plus the views for
 * empty states: an empty scroll container, two empty-state panels, empty texts and a SuperTextView
 * button. Either inflate method creates the tree and calls bind. bind looks up each required id in
 * order and throws with the first one it cannot find. Only when all are present does it cast the
 * root and build the binding.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class FragmentWalletListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llEmptyOther;

  @NonNull
  public final LinearLayout llEmptyTrading;

  @NonNull
  public final NestedScrollView nsvEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final SuperTextView tvEmptyBtn;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters follow field order; all come from one bind call, and the root is passed separately
   * as the first argument.
   */
  public FragmentWalletListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llEmptyOther, @NonNull LinearLayout llEmptyTrading,
      @NonNull NestedScrollView nsvEmpty, @NonNull RecyclerView rv, @NonNull TextView tvEmpty,
      @NonNull SuperTextView tvEmptyBtn, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.llEmptyOther = llEmptyOther;
    this.llEmptyTrading = llEmptyTrading;
    this.nsvEmpty = nsvEmpty;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, the branch
    // below adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, the message names the
      // first one in this sequence.
      id = R.id.ivPositionEmpty;
      ImageView ivPositionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionEmpty == null) {
        break missingId;
      }

      id = R.id.llEmptyOther;
      // llEmptyOther is a RelativeLayout while llEmptyTrading is a LinearLayout; because the
      // lookup is generic, a view of another class under either id fails with ClassCastException
      // on assignment.
      RelativeLayout llEmptyOther = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyOther == null) {
        break missingId;
      }

      id = R.id.llEmptyTrading;
      LinearLayout llEmptyTrading = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTrading == null) {
        break missingId;
      }

      id = R.id.nsvEmpty;
      NestedScrollView nsvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (nsvEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyBtn;
      SuperTextView tvEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, so a layout whose top view is another type throws here
      // after all lookups pass.
      return new FragmentWalletListBinding((LinearLayout) rootView, llEmptyOther, llEmptyTrading,
          nsvEmpty, rv, tvEmpty, tvEmptyBtn, tvNoData);
    }
    // The message reports the resource name for the id stored by the last lookup that ran, which
    // is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
