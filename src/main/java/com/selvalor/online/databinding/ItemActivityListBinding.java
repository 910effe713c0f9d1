/*
 * Builds and checks the view binding for the item_activity_list layout. Both inflate overloads
 * inflate the layout and then call bind. bind looks up eight required child views in a fixed order
 * and throws on the first one that is absent. Only the root ConstraintLayout is stored; the
 * lookups check that each child is present and are not kept.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Immutable holder for one inflated row; instances come from inflate or bind, which check the
 * layout before the constructor runs.
 */
public final class ItemActivityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemActivityListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, and false means
    // no addView is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while attachment is
    // left to the addView below; attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityListBinding bind(@NonNull View rootView) {
    // Each break leaves in id the first required view that is missing.
    int id;
    // Lookups run in the listed order. For example, if iv_activity_list is found and
    // riv_activity_list is not, the block exits with id equal to R.id.riv_activity_list, and the
    // six later views are never searched.
    missingId: {
      id = R.id.iv_activity_list;
      RoundedImageView ivActivityList = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityList == null) {
        break missingId;
      }

      id = R.id.riv_activity_list;
      RoundedImageView rivActivityList = ViewBindings.findChildViewById(rootView, id);
      if (rivActivityList == null) {
        break missingId;
      }

      id = R.id.rl_activity_list;
      RelativeLayout rlActivityList = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityList == null) {
        break missingId;
      }

      id = R.id.stv_activity_list;
      SuperTextView stvActivityList = ViewBindings.findChildViewById(rootView, id);
      if (stvActivityList == null) {
        break missingId;
      }

      id = R.id.tv_activity_list_end_time;
      TextView tvActivityListEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityListEndTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_list_end_time_title;
      TextView tvActivityListEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityListEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_list_name;
      TextView tvActivityListName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityListName == null) {
        break missingId;
      }

      id = R.id.tv_activity_list_start_time;
      TextView tvActivityListStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityListStartTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new ItemActivityListBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in a
    // readable name such as id/riv_activity_list rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
