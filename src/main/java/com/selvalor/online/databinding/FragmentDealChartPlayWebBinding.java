/*
 * Wraps a layout with a NestedScrollView root and a single WebView child. inflate builds the tree
 * from R.layout.fragment_deal_chart_play_web and hands it to bind, which finds the WebView by id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class FragmentDealChartPlayWebBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final WebView wvTradeNews;

  public FragmentDealChartPlayWebBinding(@NonNull NestedScrollView rootView,
      @NonNull WebView wvTradeNews) {
    this.rootView = rootView;
    this.wvTradeNews = wvTradeNews;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealChartPlayWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls inflate(inflater, null, false), so the tree is neither parented nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealChartPlayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree. A true attachToParent requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_deal_chart_play_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealChartPlayWebBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // With a single lookup, the only id this block can report is wvTradeNews.
    missingId: {
      id = R.id.wvTradeNews;
      WebView wvTradeNews = ViewBindings.findChildViewById(rootView, id);
      if (wvTradeNews == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentDealChartPlayWebBinding((NestedScrollView) rootView, wvTradeNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
