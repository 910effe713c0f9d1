/*
 * Wraps the popup_live_evaluation layout, whose LinearLayout root holds llBullish, five
 * SuperTextViews and three TextViews. Callers get an instance from inflate or bind, work through
 * the public final fields, and use getRoot as the view to display. bind resolves all nine children
 * in declaration order, and the first missing one stops construction. A binding returned by bind
 * therefore has every field set to a view that was found.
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

public final class PopupLiveEvaluationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBullish;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final SuperTextView stvHigh;

  @NonNull
  public final SuperTextView stvLow;

  @NonNull
  public final SuperTextView stvMedium;

  @NonNull
  public final TextView tvBullish;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the root and nine children. The argument order matches the field order and the order
   * in which bind resolves them. Swapping two SuperTextView arguments would still compile but
   * would mislabel the fields.
   */
  public PopupLiveEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBullish, @NonNull SuperTextView stvConfirm,
      @NonNull SuperTextView stvContent, @NonNull SuperTextView stvHigh,
      @NonNull SuperTextView stvLow, @NonNull SuperTextView stvMedium,
      @NonNull TextView tvBullish, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBullish = llBullish;
    this.stvConfirm = stvConfirm;
    this.stvContent = stvContent;
    this.stvHigh = stvHigh;
    this.stvLow = stvLow;
    this.stvMedium = stvMedium;
    this.tvBullish = tvBullish;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Passing false makes inflate return the layout
    // root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.popup_live_evaluation, parent, false);
    if (attachToParent) {
      // Reaching this call requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier of the lookup in progress, so a break reports exactly that
    // view. For example, a layout lacking stvLow and tvCancel stops at stvLow, the fifth of nine
    // checks.
    missingId: {
      id = R.id.llBullish;
      LinearLayout llBullish = ViewBindings.findChildViewById(rootView, id);
      if (llBullish == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvContent;
      SuperTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }

      id = R.id.stvHigh;
      SuperTextView stvHigh = ViewBindings.findChildViewById(rootView, id);
      if (stvHigh == null) {
        break missingId;
      }

      id = R.id.stvLow;
      SuperTextView stvLow = ViewBindings.findChildViewById(rootView, id);
      if (stvLow == null) {
        break missingId;
      }

      id = R.id.stvMedium;
      SuperTextView stvMedium = ViewBindings.findChildViewById(rootView, id);
      if (stvMedium == null) {
        break missingId;
      }

      id = R.id.tvBullish;
      TextView tvBullish = ViewBindings.findChildViewById(rootView, id);
      if (tvBullish == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupLiveEvaluationBinding((LinearLayout) rootView, llBullish, stvConfirm,
          stvContent, stvHigh, stvLow, stvMedium, tvBullish, tvCancel, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
