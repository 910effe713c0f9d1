/*
 * Gives typed access to the views of the red envelope layout. Either inflate method builds
 * R.layout.activity_red_envelope and hands its root to bind, which checks that the required
 * children exist and wraps them, or throws naming the first one it could not find.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRedEnvelopeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator miRedEnvelope;

  public ActivityRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator miRedEnvelope) {
    this.rootView = rootView;
    this.miRedEnvelope = miRedEnvelope;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attachToRoot false so the call returns the new root, not the parent.
    // Attaching, when asked, happens on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_red_envelope, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_red_envelope;
      FrameLayout flRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (flRedEnvelope == null) {
        break missingId;
      }

      id = R.id.mi_red_envelope;
      MagicIndicator miRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (miRedEnvelope == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityRedEnvelopeBinding((LinearLayout) rootView, miRedEnvelope);
    }
    // Reached only by a break, with id left at the ID that failed, so the message shows its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
