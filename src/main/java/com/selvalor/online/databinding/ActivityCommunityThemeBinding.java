/*
 * Gives typed access to the views of the activity_community_theme layout under a LinearLayout
 * root. bind requires six children by id in a fixed order and builds the object only when all
 * exist. The inflate overloads create the tree and hand it to bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityCommunityThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * stvFollow and stvUnFollow are separate SuperTextView instances from the coorchice library,
   * each found under its own id.
   */
  @NonNull
  public final SuperTextView stvFollow;

  @NonNull
  public final SuperTextView stvUnFollow;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores the references; bind is where they are looked up and checked.
   */
  public ActivityCommunityThemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SuperTextView stvFollow, @NonNull SuperTextView stvUnFollow,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.stvFollow = stvFollow;
    this.stvUnFollow = stvUnFollow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachment happens explicitly below.
    View root = inflater.inflate(R.layout.activity_community_theme, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // flContainer must exist for bind to succeed, and if it is missing it is reported ahead of
      // every other view.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // rlToolbar is required too; if it and a later view are both missing, the error names
      // rlToolbar.
      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.stvFollow;
      SuperTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.stvUnFollow;
      SuperTextView stvUnFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvUnFollow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass.
      return new ActivityCommunityThemeBinding((LinearLayout) rootView, ivBack, stvFollow,
          stvUnFollow, tvTitle);
    }
    // The full resource name, for example com.selvalor.online:id/tvTitle, goes into the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
