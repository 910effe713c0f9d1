/*
 * Holds typed references to the views of the popup_task_center layout so callers can reach them
 * without calling findViewById themselves. A binding comes from inflate, which builds the layout
 * and hands its root to bind, or from bind called directly on a view inflated elsewhere. bind
 * looks up nine children by id in a fixed order. It either returns a binding holding all of them
 * or throws naming the first id it could not find, so every field of a binding returned by bind or
 * inflate is set.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupTaskCenterBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the supplied root to ConstraintLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id rvTaskAward; each field name here differs from its layout id.
   */
  @NonNull
  public final RecyclerView taskAwardRecycler;

  @NonNull
  public final RecyclerView taskTutorialRecycler;

  /**
   * Bound from id stvTaskFinish, a SuperTextView rather than a plain TextView.
   */
  @NonNull
  public final SuperTextView taskFinishButton;

  @NonNull
  public final TextView taskAfterText;

  @NonNull
  public final TextView taskAwardText;

  @NonNull
  public final TextView taskContentText;

  @NonNull
  public final TextView taskNameText;

  @NonNull
  public final TextView taskTutorialText;

  /**
   * Bound from id viewTaskTutorial and typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View taskTutorialView;

  /**
   * Stores the given views as they are; bind is the path that checks each one exists before
   * calling this.
   */
  public PopupTaskCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView taskAwardRecycler, @NonNull RecyclerView taskTutorialRecycler,
      @NonNull SuperTextView taskFinishButton, @NonNull TextView taskAfterText,
      @NonNull TextView taskAwardText, @NonNull TextView taskContentText,
      @NonNull TextView taskNameText, @NonNull TextView taskTutorialText,
      @NonNull View taskTutorialView) {
    this.rootView = rootView;
    this.taskAwardRecycler = taskAwardRecycler;
    this.taskTutorialRecycler = taskTutorialRecycler;
    this.taskFinishButton = taskFinishButton;
    this.taskAfterText = taskAfterText;
    this.taskAwardText = taskAwardText;
    this.taskContentText = taskContentText;
    this.taskNameText = taskNameText;
    this.taskTutorialText = taskTutorialText;
    this.taskTutorialView = taskTutorialView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is required when attachToParent is true, since it is then used for addView; with false
   * it may be null.
   */
  @NonNull
  public static PopupTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root, while attachment is handled by the check below.
    View root = inflater.inflate(R.layout.popup_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first absent id stops the lookups, and later ids are never checked.
   */
  @NonNull
  public static PopupTaskCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the lookup that
    // failed.
    missingId: {
      id = R.id.rvTaskAward;
      RecyclerView taskAwardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taskAwardRecycler == null) {
        break missingId;
      }

      id = R.id.rvTaskTutorial;
      RecyclerView taskTutorialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taskTutorialRecycler == null) {
        break missingId;
      }

      id = R.id.stvTaskFinish;
      SuperTextView taskFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (taskFinishButton == null) {
        break missingId;
      }

      id = R.id.tvTaskAfter;
      TextView taskAfterText = ViewBindings.findChildViewById(rootView, id);
      if (taskAfterText == null) {
        break missingId;
      }

      id = R.id.tvTaskAward;
      TextView taskAwardText = ViewBindings.findChildViewById(rootView, id);
      if (taskAwardText == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView taskContentText = ViewBindings.findChildViewById(rootView, id);
      if (taskContentText == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView taskNameText = ViewBindings.findChildViewById(rootView, id);
      if (taskNameText == null) {
        break missingId;
      }

      id = R.id.tvTaskTutorial;
      TextView taskTutorialText = ViewBindings.findChildViewById(rootView, id);
      if (taskTutorialText == null) {
        break missingId;
      }

      id = R.id.viewTaskTutorial;
      View taskTutorialView = ViewBindings.findChildViewById(rootView, id);
      if (taskTutorialView == null) {
        break missingId;
      }

      return new PopupTaskCenterBinding((ConstraintLayout) rootView, taskAwardRecycler,
          taskTutorialRecycler, taskFinishButton, taskAfterText, taskAwardText, taskContentText,
          taskNameText, taskTutorialText, taskTutorialView);
    }
    // For example, if rvTaskAward is found but rvTaskTutorial is not, id still equals
    // R.id.rvTaskTutorial here, and getResourceName yields a name of the form
    // package:id/rvTaskTutorial for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
