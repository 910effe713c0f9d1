/*
 * Gives typed access to the popup_reward layout under a ConstraintLayout: close and gold images, a
 * rounded head image, a RecyclerView, a SuperTextView, and name, gold and amount texts. Both
 * inflate overloads inflate the layout and pass the root to bind. Bind searches for the eight
 * children in order and builds the holder only when each exists. A missing child raises a
 * NullPointerException naming it, and no partially filled holder is ever returned. Besides these
 * references the class stores nothing.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot; obtained by casting bind's argument, so the layout's top element must be
   * a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRewardGold;

  @NonNull
  public final RoundedImageView rivHead;

  /**
   * Typed as RecyclerView, so bind's lookup of rvReward requires a RecyclerView in the layout for
   * the assignment to match.
   */
  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final SuperTextView stvReward;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvRewardGold;

  @NonNull
  public final TextView tvSelectAmount;

  public PopupRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRewardGold, @NonNull RoundedImageView rivHead,
      @NonNull RecyclerView rvReward, @NonNull SuperTextView stvReward, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvRewardGold, @NonNull TextView tvSelectAmount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRewardGold = ivRewardGold;
    this.rivHead = rivHead;
    this.rvReward = rvReward;
    this.stvReward = stvReward;
    this.tvName = tvName;
    this.tvRewardGold = tvRewardGold;
    this.tvSelectAmount = tvSelectAmount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; the root then gets no parent-derived LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated tree stays separate for bind; parent, when given, only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.popup_reward, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Every step writes id first, so the report after the block points to the right view; e.g.
      // if all but tvName exist, the first five checks pass and id is R.id.tvName.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRewardGold;
      ImageView ivRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardGold == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.stvReward;
      SuperTextView stvReward = ViewBindings.findChildViewById(rootView, id);
      if (stvReward == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRewardGold;
      AppCompatTextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tvSelectAmount;
      TextView tvSelectAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAmount == null) {
        break missingId;
      }

      // Reached only when all eight lookups found views, so no field is null; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new PopupRewardBinding((ConstraintLayout) rootView, ivClose, ivRewardGold, rivHead,
          rvReward, stvReward, tvName, tvRewardGold, tvSelectAmount);
    }
    // Looks up the resource name for the failing id so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
