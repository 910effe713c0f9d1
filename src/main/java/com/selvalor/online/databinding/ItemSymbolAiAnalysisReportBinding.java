/*
 * Inflates the item_symbol_ai_analysis_report layout, checks that it holds an icon ImageView and
 * two TextViews, and keeps only the LinearLayout root. inflate passes the view to bind, which
 * looks up each required child by ID in a fixed order. The first one that is missing stops the
 * check and produces an exception that names that ID.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemSymbolAiAnalysisReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSymbolAiAnalysisReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolAiAnalysisReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolAiAnalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_symbol_ai_analysis_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolAiAnalysisReportBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the child that failed. For example, if
    // tvSymbolAIContent is absent, the icon check has already passed and id holds
    // R.id.tvSymbolAIContent.
    missingId: {
      id = R.id.ivSymbolAIIcon;
      ImageView ivSymbolAIIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolAIIcon == null) {
        break missingId;
      }

      id = R.id.tvSymbolAIContent;
      TextView tvSymbolAIContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolAIContent == null) {
        break missingId;
      }

      id = R.id.tvSymbolAITitle;
      TextView tvSymbolAITitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolAITitle == null) {
        break missingId;
      }

      return new ItemSymbolAiAnalysisReportBinding((LinearLayout) rootView);
    }
    // getResourceName returns the full "package:type/entry" form, so the message gives the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
