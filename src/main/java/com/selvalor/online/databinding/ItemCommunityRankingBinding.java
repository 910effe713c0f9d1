/*
 * Binds the item_community_ranking layout, a ConstraintLayout holding llRanking, tvRanking and
 * three sets of views suffixed First, Second and Third. Each set has an ImageView, a
 * RoundedImageView, and name, profit and profit-unit text views. bind requires all seventeen
 * children and reports only the first absent one. Both inflate overloads produce the tree,
 * optionally attach it, and finish through bind. The binding keeps just the root, so the views for
 * each set are reached through getRoot().
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommunityRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCommunityRankingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies layout params during inflation; it must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_community_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityRankingBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // Unlike the other item bindings, this one casts the root before any lookup. A root that is
      // not a ConstraintLayout fails with a ClassCastException before any child is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivRankingIconFirst;
      // Lookups are grouped by view kind across all three suffixes, not set by set. With
      // ivRankingIconThird and tvRankingNameSecond both missing, ivRankingIconThird is reported
      // because its check comes first.
      ImageView ivRankingIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingIconFirst == null) {
        break missingId;
      }

      id = R.id.ivRankingIconSecond;
      ImageView ivRankingIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingIconSecond == null) {
        break missingId;
      }

      id = R.id.ivRankingIconThird;
      ImageView ivRankingIconThird = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingIconThird == null) {
        break missingId;
      }

      id = R.id.llRanking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.rivRankingIconFirst;
      // These must be RoundedImageViews in the layout, since the generic lookup casts on
      // assignment and any other view type throws a ClassCastException here.
      RoundedImageView rivRankingIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (rivRankingIconFirst == null) {
        break missingId;
      }

      id = R.id.rivRankingIconSecond;
      RoundedImageView rivRankingIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (rivRankingIconSecond == null) {
        break missingId;
      }

      id = R.id.rivRankingIconThird;
      RoundedImageView rivRankingIconThird = ViewBindings.findChildViewById(rootView, id);
      if (rivRankingIconThird == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRankingNameFirst;
      AppCompatTextView tvRankingNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNameFirst == null) {
        break missingId;
      }

      id = R.id.tvRankingNameSecond;
      AppCompatTextView tvRankingNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNameSecond == null) {
        break missingId;
      }

      id = R.id.tvRankingNameThird;
      AppCompatTextView tvRankingNameThird = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNameThird == null) {
        break missingId;
      }

      id = R.id.tvRankingProfitFirst;
      // The profit value and its unit are separate AppCompatTextViews, so all six of them must
      // exist for the binding to succeed.
      AppCompatTextView tvRankingProfitFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingProfitFirst == null) {
        break missingId;
      }

      id = R.id.tvRankingProfitSecond;
      AppCompatTextView tvRankingProfitSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingProfitSecond == null) {
        break missingId;
      }

      id = R.id.tvRankingProfitThird;
      AppCompatTextView tvRankingProfitThird = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingProfitThird == null) {
        break missingId;
      }

      id = R.id.tvRankingProfitUnitFirst;
      AppCompatTextView tvRankingProfitUnitFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingProfitUnitFirst == null) {
        break missingId;
      }

      id = R.id.tvRankingProfitUnitSecond;
      AppCompatTextView tvRankingProfitUnitSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingProfitUnitSecond == null) {
        break missingId;
      }

      id = R.id.tvRankingProfitUnitThird;
      AppCompatTextView tvRankingProfitUnitThird = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingProfitUnitThird == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the binding wraps the root cast
      // at the top of the block.
      return new ItemCommunityRankingBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvRankingProfitUnitThird alone is missing, the message ends with
    // ":id/tvRankingProfitUnitThird".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
