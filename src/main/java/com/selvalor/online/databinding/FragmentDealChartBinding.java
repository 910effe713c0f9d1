/*
 * Wraps the chart layout: a RelativeLayout root holding a popup FrameLayout and a KLineChartView.
 * inflate builds the tree from R.layout.fragment_deal_chart and passes it to bind. bind finds the
 * two children by id, and the root itself serves as rlContent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.github.jalvitra.klinechart.KLineChartView;

public final class FragmentDealChartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPopup;

  @NonNull
  public final KLineChartView klcChart;

  /**
   * This is the same object as rootView, because bind passes the root into both parameters.
   */
  @NonNull
  public final RelativeLayout rlContent;

  public FragmentDealChartBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPopup, @NonNull KLineChartView klcChart,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.flPopup = flPopup;
    this.klcChart = klcChart;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent then adds the tree to parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_deal_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealChartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_popup;
      FrameLayout flPopup = ViewBindings.findChildViewById(rootView, id);
      if (flPopup == null) {
        break missingId;
      }

      id = R.id.klc_chart;
      KLineChartView klcChart = ViewBindings.findChildViewById(rootView, id);
      if (klcChart == null) {
        break missingId;
      }

      // rlContent is the root rather than a looked-up child. The cast throws ClassCastException if
      // the root is not a RelativeLayout. It runs only after fl_popup and klc_chart were found.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new FragmentDealChartBinding(rlContent, flPopup, klcChart, rlContent);
    }
    // Reports fl_popup when both children are absent, because fl_popup is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
