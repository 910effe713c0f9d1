/*
 * Binds the layout_tc view tree to a typed wrapper that exposes only its ConstraintLayout root.
 * inflate builds the tree from the layout resource and hands it to bind. bind checks that eleven
 * child ids are present before it wraps the root, and turns the first absent id into an exception
 * message. A caller that inflated the tree another way can call bind directly.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutTcBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutTcBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand, so root is the layout's own root view
    // and not the parent, which is the view bind expects. If attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutTcBinding.bind(root);
  }

  @NonNull
  public static LayoutTcBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id holding
    // the first required view that was not found. Lookups run in the order written and stop at the
    // first miss.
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

      id = R.id.stvContent;
      SuperTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerTitle;
      AppCompatTextView tvDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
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

      id = R.id.tvTcTitle;
      AppCompatTextView tvTcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTcTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutTcBinding((ConstraintLayout) rootView);
    }
    // Converts the numeric id to its resource name; for example, a tree missing only tvFrom
    // produces a message ending in id/tvFrom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
