/*
 * Binds the item_economic_article layout, rooted in a ConstraintLayout. The inflate overloads
 * build the view tree, optionally add it to a parent, and pass it to bind. bind looks up nine
 * children in a fixed order, including a LinearLayout, a RoundedImageView and a SuperTextView. It
 * throws a NullPointerException naming the first one missing. On success only the root is kept.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemEconomicArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemEconomicArticleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The inflater receives parent with attachToRoot
   * false, so the root's layout parameters are created for that parent before it is added
   * explicitly.
   */
  @NonNull
  public static ItemEconomicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_economic_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomicArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of the block with id unchanged. For example, if the first three
    // views are found but rivPoint is not, id holds R.id.rivPoint, the exception names it, and
    // stvSymbolName through tvTitle are never looked up.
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

      id = R.id.rivPoint;
      // findChildViewById's result is cast to RoundedImageView on assignment. A view with this id
      // of another class fails with ClassCastException rather than reaching the null check.
      RoundedImageView rivPoint = ViewBindings.findChildViewById(rootView, id);
      if (rivPoint == null) {
        break missingId;
      }

      id = R.id.stvSymbolName;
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

      // Reached only after all nine lookups succeed. The cast throws if the root is not a
      // ConstraintLayout.
      return new ItemEconomicArticleBinding((ConstraintLayout) rootView);
    }
    // Runs only after a break, so id always names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
