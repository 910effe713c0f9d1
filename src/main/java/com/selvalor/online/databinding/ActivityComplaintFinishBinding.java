/*
 * Holds typed references to the views of the activity_complaint_finish layout, so callers reach
 * them without repeated lookups. The inflate methods build the view tree and hand it to bind; bind
 * can also be called directly on a tree that is already inflated. bind finds each required child
 * by ID and stops at the first one it cannot find. The fields are final, so an instance keeps
 * pointing at the views of the tree it was bound to, and getRoot returns that tree's top
 * LinearLayout.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityComplaintFinishBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind fills it by casting the view it receives, so that view must be
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SuperTextView stvComplaintFinish;

  @NonNull
  public final TextView tvComplaintFinishContent;

  @NonNull
  public final TextView tvComplaintFinishFirstContent;

  @NonNull
  public final TextView tvComplaintFinishFirstTitle;

  @NonNull
  public final TextView tvComplaintFinishSecondContent;

  @NonNull
  public final TextView tvComplaintFinishSecondTitle;

  @NonNull
  public final TextView tvComplaintFinishTitle;

  /**
   * Stores the views as given and checks none of them. bind is the path that ensures each one was
   * found, so a direct caller must pass the matching views itself.
   */
  public ActivityComplaintFinishBinding(@NonNull LinearLayout rootLayout,
      @NonNull SuperTextView stvComplaintFinish, @NonNull TextView tvComplaintFinishContent,
      @NonNull TextView tvComplaintFinishFirstContent,
      @NonNull TextView tvComplaintFinishFirstTitle,
      @NonNull TextView tvComplaintFinishSecondContent,
      @NonNull TextView tvComplaintFinishSecondTitle, @NonNull TextView tvComplaintFinishTitle) {
    this.rootLayout = rootLayout;
    this.stvComplaintFinish = stvComplaintFinish;
    this.tvComplaintFinishContent = tvComplaintFinishContent;
    this.tvComplaintFinishFirstContent = tvComplaintFinishFirstContent;
    this.tvComplaintFinishFirstTitle = tvComplaintFinishFirstTitle;
    this.tvComplaintFinishSecondContent = tvComplaintFinishSecondContent;
    this.tvComplaintFinishSecondTitle = tvComplaintFinishSecondTitle;
    this.tvComplaintFinishTitle = tvComplaintFinishTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same view that bind received, so it can be set as content or added to a parent.
    return rootLayout;
  }

  @NonNull
  public static ActivityComplaintFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when there is a parent. The parent still supplies the root's
    // layout params, and the call returns the layout's own root rather than the parent, which bind
    // needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_complaint_finish, parent, false);
    // Attaching is done by hand afterwards. parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintFinishBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the first view that was not found. For
    // example, if tvComplaintFinishContent is absent, the message reports its resource name and
    // the later lookups never run.
    int id;
    // Leaving this labeled block early is the only failure path; reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.stvComplaintFinish;
      SuperTextView stvComplaintFinish = ViewBindings.findChildViewById(rootView, id);
      if (stvComplaintFinish == null) {
        break missingId;
      }

      id = R.id.tvComplaintFinishContent;
      TextView tvComplaintFinishContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintFinishContent == null) {
        break missingId;
      }

      id = R.id.tvComplaintFinishFirstContent;
      TextView tvComplaintFinishFirstContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintFinishFirstContent == null) {
        break missingId;
      }

      id = R.id.tvComplaintFinishFirstTitle;
      TextView tvComplaintFinishFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintFinishFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvComplaintFinishSecondContent;
      TextView tvComplaintFinishSecondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintFinishSecondContent == null) {
        break missingId;
      }

      id = R.id.tvComplaintFinishSecondTitle;
      TextView tvComplaintFinishSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintFinishSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvComplaintFinishTitle;
      TextView tvComplaintFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintFinishTitle == null) {
        break missingId;
      }

      id = R.id.viewComplaintFinishFirstTitle;
      SuperTextView viewComplaintFinishFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewComplaintFinishFirstTitle == null) {
        break missingId;
      }

      id = R.id.viewComplaintFinishSecondTitle;
      SuperTextView viewComplaintFinishSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewComplaintFinishSecondTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityComplaintFinishBinding((LinearLayout) rootView, stvComplaintFinish,
          tvComplaintFinishContent, tvComplaintFinishFirstContent, tvComplaintFinishFirstTitle,
          tvComplaintFinishSecondContent, tvComplaintFinishSecondTitle, tvComplaintFinishTitle);
    }
    // Turns the numeric ID into its readable package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
