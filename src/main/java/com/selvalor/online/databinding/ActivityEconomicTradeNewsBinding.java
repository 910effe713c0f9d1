/*
 * Binds the trade news layout, whose root is itself a SmartRefreshLayout wrapping a RecyclerView.
 * bind looks up only the list by id and reuses the root for the refresh field, so rootView and
 * srlLayout refer to one object.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEconomicTradeNewsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvTradeNews;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * The list comes first here, ahead of the root. A direct caller must follow this order rather
   * than the field order.
   */
  public ActivityEconomicTradeNewsBinding(@NonNull RecyclerView rvTradeNews,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.rvTradeNews = rvTradeNews;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEconomicTradeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEconomicTradeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_economic_trade_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEconomicTradeNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvTradeNews;
      RecyclerView rvTradeNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeNews == null) {
        break missingId;
      }

      // The root view is also the refresh layout.
      SmartRefreshLayout srlLayout = (SmartRefreshLayout) rootView;

      // The cast just above throws ClassCastException when the root is not a SmartRefreshLayout,
      // before any binding exists.
      return new ActivityEconomicTradeNewsBinding(rvTradeNews, srlLayout, srlLayout);
    }
    // Reached only when rvTradeNews is missing, since it is the single lookup done by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
