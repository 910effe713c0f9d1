/*
 * Binds the date picker fragment's single date container frame into its field and releases it on
 * unbind. The base binding is set up first and torn down last, around this field.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;

public class DatePickerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DatePickerFragment target;

  @UiThread
  public DatePickerFragment_ViewBinding(DatePickerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mFlDate = Utils.findRequiredViewAsType(source, R.id.fl_date, "field 'mFlDate'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DatePickerFragment target = this.target;
    // Fails if the binding was already released, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlDate = null;

    super.unbind();
  }
}
