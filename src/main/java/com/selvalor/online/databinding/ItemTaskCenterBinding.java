/*
 * Binds the item_task_center layout, a ConstraintLayout row whose children are checked in bind.
 * There are nine of them: image views, linear layouts, a progress bar, a SuperTextView, a
 * TagFlowLayout and text views. inflate and bind share one rule: the tree must contain every one
 * of those ids, or a NullPointerException names the first absent id in lookup order. After that
 * check, the binding exposes only the root through the rootView field and getRoot.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemTaskCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTaskCenterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root is then laid out with whatever
    // params the container it is later added to assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split so the returned view is always the layout's root and not
    // the parent. When attachToParent is true, parent must be the container to add to.
    View root = inflater.inflate(R.layout.item_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // The nine lookups run in this order, and id is reassigned before each one. After a break, id
    // identifies the missing child, and the views checked later are never looked up.
    missingId: {
      id = R.id.ivTask;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ivTaskWhat;
      ImageView ivTaskWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskWhat == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llTask;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stvTaskFinish;
      SuperTextView stvTaskFinish = ViewBindings.findChildViewById(rootView, id);
      if (stvTaskFinish == null) {
        break missingId;
      }

      id = R.id.tflReward;
      TagFlowLayout tflReward = ViewBindings.findChildViewById(rootView, id);
      if (tflReward == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a ConstraintLayout throws ClassCastException,
      // but only after every child id has been found.
      return new ItemTaskCenterBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
