/*
 * Wraps the tab_rectangle_item layout, whose root is itself a SuperTextView, so binding needs no
 * child lookups and getRoot returns that text view.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class TabRectangleItemBinding implements ViewBinding {  @NonNull  public final SuperTextView rootView;
    public TabRectangleItemBinding(@NonNull SuperTextView rootView) {
    this.rootView = rootView;  }
    @Override  @NonNull  public final View getRoot() {
    return rootView;  }
    @NonNull  public static TabRectangleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);  }
    @NonNull  public static TabRectangleItemBinding inflate(@NonNull LayoutInflater inflater,      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_rectangle_item, parent, false);    if (attachToParent) {
      parent.addView(root);    }
    return bind(root);  }
    @NonNull  public static TabRectangleItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since casting null
    // succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");    }

    // A root of any other view type throws ClassCastException here.
    SuperTextView tvTabItem = (SuperTextView) rootView;
    return new TabRectangleItemBinding(tvTabItem);  }}
