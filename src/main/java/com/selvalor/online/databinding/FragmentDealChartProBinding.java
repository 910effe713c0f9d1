/*
 * Wraps the pro chart layout: a RelativeLayout root holding a KLineChartView and a placeholder
 * view. inflate builds the tree from R.layout.fragment_deal_chart_pro and passes it to bind. The
 * root itself also serves as rlContent, so rootView and rlContent refer to the same object.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.github.jalvitra.klinechart.KLineChartView;

public final class FragmentDealChartProBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final KLineChartView klcChart;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final View viewEmpty;

  public FragmentDealChartProBinding(@NonNull RelativeLayout rootView,
      @NonNull KLineChartView klcChart, @NonNull RelativeLayout rlContent,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.klcChart = klcChart;
    this.rlContent = rlContent;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealChartProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealChartProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent then adds the tree to parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_deal_chart_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealChartProBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.klc_chart;
      KLineChartView klcChart = ViewBindings.findChildViewById(rootView, id);
      if (klcChart == null) {
        break missingId;
      }

      // The root is cast here, between the two lookups. A root that is not a RelativeLayout throws
      // ClassCastException after klc_chart is found but before view_empty is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The second cast repeats the cast made above on the same root, so it cannot fail once that
      // one has passed.
      return new FragmentDealChartProBinding((RelativeLayout) rootView, klcChart, rlContent,
          viewEmpty);
    }
    // Reports klc_chart when both children are absent, because klc_chart is checked first.
    // view_empty is reported only when the chart exists and the root cast succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
