/*
 * Binds the symbol search layout, a ConstraintLayout root holding a ClearEditText input, three
 * RecyclerViews and three text views, to typed fields. inflate creates the tree from the layout
 * resource and passes the root to bind. bind checks the ids in a fixed order and either builds the
 * binding or throws, naming the first missing id. The layout's ids use underscores while the
 * fields use camel case; for example, R.id.rv_symbol_cache backs rvSymbolCache.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;

public final class ActivitySymbolSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A widget class from com.selvalor.online.widget; bind requires the view under et_symbol_search
   * to be of this class.
   */
  @NonNull
  public final ClearEditText etSymbolSearch;

  @NonNull
  public final RecyclerView rvSymbolCache;

  @NonNull
  public final RecyclerView rvSymbolSearch;

  @NonNull
  public final RecyclerView rvSymbolSearchHot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvPopular;

  /**
   * Stores the seven views unchecked; bind is the path that makes sure each one is non-null first.
   */
  public ActivitySymbolSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etSymbolSearch, @NonNull RecyclerView rvSymbolCache,
      @NonNull RecyclerView rvSymbolSearch, @NonNull RecyclerView rvSymbolSearchHot,
      @NonNull TextView tvCancel, @NonNull TextView tvCheck, @NonNull TextView tvPopular) {
    this.rootView = rootView;
    this.etSymbolSearch = etSymbolSearch;
    this.rvSymbolCache = rvSymbolCache;
    this.rvSymbolSearch = rvSymbolSearch;
    this.rvSymbolSearchHot = rvSymbolSearchHot;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
    this.tvPopular = tvPopular;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymbolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymbolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while returning the root
    // itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_symbol_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymbolSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a null result leaves id pointing at the failing
      // view.
      id = R.id.et_symbol_search;
      ClearEditText etSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSymbolSearch == null) {
        break missingId;
      }

      id = R.id.ll_symbol_search;
      LinearLayout llSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSymbolSearch == null) {
        break missingId;
      }

      // Each RecyclerView is found by its own id. Since several share the same type, only the id
      // tells them apart, which is why the order of arguments in the constructor call below
      // matters.
      id = R.id.rv_symbol_cache;
      RecyclerView rvSymbolCache = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbolCache == null) {
        break missingId;
      }

      id = R.id.rv_symbol_search;
      RecyclerView rvSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbolSearch == null) {
        break missingId;
      }

      id = R.id.rv_symbol_search_hot;
      RecyclerView rvSymbolSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbolSearchHot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      // Argument order follows the constructor: rvSymbolCache, rvSymbolSearch, rvSymbolSearchHot,
      // then the three text views. The root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ActivitySymbolSearchBinding((ConstraintLayout) rootView, etSymbolSearch,
          rvSymbolCache, rvSymbolSearch, rvSymbolSearchHot, tvCancel, tvCheck, tvPopular);
    }
    // id holds the failed lookup, so the message names it, e.g. "com.selvalor.online:id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
