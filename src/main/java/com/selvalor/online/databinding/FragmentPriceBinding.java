/*
 * Binds the price fragment layout, a LinearLayout root, to six child views. inflate builds the
 * tree and hands the root to bind. bind checks the children in a fixed order and builds the
 * binding only when all six are present, so every field is non-null afterwards; otherwise it
 * throws, naming the first missing ID.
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

public final class FragmentPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivLiveChat;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final ViewPager vpPrice;

  /**
   * Stores the arguments as given; bind is the path that checks them.
   */
  public FragmentPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFloat,
      @NonNull ImageView ivLiveChat, @NonNull ImageView ivSearch, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitlePrice, @NonNull ViewPager vpPrice) {
    this.rootView = rootView;
    this.ivFloat = ivFloat;
    this.ivLiveChat = ivLiveChat;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tvTitlePrice = tvTitlePrice;
    this.vpPrice = vpPrice;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root; addView adds it afterwards when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Unlike the other layouts here, every child that is looked up is also stored, so the
      // lookups and fields match one to one.
      id = R.id.ivFloat;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.ivLiveChat;
      ImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.vpPrice;
      ViewPager vpPrice = ViewBindings.findChildViewById(rootView, id);
      if (vpPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups, so a wrong root type throws
      // ClassCastException rather than the missing-ID error.
      return new FragmentPriceBinding((LinearLayout) rootView, ivFloat, ivLiveChat, ivSearch,
          tabLayout, tvTitlePrice, vpPrice);
    }
    // Worked case: if vpPrice alone is missing, five lookups pass, id stays R.id.vpPrice, and the
    // message ends with id/vpPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
