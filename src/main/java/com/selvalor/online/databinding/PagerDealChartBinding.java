/*
 * Binds the pager_deal_chart layout, which has a LinearLayout root, to a view binding. bind
 * confirms that the iv_chart_tab and tv_chart_tab children exist, in that order, and then wraps
 * the root; the first absent child's id becomes the exception message. inflate creates the tree
 * and delegates to bind.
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

public final class PagerDealChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PagerDealChartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerDealChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerDealChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the LinearLayout and not the parent; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.pager_deal_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PagerDealChartBinding.bind(root);
  }

  @NonNull
  public static PagerDealChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_chart_tab;
      ImageView ivChartTab = ViewBindings.findChildViewById(rootView, id);
      if (ivChartTab == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root of another class throws
      // ClassCastException before tv_chart_tab is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_chart_tab;
      TextView tvChartTab = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTab == null) {
        break missingId;
      }

      return new PagerDealChartBinding(layout);
    }
    // id still holds the failed lookup's id; for example, a tree missing only tv_chart_tab yields
    // a name ending in id/tv_chart_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
