/*
 * Binds the fragment_calculator_symbol layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. bind casts the root, looks up the list and throws if the list is missing.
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

public final class FragmentCalculatorSymbolBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCalculator;

  /**
   * bind passes the same object as rootView and refreshLayout; the list comes first in this
   * parameter order, unlike the field order.
   */
  public FragmentCalculatorSymbolBinding(@NonNull RecyclerView rvCalculator,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCalculator = rvCalculator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calculator_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorSymbolBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another class throws ClassCastException
    // even when the list exists. findChildViewById searches only descendants, which is why the
    // root is taken directly rather than by id.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvCalculator;
      RecyclerView rvCalculator = ViewBindings.findChildViewById(rootView, id);
      if (rvCalculator == null) {
        break missingId;
      }

      return new FragmentCalculatorSymbolBinding(rvCalculator, (SmartRefreshLayout) rootView,
          refreshLayout);
    }
    // Only a missing rvCalculator leads here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
