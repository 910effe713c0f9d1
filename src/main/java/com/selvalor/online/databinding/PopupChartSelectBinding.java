/*
 * Wraps the popup_chart_select layout: a RelativeLayout root holding a single RecyclerView.
 * inflate builds the tree, and bind checks that rv_popup_chart_select exists below the root. If it
 * does not, bind throws a NullPointerException carrying that id's resource name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupChartSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPopupChartSelect;

  /**
   * Both arguments are stored as given; no check is made here.
   */
  public PopupChartSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPopupChartSelect) {
    this.rootView = rootView;
    this.rvPopupChartSelect = rvPopupChartSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.popup_chart_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChartSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_popup_chart_select;
      RecyclerView rvPopupChartSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupChartSelect == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopupChartSelectBinding((RelativeLayout) rootView, rvPopupChartSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
