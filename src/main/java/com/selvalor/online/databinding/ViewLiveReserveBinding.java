/*
 * Holds typed references to the views of the view_live_reserve layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child by id and builds the binding only once all of them are found;
 * otherwise it throws, naming the first missing id. Every field is final and set once by the
 * constructor, so a binding always refers to one inflated tree.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.CountDownView2;

public final class ViewLiveReserveBinding implements ViewBinding {
  /**
   * Root of the tree, cast to FrameLayout in bind; that cast succeeds only if the layout's top
   * element is a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CountDownView2 countdown;

  @NonNull
  public final ImageView ivLiveReserve;

  @NonNull
  public final LinearLayout llReserveNow;

  @NonNull
  public final TextView stvReserveNow;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvReserveCount;

  public ViewLiveReserveBinding(@NonNull FrameLayout rootView,
      @NonNull CountDownView2 countdown, @NonNull ImageView ivLiveReserve,
      @NonNull LinearLayout llReserveNow,
      @NonNull TextView stvReserveNow, @NonNull TextView tvCountdown,
      @NonNull TextView tvReserveCount) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.ivLiveReserve = ivLiveReserve;
    this.llReserveNow = llReserveNow;
    this.stvReserveNow = stvReserveNow;
    this.tvCountdown = tvCountdown;
    this.tvReserveCount = tvReserveCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes have no parent to
    // build params from until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the adding to the next step; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_live_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveReserveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the message names
      // whichever comes first; for example, without both tvCountdown and tvReserveCount it reports
      // tvCountdown.
      id = R.id.countdown;
      CountDownView2 countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.ivLiveReserve;
      ImageView ivLiveReserve = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveReserve == null) {
        break missingId;
      }

      id = R.id.llReserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.llReserveNow;
      LinearLayout llReserveNow = ViewBindings.findChildViewById(rootView, id);
      if (llReserveNow == null) {
        break missingId;
      }

      id = R.id.stvReserveNow;
      TextView stvReserveNow = ViewBindings.findChildViewById(rootView, id);
      if (stvReserveNow == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvReserveCount;
      TextView tvReserveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root cast happens here, after the
      // checks, so a missing child is reported before a wrong root type would be.
      return new ViewLiveReserveBinding((FrameLayout) rootView, countdown, ivLiveReserve,
          llReserveNow, stvReserveNow, tvCountdown, tvReserveCount);
    }
    // getResourceName yields "package:type/entry", e.g. "com.selvalor.online:id/countdown"; an id
    // unknown to these resources throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
