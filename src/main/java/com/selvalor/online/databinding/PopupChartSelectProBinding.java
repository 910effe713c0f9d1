/*
 * Binds the popup_chart_select_pro layout but exposes only its RelativeLayout root. bind still
 * demands that a child with id rv_popup_chart_select exist, so a layout without it throws a
 * NullPointerException naming that id. A RecyclerView that is found is dropped after the check.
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

public final class PopupChartSelectProBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Takes only the root, so callers must find any child views themselves.
   */
  public PopupChartSelectProBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChartSelectProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChartSelectProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because parent.addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.popup_chart_select_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChartSelectProBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_popup_chart_select;
      RecyclerView rvPopupChartSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupChartSelect == null) {
        break missingId;
      }

      // Casting at the end means a missing RecyclerView is reported before a wrong root type is.
      return new PopupChartSelectProBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
