/*
 * Holds the view_bonus_order_live layout's LinearLayout root together with its title and content
 * text views. bind finds the content view first and then the title, and builds the binding only
 * when both exist; otherwise it reports the first missing one by resource name. Both inflate
 * variants lead into bind, so a binding made through them has all three references set.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ViewBonusOrderLiveBinding implements ViewBinding {  @NonNull  public final LinearLayout rootView;
  @NonNull  public final TextView tvBonusOrderLiveContent;
  @NonNull  public final TextView tvBonusOrderLiveTitle;
    /**
     * The public constructor performs no checks, so arguments passed here bypass the lookups in
     * bind.
     */
    public ViewBonusOrderLiveBinding(@NonNull LinearLayout rootView,      @NonNull TextView tvBonusOrderLiveContent,      @NonNull TextView tvBonusOrderLiveTitle) {
    this.rootView = rootView;
    this.tvBonusOrderLiveContent = tvBonusOrderLiveContent;
    this.tvBonusOrderLiveTitle = tvBonusOrderLiveTitle;  }
    @Override  @NonNull  public final View getRoot() {
    return rootView;  }
    @NonNull  public static ViewBonusOrderLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);  }
    @NonNull  public static ViewBonusOrderLiveBinding inflate(@NonNull LayoutInflater inflater,      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bonus_order_live, parent, false);    if (attachToParent) {
      parent.addView(root);    }
    return bind(root);  }
    @NonNull  public static ViewBonusOrderLiveBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;    missingId: {
      // Lookup order is content then title; with both missing, the message names
      // tvBonusOrderLiveContent.
      id = R.id.tvBonusOrderLiveContent;      TextView tvBonusOrderLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderLiveContent == null) {        break missingId;      }
      id = R.id.tvBonusOrderLiveTitle;
      TextView tvBonusOrderLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderLiveTitle == null) {        break missingId;      }
      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // both child views were already found.
      return new ViewBonusOrderLiveBinding((LinearLayout) rootView, tvBonusOrderLiveContent,          tvBonusOrderLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));  }}
