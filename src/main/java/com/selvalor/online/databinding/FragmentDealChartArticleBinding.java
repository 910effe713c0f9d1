/*
 * Wraps a layout whose root is itself a RecyclerView, the article list. No child lookups are done.
 * bind only checks for null and casts the root, so rootView and rvArticle refer to the same view.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;

public final class FragmentDealChartArticleBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvArticle;

  public FragmentDealChartArticleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvArticle) {
    this.rootView = rootView;
    this.rvArticle = rvArticle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealChartArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealChartArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree. A true attachToParent adds it to parent afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deal_chart_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealChartArticleBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the RecyclerView, so a root of any other type throws ClassCastException
    // here.
    RecyclerView rvArticle = (RecyclerView) rootView;

    return new FragmentDealChartArticleBinding((RecyclerView) rootView, rvArticle);
  }
}
