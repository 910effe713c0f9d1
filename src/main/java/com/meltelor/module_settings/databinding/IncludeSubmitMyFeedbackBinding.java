/*
 * Wraps the feedback form layout (include_submit_my_feedback) so callers reach its two text
 * inputs, the type row, the list and the type value label through typed fields. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by id
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.meltelor.module_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_settings.R;

public final class IncludeSubmitMyFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final EditText etFeedbackEmailValue;

  @NonNull
  public final LinearLayout llFeedbackType;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final TextView tvFeedbackTypeValue;

  @NonNull
  public final TextView tvTypeKey;

  /**
   * Stores the views as given; going through bind is what guarantees each one was found under the
   * same root.
   */
  public IncludeSubmitMyFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedbackContent, @NonNull EditText etFeedbackEmailValue,
      @NonNull LinearLayout llFeedbackType, @NonNull RecyclerView rvFeedback,
      @NonNull TextView tvFeedbackTypeValue, @NonNull TextView tvTypeKey) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.etFeedbackEmailValue = etFeedbackEmailValue;
    this.llFeedbackType = llFeedbackType;
    this.rvFeedback = rvFeedback;
    this.tvFeedbackTypeValue = tvFeedbackTypeValue;
    this.tvTypeKey = tvTypeKey;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubmitMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubmitMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params
    // and attaching stays optional. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_submit_my_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubmitMyFeedbackBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the resource being
    // searched. For example, if tvFeedbackTips is absent, id equals R.id.tvFeedbackTips at the
    // break and the message names that resource.
    missingId: {
      id = R.id.etFeedbackContent;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.etFeedbackEmailValue;
      EditText etFeedbackEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackEmailValue == null) {
        break missingId;
      }

      id = R.id.llFeedbackType;
      LinearLayout llFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackType == null) {
        break missingId;
      }

      id = R.id.rvFeedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      // tvFeedbackEmailKey, tvFeedbackKey and tvFeedbackTips must exist for bind to succeed, yet
      // none of them is passed to the constructor, so this object has no field for them.
      id = R.id.tvFeedbackEmailKey;
      TextView tvFeedbackEmailKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackEmailKey == null) {
        break missingId;
      }

      id = R.id.tvFeedbackKey;
      TextView tvFeedbackKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackKey == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTips;
      TextView tvFeedbackTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTips == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTypeValue;
      TextView tvFeedbackTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTypeValue == null) {
        break missingId;
      }

      id = R.id.tvTypeKey;
      TextView tvTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeKey == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, even after
      // every child was found.
      return new IncludeSubmitMyFeedbackBinding((LinearLayout) rootView, etFeedbackContent,
          etFeedbackEmailValue, llFeedbackType, rvFeedback, tvFeedbackTypeValue, tvTypeKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
