/*
 * Binds the views of the activity_send_red_packet layout to typed final fields, so callers reach
 * them without repeated lookups. Control runs from inflate to bind to the constructor. Inflate
 * builds the view tree and may attach it to a parent. Bind then looks up each required child by id
 * and stops at the first one that is absent. A binding is only built when all eighteen child views
 * are found; otherwise bind throws a NullPointerException naming the missing id resource.
 * Instances hold no state beyond these references, which are set once in the constructor.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivitySendRedPacketBinding implements ViewBinding {
  /**
   * Top-level view of the layout. Bind casts the root it receives to LinearLayout, so a layout
   * whose outermost element is another class fails there with ClassCastException.
   */
  public final LinearLayout rootView;

  public final EditText etRedPacketBdcCount;

  public final EditText etRedPacketCount;

  public final FrameLayout flRedPacketBdc;

  public final FrameLayout flRedPacketDelayed;

  public final FrameLayout flRedPacketId;

  public final FrameLayout flRedPacketType;

  public final ImageView ivRedPacketClose;

  public final ImageView ivRedPacketType;

  public final SuperTextView stvRedPacket;

  public final TextView tvBdcError;

  public final TextView tvRedPacketBdcCount;

  public final TextView tvRedPacketCount;

  public final TextView tvRedPacketDelayed;

  public final TextView tvRedPacketDelayedValue;

  public final TextView tvRedPacketError;

  public final TextView tvRedPacketId;

  public final TextView tvRedPacketTitle;

  public final TextView tvRedPacketType;

  /**
   * Stores each view as given, without checking for null. Bind is the path that guarantees every
   * argument is non-null, so code that calls this constructor directly takes on that rule.
   */
  public ActivitySendRedPacketBinding(LinearLayout rootView,
      EditText etRedPacketBdcCount, EditText etRedPacketCount,
      FrameLayout flRedPacketBdc, FrameLayout flRedPacketDelayed,
      FrameLayout flRedPacketId, FrameLayout flRedPacketType,
      ImageView ivRedPacketClose, ImageView ivRedPacketType,
      SuperTextView stvRedPacket, TextView tvBdcError,
      TextView tvRedPacketBdcCount, TextView tvRedPacketCount,
      TextView tvRedPacketDelayed, TextView tvRedPacketDelayedValue,
      TextView tvRedPacketError, TextView tvRedPacketId,
      TextView tvRedPacketTitle, TextView tvRedPacketType) {
    this.rootView = rootView;
    this.etRedPacketBdcCount = etRedPacketBdcCount;
    this.etRedPacketCount = etRedPacketCount;
    this.flRedPacketBdc = flRedPacketBdc;
    this.flRedPacketDelayed = flRedPacketDelayed;
    this.flRedPacketId = flRedPacketId;
    this.flRedPacketType = flRedPacketType;
    this.ivRedPacketClose = ivRedPacketClose;
    this.ivRedPacketType = ivRedPacketType;
    this.stvRedPacket = stvRedPacket;
    this.tvBdcError = tvBdcError;
    this.tvRedPacketBdcCount = tvRedPacketBdcCount;
    this.tvRedPacketCount = tvRedPacketCount;
    this.tvRedPacketDelayed = tvRedPacketDelayed;
    this.tvRedPacketDelayedValue = tvRedPacketDelayedValue;
    this.tvRedPacketError = tvRedPacketError;
    this.tvRedPacketId = tvRedPacketId;
    this.tvRedPacketTitle = tvRedPacketTitle;
    this.tvRedPacketType = tvRedPacketType;
  }

  /**
   * Returns the rootView field unchanged, so repeated calls yield the same view object.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. LayoutInflater then has no parent to
   * build layout params from, so the root's own layout_width and layout_height attributes are not
   * applied.
   */
  @NonNull
  public static ActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // root itself rather than the parent. A non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_send_red_packet, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view, which
    // bind needs for its lookups and its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs on the fresh tree whether or not it was attached. If a required view is missing,
    // the exception comes after addView, so the root stays in the parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and overwrites id before every lookup, so after
   * an early break id names the first missing view. For example, if etRedPacketBdcCount and
   * tvRedPacketTitle are both absent, the first check breaks and only etRedPacketBdcCount is
   * reported.
   */
  @NonNull
  public static ActivitySendRedPacketBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported
    int id;
    // Labelled block: break missingId skips the constructor call and falls through to the error
    // path below. The only normal exit is the return inside the block.
    missingId: {
      // Each id assignment must come before the lookup it belongs to. Moving it after the null
      // check would report the previous view's id instead.
      id = R.id.etRedPacketBdcCount;
      EditText etRedPacketBdcCount = ViewBindings.findChildViewById(rootView, id);
      if (etRedPacketBdcCount == null) {
        break missingId;
      }

      id = R.id.etRedPacketCount;
      EditText etRedPacketCount = ViewBindings.findChildViewById(rootView, id);
      if (etRedPacketCount == null) {
        break missingId;
      }

      id = R.id.flRedPacketBdc;
      FrameLayout flRedPacketBdc = ViewBindings.findChildViewById(rootView, id);
      if (flRedPacketBdc == null) {
        break missingId;
      }

      id = R.id.flRedPacketDelayed;
      FrameLayout flRedPacketDelayed = ViewBindings.findChildViewById(rootView, id);
      if (flRedPacketDelayed == null) {
        break missingId;
      }

      id = R.id.flRedPacketId;
      FrameLayout flRedPacketId = ViewBindings.findChildViewById(rootView, id);
      if (flRedPacketId == null) {
        break missingId;
      }

      id = R.id.flRedPacketType;
      FrameLayout flRedPacketType = ViewBindings.findChildViewById(rootView, id);
      if (flRedPacketType == null) {
        break missingId;
      }

      id = R.id.ivRedPacketClose;
      ImageView ivRedPacketClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketClose == null) {
        break missingId;
      }

      id = R.id.ivRedPacketType;
      ImageView ivRedPacketType = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketType == null) {
        break missingId;
      }

      id = R.id.stvRedPacket;
      SuperTextView stvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (stvRedPacket == null) {
        break missingId;
      }

      id = R.id.tvBdcError;
      TextView tvBdcError = ViewBindings.findChildViewById(rootView, id);
      if (tvBdcError == null) {
        break missingId;
      }

      id = R.id.tvRedPacketBdcCount;
      TextView tvRedPacketBdcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketBdcCount == null) {
        break missingId;
      }

      id = R.id.tvRedPacketCount;
      TextView tvRedPacketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketCount == null) {
        break missingId;
      }

      id = R.id.tvRedPacketDelayed;
      TextView tvRedPacketDelayed = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketDelayed == null) {
        break missingId;
      }

      id = R.id.tvRedPacketDelayedValue;
      TextView tvRedPacketDelayedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketDelayedValue == null) {
        break missingId;
      }

      id = R.id.tvRedPacketError;
      TextView tvRedPacketError = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketError == null) {
        break missingId;
      }

      id = R.id.tvRedPacketId;
      TextView tvRedPacketId = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketId == null) {
        break missingId;
      }

      id = R.id.tvRedPacketTitle;
      TextView tvRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      id = R.id.tvRedPacketType;
      TextView tvRedPacketType = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views, so every constructor
      // argument is set.
      return new ActivitySendRedPacketBinding((LinearLayout) rootView, etRedPacketBdcCount,
          etRedPacketCount, flRedPacketBdc, flRedPacketDelayed, flRedPacketId, flRedPacketType,
          ivRedPacketClose, ivRedPacketType, stvRedPacket, tvBdcError, tvRedPacketBdcCount,
          tvRedPacketCount, tvRedPacketDelayed, tvRedPacketDelayedValue, tvRedPacketError,
          tvRedPacketId, tvRedPacketTitle, tvRedPacketType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, for example the app package followed by
    // :id/etRedPacketCount when that EditText is absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
