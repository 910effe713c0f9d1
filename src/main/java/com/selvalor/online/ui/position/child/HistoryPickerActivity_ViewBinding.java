/*
 * Binds the history picker activity's picker and replace controls, a tab strip and date pager,
 * three radio buttons with their radio group, and a filter label. Taps on the picker and replace
 * controls go to the activity's onViewClicked along with the tapped view. Those two views are kept
 * here so that unbind can detach their listeners. The base activity binding is built first and
 * released last, around this class's own fields.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;

public class HistoryPickerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HistoryPickerActivity target;

  /**
   * Holds the picker control so unbind can remove its listener; replaceView does the same for the
   * replace control.
   */
  private View pickerView;

  private View replaceView;

  @UiThread
  public HistoryPickerActivity_ViewBinding(final HistoryPickerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Looked up once as a View and then cast, so the typed field and the listener both sit on the
    // same instance.
    view = Utils.findRequiredView(source, R.id.mTv_picker, "field 'mTvPicker' and method 'onViewClicked'");
    target.mTvPicker = Utils.castView(view, R.id.mTv_picker, "field 'mTvPicker'", SuperTextView.class);
    pickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTv_replace, "field 'mTvReplace' and method 'onViewClicked'");
    target.mTvReplace = Utils.castView(view, R.id.mTv_replace, "field 'mTvReplace'", TextView.class);
    replaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mVpDate = Utils.findRequiredViewAsType(source, R.id.vp_date, "field 'mVpDate'", ViewPager.class);
    // The three buttons and their group are looked up independently, but the layout must contain
    // all four ids or binding fails at the first missing one.
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", AppCompatRadioButton.class);
    target.mRbTp = Utils.findRequiredViewAsType(source, R.id.rb_tp, "field 'mRbTp'", AppCompatRadioButton.class);
    target.mRbSl = Utils.findRequiredViewAsType(source, R.id.rb_sl, "field 'mRbSl'", AppCompatRadioButton.class);
    target.mRgTpSl = Utils.findRequiredViewAsType(source, R.id.rg_tp_sl, "field 'mRgTpSl'", RadioGroup.class);
    target.mTvPickerFilter = Utils.findRequiredViewAsType(source, R.id.mTv_picker_filter, "field 'mTvPickerFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryPickerActivity target = this.target;
    // Rejects a second unbind, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPicker = null;
    target.mTvReplace = null;
    target.mTabLayout = null;
    target.mVpDate = null;
    target.mRbAll = null;
    target.mRbTp = null;
    target.mRbSl = null;
    target.mRgTpSl = null;
    target.mTvPickerFilter = null;

    pickerView.setOnClickListener(null);
    pickerView = null;
    replaceView.setOnClickListener(null);
    replaceView = null;

    super.unbind();
  }
}
