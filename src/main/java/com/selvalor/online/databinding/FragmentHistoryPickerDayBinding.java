/*
 * Binds a layout that holds two radio buttons, a RadioGroup, a plain View and a HeightViewPager
 * beneath a LinearLayout root. bind resolves each one by ID in a fixed order and builds the
 * binding only when all five are present. Otherwise it throws a NullPointerException naming the
 * first missing ID. getRoot returns the root that was passed to bind.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.HeightViewPager;

public final class FragmentHistoryPickerDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton endTimeButton;

  @NonNull
  public final AppCompatRadioButton startTimeButton;

  @NonNull
  public final RadioGroup accountGroup;

  /**
   * Typed as plain View, so whatever widget carries view_time in the layout is accepted.
   */
  @NonNull
  public final View timeView;

  @NonNull
  public final HeightViewPager timePager;

  private FragmentHistoryPickerDayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton endTimeButton,
      @NonNull AppCompatRadioButton startTimeButton, @NonNull RadioGroup accountGroup,
      @NonNull View timeView, @NonNull HeightViewPager timePager) {
    this.rootView = rootView;
    this.endTimeButton = endTimeButton;
    this.startTimeButton = startTimeButton;
    this.accountGroup = accountGroup;
    this.timeView = timeView;
    this.timePager = timePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPickerDayBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and can be named in the
    // exception.
    int id;
    // Order decides the error: if rb_start_time and vp_time are both missing, the break after
    // rb_start_time means only that one is reported.
    missingId: {
      id = R.id.rb_end_time;
      AppCompatRadioButton endTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (endTimeButton == null) {
        break missingId;
      }

      id = R.id.rb_start_time;
      AppCompatRadioButton startTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (startTimeButton == null) {
        break missingId;
      }

      id = R.id.rg_account;
      RadioGroup accountGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountGroup == null) {
        break missingId;
      }

      id = R.id.view_time;
      View timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.vp_time;
      HeightViewPager timePager = ViewBindings.findChildViewById(rootView, id);
      if (timePager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the inflated root is
      // another type.
      return new FragmentHistoryPickerDayBinding((LinearLayout) rootView, endTimeButton,
          startTimeButton, accountGroup, timeView, timePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
