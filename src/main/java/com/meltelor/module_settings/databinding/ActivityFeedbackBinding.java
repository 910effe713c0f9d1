/*
 * Binds the feedback screen, whose layout nests two included sub-layouts. bind finds each include
 * by its include id and hands that view to the nested binding's own bind, so the result holds
 * child bindings rather than raw views, plus the submit TextView. A missing include or submit view
 * raises a NullPointerException naming its id. The root is cast to LinearLayout.
 */
package com.meltelor.module_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_settings.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludePreviewMyFeedbackBinding includePreviewView;

  @NonNull
  public final IncludeSubmitMyFeedbackBinding includeSubmitView;

  @NonNull
  public final TextView submitTv;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePreviewMyFeedbackBinding includePreviewView,
      @NonNull IncludeSubmitMyFeedbackBinding includeSubmitView, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.includePreviewView = includePreviewView;
    this.includeSubmitView = includeSubmitView;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added below only when attachToParent is true; parent is
    // still used for layout parameters.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_preview_view;
      View includePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (includePreviewView == null) {
        break missingId;
      }
      // The nested bind runs before submit_tv is checked. A view missing inside the preview layout
      // therefore fails in IncludePreviewMyFeedbackBinding.bind with the inner id, not an id of
      // this layout.
      IncludePreviewMyFeedbackBinding binding_includePreviewView = IncludePreviewMyFeedbackBinding.bind(includePreviewView);

      id = R.id.include_submit_view;
      View includeSubmitView = ViewBindings.findChildViewById(rootView, id);
      if (includeSubmitView == null) {
        break missingId;
      }
      IncludeSubmitMyFeedbackBinding binding_includeSubmitView = IncludeSubmitMyFeedbackBinding.bind(includeSubmitView);

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // All three pieces were found; each include binding keeps its own root, reachable through
      // its getRoot.
      return new ActivityFeedbackBinding((LinearLayout) rootView, binding_includePreviewView,
          binding_includeSubmitView, submitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
