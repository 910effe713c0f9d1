/*
 * Fills a HistoryPickerTpSlFragment's fields with two radio buttons and their RadioGroup, found by
 * id under the root view after the base binding has run. unbind clears the fields and then calls
 * the base unbind.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;

public class HistoryPickerTpSlFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HistoryPickerTpSlFragment target;

  @UiThread
  public HistoryPickerTpSlFragment_ViewBinding(HistoryPickerTpSlFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout must hold all three views.
    target.mRbTp = Utils.findRequiredViewAsType(source, R.id.rb_tp, "field 'mRbTp'", AppCompatRadioButton.class);
    target.mRbSl = Utils.findRequiredViewAsType(source, R.id.rb_sl, "field 'mRbSl'", AppCompatRadioButton.class);
    target.mRgTpSl = Utils.findRequiredViewAsType(source, R.id.rg_tp_sl, "field 'mRgTpSl'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    HistoryPickerTpSlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbTp = null;
    target.mRbSl = null;
    target.mRgTpSl = null;

    super.unbind();
  }
}
