/*
 * Binds the item_deal_chart_article layout, rooted in a ConstraintLayout. The inflate overloads
 * create the view tree, optionally add it to a parent, and pass it to bind. bind looks up eight
 * children, among them a LinearLayout and a SuperTextView. It stops at the first missing one with
 * a NullPointerException that names it. On success the binding holds only the root.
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
import com.coorchice.library.SuperTextView;

public final class ItemDealChartArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDealChartArticleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealChartArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The inflater still receives parent with
   * attachToRoot false, so the root gets layout parameters for that parent and is then added
   * explicitly.
   */
  @NonNull
  public static ItemDealChartArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deal_chart_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealChartArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the block is left at the first null. For example, if
    // ivOpinionIntraDay and ivPic are found but llOpinionIntraDay is not, id holds
    // R.id.llOpinionIntraDay when the block ends, and stvSymbolName onward are never looked up.
    missingId: {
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

      id = R.id.llOpinionIntraDay;
      LinearLayout llOpinionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (llOpinionIntraDay == null) {
        break missingId;
      }

      id = R.id.stvSymbolName;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id that is not a SuperTextView fails here with ClassCastException rather
      // than at the null check.
      SuperTextView stvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (stvSymbolName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOpinionIntraDay;
      AppCompatTextView tvOpinionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionIntraDay == null) {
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

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemDealChartArticleBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
