/*
 * Binds the feedback-preview sub-layout, either inflated on its own or reached through
 * ActivityFeedbackBinding, which passes the included view to bind. bind requires nine child ids.
 * It keeps a divider View and four TextViews as fields and drops the rest after checking they
 * exist. A missing id raises a NullPointerException with that id's resource name, and the root
 * must be a LinearLayout.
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

public final class IncludePreviewMyFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class may carry divider_view.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tvFeedbackContentValue;

  @NonNull
  public final TextView tvFeedbackEmailContentValue;

  /**
   * The type row keeps both its key and value TextViews, while the content and email rows keep
   * only their values. Their key TextViews are checked in bind but not stored.
   */
  @NonNull
  public final TextView tvTypeContentKey;

  @NonNull
  public final TextView tvTypeContentValue;

  public IncludePreviewMyFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull TextView tvFeedbackContentValue,
      @NonNull TextView tvFeedbackEmailContentValue, @NonNull TextView tvTypeContentKey,
      @NonNull TextView tvTypeContentValue) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.tvFeedbackContentValue = tvFeedbackContentValue;
    this.tvFeedbackEmailContentValue = tvFeedbackEmailContentValue;
    this.tvTypeContentKey = tvTypeContentKey;
    this.tvTypeContentValue = tvTypeContentValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePreviewMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePreviewMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When bound through ActivityFeedbackBinding this path is skipped, since that class finds the
    // included view itself and calls bind directly.
    View root = inflater.inflate(R.layout.include_preview_my_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePreviewMyFeedbackBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // llAttention and tvFeedbackAttention must be present, yet the constructor keeps neither.
      id = R.id.llAttention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.tvFeedbackAttention;
      TextView tvFeedbackAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackAttention == null) {
        break missingId;
      }

      id = R.id.tvFeedbackContentKey;
      TextView tvFeedbackContentKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContentKey == null) {
        break missingId;
      }

      id = R.id.tvFeedbackContentValue;
      TextView tvFeedbackContentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContentValue == null) {
        break missingId;
      }

      id = R.id.tvFeedbackEmailContentKey;
      TextView tvFeedbackEmailContentKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackEmailContentKey == null) {
        break missingId;
      }

      id = R.id.tvFeedbackEmailContentValue;
      TextView tvFeedbackEmailContentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackEmailContentValue == null) {
        break missingId;
      }

      id = R.id.tvTypeContentKey;
      TextView tvTypeContentKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContentKey == null) {
        break missingId;
      }

      id = R.id.tvTypeContentValue;
      TextView tvTypeContentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContentValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The rootView cast means an include whose
      // layout root is not a LinearLayout fails here with a ClassCastException.
      return new IncludePreviewMyFeedbackBinding((LinearLayout) rootView, dividerView,
          tvFeedbackContentValue, tvFeedbackEmailContentValue, tvTypeContentKey,
          tvTypeContentValue);
    }
    // When reached through ActivityFeedbackBinding.bind, this exception passes straight out of
    // that call, so the caller sees an inner id such as tvTypeContentKey rather than
    // include_preview_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
