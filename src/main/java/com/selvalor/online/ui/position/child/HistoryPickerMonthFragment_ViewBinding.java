/*
 * Fills a HistoryPickerMonthFragment's fields with a TextView and a FrameLayout, found by id under
 * the root view after the base binding has run. unbind clears both fields and then calls the base
 * unbind.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;

public class HistoryPickerMonthFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HistoryPickerMonthFragment target;

  @UiThread
  public HistoryPickerMonthFragment_ViewBinding(HistoryPickerMonthFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFlDate = Utils.findRequiredViewAsType(source, R.id.fl_date, "field 'mFlDate'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HistoryPickerMonthFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mFlDate = null;

    super.unbind();
  }
}
