/*
 * Wraps the month-mode date picker layout in typed references to its root LinearLayout, a
 * FrameLayout, confirm and cancel controls, and a time TextView. inflate builds the tree from
 * R.layout.fragment_date_picker_month and hands it to bind. bind either returns a binding with
 * every field set or throws on the first absent child.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class FragmentDatePickerMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTime;

  public FragmentDatePickerMonthBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDate, @NonNull SuperTextView stvConfirm, @NonNull TextView tvCancel,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flDate = flDate;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Calls inflate(inflater, null, false): no layout params come from a parent, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentDatePickerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. A true attachToParent adds it by hand, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_date_picker_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fl_date, stv_confirm, tv_cancel and tv_time in that order. That order decides which
   * missing id is reported.
   */
  @NonNull
  public static FragmentDatePickerMonthBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_date;
      FrameLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDatePickerMonthBinding((LinearLayout) rootView, flDate, stvConfirm,
          tvCancel, tvTime);
    }
    // The message carries the resource name of the first child that was not found. For example, if
    // only tv_time is absent, the name ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
