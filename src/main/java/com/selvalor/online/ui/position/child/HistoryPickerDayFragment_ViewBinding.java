/*
 * Binds the history day picker fragment's radio group, its start and end time buttons and a
 * HeightViewPager into the fragment's fields. Unlike the day picker fragment binding, it attaches
 * no click listeners. Unbind only guards against a repeated call, nulls the four fields and defers
 * to the base binding.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.selvalor.online.widget.HeightViewPager;

public class HistoryPickerDayFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HistoryPickerDayFragment target;

  @UiThread
  public HistoryPickerDayFragment_ViewBinding(HistoryPickerDayFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRgAccount = Utils.findRequiredViewAsType(source, R.id.rg_account, "field 'mRgAccount'", RadioGroup.class);
    // Throws at bind time if this id is missing or is not a HeightViewPager.
    target.mVpTime = Utils.findRequiredViewAsType(source, R.id.vp_time, "field 'mVpTime'", HeightViewPager.class);
    target.mRbStartTime = Utils.findRequiredViewAsType(source, R.id.rb_start_time, "field 'mRbStartTime'", AppCompatRadioButton.class);
    target.mRbEndTime = Utils.findRequiredViewAsType(source, R.id.rb_end_time, "field 'mRbEndTime'", AppCompatRadioButton.class);
  }

  @Override
  public void unbind() {
    HistoryPickerDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgAccount = null;
    target.mVpTime = null;
    target.mRbStartTime = null;
    target.mRbEndTime = null;

    super.unbind();
  }
}
