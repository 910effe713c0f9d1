/*
 * Binds the day picker fragment's cancel and confirm controls, a radio group with start and end
 * time buttons, and a HeightViewPager. Taps on cancel and confirm both go to the fragment's
 * onViewClicked, which receives the tapped view. Both views are also stored here so that unbind
 * can detach their listeners after nulling the fragment's fields.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.selvalor.online.widget.HeightViewPager;
import com.coorchice.library.SuperTextView;

public class DatePickerDayFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DatePickerDayFragment target;

  /**
   * Holds the cancel view only so unbind can remove its listener; confirmView does the same for
   * the confirm control.
   */
  private View cancelView;

  private View confirmView;

  @UiThread
  public DatePickerDayFragment_ViewBinding(final DatePickerDayFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.mTv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // Both listeners call the same handler, so onViewClicked has to check the view's id to tell
    // cancel from confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mStv_confirm, "field 'mStvConfirm' and method 'onViewClicked'");
    target.mStvConfirm = Utils.castView(view, R.id.mStv_confirm, "field 'mStvConfirm'", SuperTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRgAccount = Utils.findRequiredViewAsType(source, R.id.rg_account, "field 'mRgAccount'", RadioGroup.class);
    // The layout must use HeightViewPager or a subclass at this id, and the field must accept that
    // type, or the typed lookup throws.
    target.mVpTime = Utils.findRequiredViewAsType(source, R.id.vp_time, "field 'mVpTime'", HeightViewPager.class);
    target.mRbStartTime = Utils.findRequiredViewAsType(source, R.id.rb_start_time, "field 'mRbStartTime'", AppCompatRadioButton.class);
    target.mRbEndTime = Utils.findRequiredViewAsType(source, R.id.rb_end_time, "field 'mRbEndTime'", AppCompatRadioButton.class);
  }

  @Override
  public void unbind() {
    DatePickerDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mStvConfirm = null;
    target.mRgAccount = null;
    target.mVpTime = null;
    target.mRbStartTime = null;
    target.mRbEndTime = null;

    // Detaching the listeners drops the anonymous classes that captured the fragment, so these
    // views no longer refer to it.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
