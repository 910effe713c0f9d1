/*
 * Wraps the item_red_envelope layout, whose root must be a FrameLayout, and checks that nineteen
 * required descendant IDs exist. These include the app's CountDownView, a SuperTextView, an
 * AppCompatTextView, a ProgressBar and nested ConstraintLayout and LinearLayout containers. Both
 * inflate overloads funnel into bind, which walks the IDs in a fixed order, stops at the first one
 * missing, and throws with its resource name. Only the root is kept.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.CountDownView;
import com.coorchice.library.SuperTextView;

public final class ItemRedEnvelopeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemRedEnvelopeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root as the layout's own FrameLayout rather
    // than the parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeBinding bind(@NonNull View rootView) {
    // After a break, id holds the last ID tried, which is the missing one, because each ID is
    // assigned just before its lookup.
    int id;
    missingId: {
      id = R.id.cl_item_red_envelope_used;
      ConstraintLayout clItemRedEnvelopeUsed = ViewBindings.findChildViewById(rootView, id);
      if (clItemRedEnvelopeUsed == null) {
        break missingId;
      }

      id = R.id.cl_red_envelope_type;
      ConstraintLayout clRedEnvelopeType = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelopeType == null) {
        break missingId;
      }

      id = R.id.countdown;
      // The lookup is cast to CountDownView, so a view under this ID that is not that class, or a
      // subclass of it, throws ClassCastException here.
      CountDownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.iv_item_red_envelope_un;
      ImageView ivItemRedEnvelopeUn = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRedEnvelopeUn == null) {
        break missingId;
      }

      id = R.id.ll_item_red_envelope;
      LinearLayout llItemRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (llItemRedEnvelope == null) {
        break missingId;
      }

      id = R.id.ll_item_red_envelope_rule;
      LinearLayout llItemRedEnvelopeRule = ViewBindings.findChildViewById(rootView, id);
      if (llItemRedEnvelopeRule == null) {
        break missingId;
      }

      id = R.id.ll_red_envelope_task;
      LinearLayout llRedEnvelopeTask = ViewBindings.findChildViewById(rootView, id);
      if (llRedEnvelopeTask == null) {
        break missingId;
      }

      id = R.id.pb_red_envelope;
      ProgressBar pbRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (pbRedEnvelope == null) {
        break missingId;
      }

      id = R.id.stvCountdown;
      // Must be a SuperTextView or a subclass; the generic lookup casts to the declared local
      // type.
      SuperTextView stvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (stvCountdown == null) {
        break missingId;
      }

      id = R.id.stv_item_red_envelope;
      // Declared as TextView, so any TextView subclass under this ID passes the check.
      TextView stvItemRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (stvItemRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_item_red_envelope_rule;
      TextView tvItemRedEnvelopeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRedEnvelopeRule == null) {
        break missingId;
      }

      id = R.id.tv_item_red_envelope_time;
      TextView tvItemRedEnvelopeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRedEnvelopeTime == null) {
        break missingId;
      }

      id = R.id.tv_item_red_envelope_used;
      // Must be an AppCompatTextView or a subclass; a plain TextView under this ID throws
      // ClassCastException instead of the missing-ID exception.
      AppCompatTextView tvItemRedEnvelopeUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRedEnvelopeUsed == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope;
      TextView tvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_money_end;
      TextView tvRedEnvelopeMoneyEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeMoneyEnd == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_money_start;
      TextView tvRedEnvelopeMoneyStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeMoneyStart == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_task;
      TextView tvRedEnvelopeTask = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeTask == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_task_name;
      TextView tvRedEnvelopeTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeTaskName == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_type;
      // Last check in the order. If only tv_red_envelope_type is missing, all eighteen earlier
      // lookups succeed and the message names tv_red_envelope_type.
      TextView tvRedEnvelopeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeType == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a missing ID is reported before a root
      // that is not a FrameLayout.
      return new ItemRedEnvelopeBinding((FrameLayout) rootView);
    }
    // Turns the failing numeric ID into a package:id/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
