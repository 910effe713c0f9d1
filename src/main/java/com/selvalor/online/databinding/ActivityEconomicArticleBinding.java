/*
 * Binds the economic article layout, whose root is a FrameLayout, to one final field per required
 * child view. Either inflate overload builds the tree and passes its root to bind. bind finds each
 * child by id in a fixed order and hands the results to the constructor in the same order as the
 * fields are declared. Code that fills the article screen can then read views through these fields
 * instead of searching the tree again. Lookups stop at the first missing id and turn it into an
 * exception that names that id, so a binding either has every view or is never created.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

/**
 * The fields are public and final. Callers may read and change the views themselves, but can never
 * point a binding at a different view.
 */
public final class ActivityEconomicArticleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flImgIcon;

  @NonNull
  public final ImageView ivImgIcon;

  @NonNull
  public final ImageView ivOpinionIntraDay;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOpinionIntraDay;

  @NonNull
  public final SuperTextView stvBuy;

  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final SuperTextView stvIcon;

  @NonNull
  public final SuperTextView stvSell;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final AppCompatTextView tvDisclaimerTitle;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpinionIntraDay;

  @NonNull
  public final TextView tvParagraph;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProfit;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are positional, and many share a type: four SuperTextView and eight
   * AppCompatTextView parameters. Swapping two of them in a call still compiles but binds the
   * wrong views, so any change to this list must keep the order used in bind.
   */
  public ActivityEconomicArticleBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flImgIcon, @NonNull ImageView ivImgIcon,
      @NonNull ImageView ivOpinionIntraDay, @NonNull ImageView ivPic,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOpinionIntraDay,
      @NonNull SuperTextView stvBuy, @NonNull SuperTextView stvContent,
      @NonNull SuperTextView stvIcon, @NonNull SuperTextView stvSell, @NonNull TextView tvDisclaimer,
      @NonNull AppCompatTextView tvDisclaimerTitle, @NonNull AppCompatTextView tvFrom,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOpinionIntraDay,
      @NonNull TextView tvParagraph, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvProfit, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flImgIcon = flImgIcon;
    this.ivImgIcon = ivImgIcon;
    this.ivOpinionIntraDay = ivOpinionIntraDay;
    this.ivPic = ivPic;
    this.llBottom = llBottom;
    this.llOpinionIntraDay = llOpinionIntraDay;
    this.stvBuy = stvBuy;
    this.stvContent = stvContent;
    this.stvIcon = stvIcon;
    this.stvSell = stvSell;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerTitle = tvDisclaimerTitle;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvOpinionIntraDay = tvOpinionIntraDay;
    this.tvParagraph = tvParagraph;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object as the public rootView field.
    return rootView;
  }

  @NonNull
  public static ActivityEconomicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEconomicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params for the root.
    // Attaching is done separately below, so the root view itself is always what gets bound.
    View root = inflater.inflate(R.layout.activity_economic_article, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEconomicArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the code after this block with id still set to that lookup's
    // id. With several views missing, only the earliest in this order is reported; if both ivPic
    // and tvTitle are absent, the message names ivPic.
    missingId: {
      id = R.id.clTop;
      // findChildViewById is generic, so the declared local type decides the cast. If the view
      // with this id is not a ConstraintLayout, a ClassCastException is thrown here instead of the
      // missing-view exception. The same holds for every lookup below.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flImgIcon;
      FrameLayout flImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (flImgIcon == null) {
        break missingId;
      }

      id = R.id.ivImgIcon;
      ImageView ivImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImgIcon == null) {
        break missingId;
      }

      id = R.id.ivOpinionIntraDay;
      ImageView ivOpinionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (ivOpinionIntraDay == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llOpinionIntraDay;
      LinearLayout llOpinionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (llOpinionIntraDay == null) {
        break missingId;
      }

      id = R.id.stvBuy;
      SuperTextView stvBuy = ViewBindings.findChildViewById(rootView, id);
      if (stvBuy == null) {
        break missingId;
      }

      id = R.id.stvContent;
      SuperTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }

      id = R.id.stvIcon;
      SuperTextView stvIcon = ViewBindings.findChildViewById(rootView, id);
      if (stvIcon == null) {
        break missingId;
      }

      id = R.id.stvSell;
      SuperTextView stvSell = ViewBindings.findChildViewById(rootView, id);
      if (stvSell == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerTitle;
      // tvDisclaimerTitle must be an AppCompatTextView, while tvDisclaimer only has to be a
      // TextView. A class change in the layout must keep each view assignable to its type here.
      AppCompatTextView tvDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpinionIntraDay;
      AppCompatTextView tvOpinionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionIntraDay == null) {
        break missingId;
      }

      id = R.id.tvParagraph;
      TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      AppCompatTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, matching the rootView field's
      // type.
      return new ActivityEconomicArticleBinding((FrameLayout) rootView, clTop, flImgIcon,
          ivImgIcon, ivOpinionIntraDay, ivPic, llBottom, llOpinionIntraDay, stvBuy, stvContent,
          stvIcon, stvSell, tvDisclaimer, tvDisclaimerTitle, tvFrom, tvName, tvOpinionIntraDay,
          tvParagraph, tvPrice, tvProfit, tvTime, tvTitle);
    }
    // Only reached after a break. The resource name gives a readable id in the exception message
    // in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
