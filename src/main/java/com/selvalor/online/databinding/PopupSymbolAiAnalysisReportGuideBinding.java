/*
 * Binds the popup_symbol_ai_analysis_report_guide layout, a FrameLayout root holding one required
 * SuperTextView named stvContent. The inflate overloads build the tree and call bind, which
 * returns the holder when stvContent is found and otherwise throws a NullPointerException with its
 * resource name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

/**
 * Holds just the root and its single required child.
 */
public final class PopupSymbolAiAnalysisReportGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SuperTextView stvContent;

  public PopupSymbolAiAnalysisReportGuideBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView stvContent) {
    this.rootView = rootView;
    this.stvContent = stvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSymbolAiAnalysisReportGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static PopupSymbolAiAnalysisReportGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_symbol_ai_analysis_report_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSymbolAiAnalysisReportGuideBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means stvContent is missing, so the message can
    // only name that id.
    missingId: {
      id = R.id.stvContent;
      SuperTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new PopupSymbolAiAnalysisReportGuideBinding((FrameLayout) rootView, stvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
