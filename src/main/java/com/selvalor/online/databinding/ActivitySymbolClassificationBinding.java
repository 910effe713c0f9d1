/*
 * Binds the symbol classification layout, a LinearLayout root with a back button, a search row, a
 * TabLayout and a ViewPager, to typed fields. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks up six ids in order and returns a binding only when all are
 * present; otherwise it throws with the resource name of the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.google.android.material.tabs.TabLayout;

/**
 * getRoot hands out the LinearLayout root, and the six child fields are set once and never change.
 */
public final class ActivitySymbolClassificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSymbolSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSymbolSearch;

  @NonNull
  public final ViewPager vpSymbol;

  /**
   * Assigns without checking; bind is what guarantees the views are non-null before calling this.
   */
  public ActivitySymbolClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSymbolSearch, @NonNull TabLayout tabLayout,
      @NonNull TextView tvFinish, @NonNull TextView tvSymbolSearch, @NonNull ViewPager vpSymbol) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSymbolSearch = llSymbolSearch;
    this.tabLayout = tabLayout;
    this.tvFinish = tvFinish;
    this.tvSymbolSearch = tvSymbolSearch;
    this.vpSymbol = vpSymbol;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymbolClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymbolClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params, but never lets the inflater attach
    // it. The returned view is therefore the layout root, and the optional attach happens on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_symbol_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymbolClassificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Any null lookup jumps past the return to the throw below, with id still set to the view that
    // failed. For example, a missing tabLayout reports the tabLayout id even if vpSymbol is
    // missing too.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSymbolSearch;
      LinearLayout llSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSymbolSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvSymbolSearch;
      TextView tvSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolSearch == null) {
        break missingId;
      }

      id = R.id.vpSymbol;
      // Only the ViewPager itself is found here; nothing in the binding connects it to tabLayout
      // or gives it an adapter.
      ViewPager vpSymbol = ViewBindings.findChildViewById(rootView, id);
      if (vpSymbol == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, so another root class throws
      // ClassCastException even though every child was found.
      return new ActivitySymbolClassificationBinding((LinearLayout) rootView, ivBack,
          llSymbolSearch, tabLayout, tvFinish, tvSymbolSearch, vpSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
