/*
 * Inflates and binds item_task_center_tutorial, whose root is a FrameLayout. bind requires two
 * children, a RoundedImageView and an ImageView. If either is absent it throws, naming that id.
 * Otherwise it wraps the root, which is the only view the binding keeps.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTaskCenterTutorialBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemTaskCenterTutorialBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params, and attaching is done separately by addView so
    // this method always returns the binding for the root.
    View root = inflater.inflate(R.layout.item_task_center_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterTutorialBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // ivTaskTutorial is checked before ivTaskTutorialVideo. If both are missing, the error names
    // ivTaskTutorial.
    missingId: {
      id = R.id.ivTaskTutorial;
      RoundedImageView ivTaskTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTutorial == null) {
        break missingId;
      }

      id = R.id.ivTaskTutorialVideo;
      ImageView ivTaskTutorialVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTutorialVideo == null) {
        break missingId;
      }

      // Casting after the checks means a wrong root type throws ClassCastException only when both
      // children exist.
      return new ItemTaskCenterTutorialBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
