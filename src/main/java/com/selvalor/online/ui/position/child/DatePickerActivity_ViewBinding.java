/*
 * Binds the date picker activity's day and month radio buttons, their radio group and the date
 * pager into the activity's fields. No click handlers are registered here, so unbind only nulls
 * those four fields after guarding against a repeated call.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;

public class DatePickerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DatePickerActivity target;

  @UiThread
  public DatePickerActivity_ViewBinding(DatePickerActivity target, View source) {
    super(target, source);

    this.target = target;

    // The buttons are typed as AppCompatRadioButton, so the layout must supply that class or a
    // subclass, or the cast check throws at bind time.
    target.mRbFilterDay = Utils.findRequiredViewAsType(source, R.id.rb_filter_day, "field 'mRbFilterDay'", AppCompatRadioButton.class);
    target.mRbFilterMonth = Utils.findRequiredViewAsType(source, R.id.rb_filter_month, "field 'mRbFilterMonth'", AppCompatRadioButton.class);
    target.mRgAccount = Utils.findRequiredViewAsType(source, R.id.rg_account, "field 'mRgAccount'", RadioGroup.class);
    target.mVpDate = Utils.findRequiredViewAsType(source, R.id.vp_date, "field 'mVpDate'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DatePickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbFilterDay = null;
    target.mRbFilterMonth = null;
    target.mRgAccount = null;
    target.mVpDate = null;

    super.unbind();
  }
}
