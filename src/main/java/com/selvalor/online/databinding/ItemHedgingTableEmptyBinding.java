/*
 * Binds the item_hedging_table_empty layout, whose LinearLayout root holds an empty-state text and
 * a split line. inflate produces the view tree and passes its root to bind. bind checks three
 * children by id in order and keeps the text and the line in fields alongside the root. A missing
 * child stops binding with a NullPointerException naming that id.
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

public final class ItemHedgingTableEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemEmpty;

  @NonNull
  public final View viewSplitLine;

  public ItemHedgingTableEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemEmpty, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.tvItemEmpty = tvItemEmpty;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHedgingTableEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHedgingTableEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView when requested.
    View root = inflater.inflate(R.layout.item_hedging_table_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHedgingTableEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // All three ids must be present for bind to succeed, and the order of these lookups decides
      // which id is reported when several are absent.
      id = R.id.llTableItem;
      LinearLayout llTableItem = ViewBindings.findChildViewById(rootView, id);
      if (llTableItem == null) {
        break missingId;
      }

      id = R.id.tvItemEmpty;
      TextView tvItemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEmpty == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemHedgingTableEmptyBinding((LinearLayout) rootView, tvItemEmpty, viewSplitLine);
    }
    // id is the last one assigned before the break, which is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
