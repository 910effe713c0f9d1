/*
 * Binds the include_layout_id_photo_example layout, whose ConstraintLayout root shows one correct
 * example image with a title and description, three error example images each with a description,
 * and a left and a right divider. Callers get a binding either by inflating through one of the two
 * inflate methods or by calling bind on a view that already holds this layout. bind checks
 * seventeen ids in a fixed order and stops at the first one it cannot find, reporting that id by
 * resource name. Only when the whole set is found does it build the binding, whose fields are
 * final and never reassigned.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class IncludeLayoutIdPhotoExampleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCorrectExample;

  @NonNull
  public final ImageView ivErrorExample1;

  @NonNull
  public final ImageView ivErrorExample2;

  @NonNull
  public final ImageView ivErrorExample3;

  @NonNull
  public final TextView tvCorrectDesc;

  @NonNull
  public final TextView tvCorrectTitle;

  @NonNull
  public final TextView tvError1Desc;

  @NonNull
  public final TextView tvError2Desc;

  @NonNull
  public final TextView tvError3Desc;

  @NonNull
  public final View viewDividerLeft;

  @NonNull
  public final View viewDividerRight;

  /**
   * The constructor stores the references as given and checks nothing. bind is the path that
   * ensures each one is non-null and comes from one tree, so direct callers take on that guarantee
   * themselves.
   */
  public IncludeLayoutIdPhotoExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCorrectExample, @NonNull ImageView ivErrorExample1,
      @NonNull ImageView ivErrorExample2, @NonNull ImageView ivErrorExample3,
      @NonNull TextView tvCorrectDesc, @NonNull TextView tvCorrectTitle,
      @NonNull TextView tvError1Desc, @NonNull TextView tvError2Desc, @NonNull TextView tvError3Desc,
      @NonNull View viewDividerLeft, @NonNull View viewDividerRight) {
    this.rootView = rootView;
    this.ivCorrectExample = ivCorrectExample;
    this.ivErrorExample1 = ivErrorExample1;
    this.ivErrorExample2 = ivErrorExample2;
    this.ivErrorExample3 = ivErrorExample3;
    this.tvCorrectDesc = tvCorrectDesc;
    this.tvCorrectTitle = tvCorrectTitle;
    this.tvError1Desc = tvError1Desc;
    this.tvError2Desc = tvError2Desc;
    this.tvError3Desc = tvError3Desc;
    this.viewDividerLeft = viewDividerLeft;
    this.viewDividerRight = viewDividerRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root that was passed to the constructor.
    return rootView;
  }

  @NonNull
  public static IncludeLayoutIdPhotoExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutIdPhotoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens in the next step. Calling
    // with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_layout_id_photo_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutIdPhotoExampleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the earliest missing view in this
    // order. If only view_divider_right is absent, all sixteen earlier checks pass and the
    // exception names view_divider_right. If several ids are absent, only the first one in
    // sequence is reported.
    missingId: {
      id = R.id.cl_example_error_1;
      ConstraintLayout clExampleError1 = ViewBindings.findChildViewById(rootView, id);
      if (clExampleError1 == null) {
        break missingId;
      }

      id = R.id.cl_example_error_2;
      ConstraintLayout clExampleError2 = ViewBindings.findChildViewById(rootView, id);
      if (clExampleError2 == null) {
        break missingId;
      }

      id = R.id.cl_example_error_3;
      ConstraintLayout clExampleError3 = ViewBindings.findChildViewById(rootView, id);
      if (clExampleError3 == null) {
        break missingId;
      }

      id = R.id.iv_correct_example;
      ImageView ivCorrectExample = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectExample == null) {
        break missingId;
      }

      id = R.id.iv_error_example_1;
      ImageView ivErrorExample1 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorExample1 == null) {
        break missingId;
      }

      id = R.id.iv_error_example_2;
      ImageView ivErrorExample2 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorExample2 == null) {
        break missingId;
      }

      id = R.id.iv_error_example_3;
      ImageView ivErrorExample3 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorExample3 == null) {
        break missingId;
      }

      id = R.id.ll_example_error;
      ConstraintLayout llExampleError = ViewBindings.findChildViewById(rootView, id);
      if (llExampleError == null) {
        break missingId;
      }

      id = R.id.tv_correct_desc;
      TextView tvCorrectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectDesc == null) {
        break missingId;
      }

      id = R.id.tv_correct_title;
      TextView tvCorrectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectTitle == null) {
        break missingId;
      }

      id = R.id.tv_error1_desc;
      TextView tvError1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvError1Desc == null) {
        break missingId;
      }

      id = R.id.tv_error2_desc;
      TextView tvError2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvError2Desc == null) {
        break missingId;
      }

      id = R.id.tv_error3_desc;
      TextView tvError3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvError3Desc == null) {
        break missingId;
      }

      id = R.id.tv_example_error;
      TextView tvExampleError = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleError == null) {
        break missingId;
      }

      id = R.id.tv_example_title;
      TextView tvExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTitle == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id satisfies the check.
      id = R.id.view_divider_left;
      View viewDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLeft == null) {
        break missingId;
      }

      id = R.id.view_divider_right;
      View viewDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root class fails with ClassCastException
      // only after all seventeen lookups have passed.
      return new IncludeLayoutIdPhotoExampleBinding((ConstraintLayout) rootView, ivCorrectExample,
          ivErrorExample1, ivErrorExample2, ivErrorExample3, tvCorrectDesc, tvCorrectTitle,
          tvError1Desc, tvError2Desc, tvError3Desc, viewDividerLeft, viewDividerRight);
    }
    // Resolves the id recorded by the last assignment into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
