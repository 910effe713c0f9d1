/*
 * Wraps the bottom list dialog layout: a LinearLayout root holding a View, line1, and a
 * RecyclerView, rvList. inflate produces the root and passes it to bind. bind requires both
 * children; if both are absent, only line1 is reported, because it is looked up first.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;

public final class ChatDialogListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvList;

  private ChatDialogListBottomBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.line1 = line1;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The root is added with addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_dialog_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogListBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Both children were found. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ChatDialogListBottomBinding((LinearLayout) rootView, line1, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
