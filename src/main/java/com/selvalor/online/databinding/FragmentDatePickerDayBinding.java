/*
 * Wraps the day-mode date picker layout in typed references to its root LinearLayout and seven
 * child views, including two radio buttons in a radio group, confirm and cancel controls, and a
 * HeightViewPager. Both inflate overloads build the tree from R.layout.fragment_date_picker_day
 * and pass it to bind. bind resolves every child by id and either returns a complete binding or
 * throws, so a binding it returns has no null fields.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.HeightViewPager;
import com.coorchice.library.SuperTextView;

public final class FragmentDatePickerDayBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind only fills it by casting the passed root to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbEndTime;

  @NonNull
  public final AppCompatRadioButton rbStartTime;

  @NonNull
  public final RadioGroup rgAccount;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewTime;

  @NonNull
  public final HeightViewPager vpTime;

  public FragmentDatePickerDayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rbEndTime, @NonNull AppCompatRadioButton rbStartTime,
      @NonNull RadioGroup rgAccount, @NonNull SuperTextView stvConfirm, @NonNull TextView tvCancel,
      @NonNull View viewTime, @NonNull HeightViewPager vpTime) {
    this.rootView = rootView;
    this.rbEndTime = rbEndTime;
    this.rbStartTime = rbStartTime;
    this.rgAccount = rgAccount;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.viewTime = viewTime;
    this.vpTime = vpTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Calls inflate(inflater, null, false), so the tree gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentDatePickerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, while a non-null parent still
    // supplies layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_date_picker_day, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerDayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rb_end_time;
      AppCompatRadioButton rbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rbEndTime == null) {
        break missingId;
      }

      id = R.id.rb_start_time;
      AppCompatRadioButton rbStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rbStartTime == null) {
        break missingId;
      }

      id = R.id.rg_account;
      RadioGroup rgAccount = ViewBindings.findChildViewById(rootView, id);
      if (rgAccount == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.vp_time;
      HeightViewPager vpTime = ViewBindings.findChildViewById(rootView, id);
      if (vpTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. It runs only
      // after all seven children have been found.
      return new FragmentDatePickerDayBinding((LinearLayout) rootView, rbEndTime, rbStartTime,
          rgAccount, stvConfirm, tvCancel, viewTime, vpTime);
    }
    // id still holds the last value set before the break, so the message names the first child in
    // lookup order that was not found. For example, if rb_end_time exists but rb_start_time does
    // not, the reported name ends in id/rb_start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
