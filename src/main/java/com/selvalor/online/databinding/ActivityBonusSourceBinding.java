/*
 * Maps the text views of the activity_bonus_source layout, which has a LinearLayout root, onto
 * final fields so callers can set their text without looking them up by id. inflate builds the
 * hierarchy and passes its root to bind. bind searches eight ids in a fixed order and either
 * returns a holder with all of them or throws for the first one it cannot find. Every view it
 * looks up is kept in a field, and nothing is cached beyond those fields.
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

public final class ActivityBonusSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvExpirationTimeValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * The constructor stores the views without any checking, so only bind guarantees that the fields
   * are actually present in the hierarchy.
   */
  public ActivityBonusSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvExpirationTime, @NonNull TextView tvExpirationTimeValue,
      @NonNull TextView tvName, @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeValue,
      @NonNull TextView tvVolume, @NonNull TextView tvVolumeValue) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvExpirationTime = tvExpirationTime;
    this.tvExpirationTimeValue = tvExpirationTimeValue;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvVolume = tvVolume;
    this.tvVolumeValue = tvVolumeValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params, so the caller must place it
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is required to be non-null, because it is used first for
    // layout params here and then for addView below.
    View root = inflater.inflate(R.layout.activity_bonus_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusSourceBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break carries the first missing id out of
    // the block. For example, if tvName is absent, id ends as R.id.tvName after tvAmount,
    // tvExpirationTime and tvExpirationTimeValue were found, and the remaining four lookups are
    // skipped.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvExpirationTime;
      TextView tvExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTime == null) {
        break missingId;
      }

      id = R.id.tvExpirationTimeValue;
      TextView tvExpirationTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTimeValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeValue;
      TextView tvStartTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeValue == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tvVolumeValue;
      TextView tvVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityBonusSourceBinding((LinearLayout) rootView, tvAmount, tvExpirationTime,
          tvExpirationTimeValue, tvName, tvStartTime, tvStartTimeValue, tvVolume, tvVolumeValue);
    }
    // The message carries the full resource name of the missing view, e.g.
    // "com.selvalor.online:id/tvName" when tvName is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown only after a break, so a successful bind never reaches the resource lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
