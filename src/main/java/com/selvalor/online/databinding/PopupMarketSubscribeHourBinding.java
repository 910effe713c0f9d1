/*
 * Gives typed access to the popup_market_subscribe_hour layout, a LinearLayout root with a close
 * image and a RecyclerView. It uses the same ids, ivClose and rvSubscribe, and the same field
 * names as PopupMarketSubscribeBinding, but the two classes inflate different layouts and do not
 * share instances. bind resolves both children in order and throws naming the first missing one.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupMarketSubscribeHourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView subscribeList;

  public PopupMarketSubscribeHourBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView subscribeList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.subscribeList = subscribeList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMarketSubscribeHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarketSubscribeHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is added to it
    // directly after inflation.
    View root = inflater.inflate(R.layout.popup_market_subscribe_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarketSubscribeHourBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The order matters only for the error: if both views are absent, ivClose is the one
      // reported.
      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rvSubscribe;
      RecyclerView subscribeList = ViewBindings.findChildViewById(rootView, id);
      if (subscribeList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // rather than the missing-view exception.
      return new PopupMarketSubscribeHourBinding((LinearLayout) rootView, closeButton,
          subscribeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
