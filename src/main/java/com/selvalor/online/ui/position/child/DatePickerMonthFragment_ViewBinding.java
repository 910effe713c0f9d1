/*
 * Binds the month picker fragment's time label, cancel and confirm controls, and a date container
 * frame, and sends taps on cancel and confirm to the fragment's onViewClicked. The two clickable
 * views are remembered in this binding so unbind can remove their listeners. The label and frame
 * are only displayed and need nothing beyond nulling.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.coorchice.library.SuperTextView;

public class DatePickerMonthFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DatePickerMonthFragment target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public DatePickerMonthFragment_ViewBinding(final DatePickerMonthFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTv_time, "field 'mTvTime'", TextView.class);
    View view;
    // The description names both the field and the handler, so a missing id produces a message
    // that points at both uses.
    view = Utils.findRequiredView(source, R.id.mTv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.mTv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm control must be a SuperTextView in the layout; any other class makes the cast
    // throw.
    view = Utils.findRequiredView(source, R.id.mStv_confirm, "field 'mStvConfirm' and method 'onViewClicked'");
    target.mStvConfirm = Utils.castView(view, R.id.mStv_confirm, "field 'mStvConfirm'", SuperTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlDate = Utils.findRequiredViewAsType(source, R.id.fl_date, "field 'mFlDate'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DatePickerMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvCancel = null;
    target.mStvConfirm = null;
    target.mFlDate = null;

    // Clearing the listeners stops the retained views from calling back into a fragment whose
    // fields are now null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
