/*
 * Binds the popup_symbol_ai_analysis_report layout, whose root is a LinearLayout, to a holder
 * exposing a FrameLayout named flClose, a SuperTextView and three TextViews. Either inflate
 * overload produces the tree and passes its root to bind. bind looks up flClose, stvConfirm,
 * tvContent, tvDisclaimer and tvTitle in that order. It returns a holder only when all five are
 * present. Otherwise a NullPointerException names the first missing one.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

/**
 * Every field is final and set once, so the views are fixed for the holder's lifetime.
 */
public final class PopupSymbolAiAnalysisReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * flClose is typed as a FrameLayout, so the layout must declare that id on a FrameLayout or on a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views in the same order that bind passes them, with no checks of its own.
   */
  public PopupSymbolAiAnalysisReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClose, @NonNull SuperTextView stvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.stvConfirm = stvConfirm;
    this.tvContent = tvContent;
    this.tvDisclaimer = tvDisclaimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and the root has no container layout params.
   */
  @NonNull
  public static PopupSymbolAiAnalysisReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws.
   */
  @NonNull
  public static PopupSymbolAiAnalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; any attaching is done explicitly in the next
    // step.
    View root = inflater.inflate(R.layout.popup_symbol_ai_analysis_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSymbolAiAnalysisReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id always holds the id of the lookup just tried; if tvDisclaimer is absent, the break leaves
    // id as R.id.tvDisclaimer, and that name is reported.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a LinearLayout root.
      return new PopupSymbolAiAnalysisReportBinding((LinearLayout) rootView, flClose, stvConfirm,
          tvContent, tvDisclaimer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
