/*
 * Binds a layout whose only bound view is its root, a RecyclerView. No child lookups are made, so
 * binding can fail only on a null or wrongly typed root. Both fields reference that one list.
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

public final class FragmentSymbolBottomBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSymbolBottom;

  public FragmentSymbolBottomBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSymbolBottom) {
    this.rootView = rootView;
    this.rvSymbolBottom = rvSymbolBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_symbol_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolBottomBinding bind(@NonNull View rootView) {
    // The null check is explicit because no lookup runs here that would fail first. A null root
    // gets a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list. A root that is not a RecyclerView throws a ClassCastException.
    RecyclerView rvSymbolBottom = (RecyclerView) rootView;
    return new FragmentSymbolBottomBinding((RecyclerView) rootView, rvSymbolBottom);
  }
}
