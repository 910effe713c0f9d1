/*
 * Binds the discover badge layout, a ConstraintLayout root with a tab-name TextView and a plain
 * View, and exposes both children. The inflate overloads create the view and pass it to bind. bind
 * finds tabName first and then viewTab, and returns the binding only when both are present.
 * Otherwise it throws, naming the first missing id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class LayoutDiscoverBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the text child found under the root, held so callers can update it without searching
   * again.
   */
  @NonNull
  public final TextView tabName;

  /**
   * This is typed only as View, so no particular widget type is required for this child.
   */
  @NonNull
  public final View viewTab;

  public LayoutDiscoverBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabName,
      @NonNull View viewTab) {
    this.rootView = rootView;
    this.tabName = tabName;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is decided by the flag below, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_discover_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The check order is tabName then viewTab. If both are missing, id still holds R.id.tabName
    // when the break runs, so the exception reports tabName.
    missingId: {
      id = R.id.tabName;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.viewTab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and the two found children are
      // stored alongside it.
      return new LayoutDiscoverBadgeBinding((ConstraintLayout) rootView, tabName, viewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
