/*
 * Wraps the activity_date_picker layout in typed fields for two radio buttons, their RadioGroup
 * and a ViewPager. inflate builds the tree and calls bind. bind resolves the four children by ID
 * and returns the binding only when all of them exist, otherwise it throws naming the first
 * missing one.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;

public final class ActivityDatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatRadioButton rbFilterDay;

  @NonNull
  public final AppCompatRadioButton rbFilterMonth;

  @NonNull
  public final RadioGroup rgAccount;

  @NonNull
  public final ViewPager vpDate;

  /**
   * Keeps the given views as they are; bind supplies views it has found under the expected IDs.
   */
  public ActivityDatePickerBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatRadioButton rbFilterDay, @NonNull AppCompatRadioButton rbFilterMonth,
      @NonNull RadioGroup rgAccount, @NonNull ViewPager vpDate) {
    this.rootLayout = rootLayout;
    this.rbFilterDay = rbFilterDay;
    this.rbFilterMonth = rbFilterMonth;
    this.rgAccount = rgAccount;
    this.vpDate = vpDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_date_picker, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatePickerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. If, say, rg_account is missing, the break leaves its ID here
    // for the error message.
    int id;
    missingId: {
      id = R.id.rb_filter_day;
      AppCompatRadioButton rbFilterDay = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterDay == null) {
        break missingId;
      }

      id = R.id.rb_filter_month;
      AppCompatRadioButton rbFilterMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterMonth == null) {
        break missingId;
      }

      id = R.id.rg_account;
      RadioGroup rgAccount = ViewBindings.findChildViewById(rootView, id);
      if (rgAccount == null) {
        break missingId;
      }

      id = R.id.vp_date;
      ViewPager vpDate = ViewBindings.findChildViewById(rootView, id);
      if (vpDate == null) {
        break missingId;
      }

      // Runs only after all four views were found. It throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityDatePickerBinding((LinearLayout) rootView, rbFilterDay, rbFilterMonth,
          rgAccount, vpDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
