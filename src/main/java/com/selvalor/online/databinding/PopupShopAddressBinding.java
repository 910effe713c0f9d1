/*
 * Binds the popup_shop_address layout (a search field, two lists and a title) to final fields
 * filled once by the constructor. inflate creates the tree and passes it to bind. bind looks up
 * each child by id and returns a populated instance when all four exist; otherwise it throws,
 * naming the first one missing.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;

public final class PopupShopAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvTitle;

  public PopupShopAddressBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etSearch,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.rvSearch = rvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. Attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_shop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The rvList field is filled from the view whose id is rv, so renaming either the id or the
      // field means checking this lookup.
      id = R.id.rv;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if a different root type is
      // passed to bind.
      return new PopupShopAddressBinding((LinearLayout) rootView, etSearch, rvList, rvSearch,
          tvTitle);
    }
    // Reached only by a break. id still holds the id searched when the lookup failed, e.g.
    // R.id.rvSearch if etSearch and rv were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
