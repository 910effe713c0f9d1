/*
 * Holds the nine required child views of a LinearLayout root: three radio buttons and a radio
 * group, a picker label, two text views, a tab strip and a pager. The private constructor only
 * stores references, so bind is the only way to get an instance. bind either finds every view or
 * throws before any binding exists.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHistoryDatePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Fields are final and set once in the constructor, so a binding never changes which views it
   * points to.
   */
  public final AppCompatRadioButton rbAll;

  public final AppCompatRadioButton rbSl;

  public final AppCompatRadioButton rbTp;

  public final RadioGroup rgTpSl;

  public final SuperTextView stvPicker;

  /**
   * Declared as TextView although its id is stv_replace, so callers get only TextView methods on
   * it.
   */
  public final TextView stvReplace;

  public final TabLayout tabLayout;

  public final TextView tvPickerFilter;

  public final ViewPager vpDate;

  private ActivityHistoryDatePickerBinding(LinearLayout rootView,
      AppCompatRadioButton rbAll, AppCompatRadioButton rbSl,
      AppCompatRadioButton rbTp, RadioGroup rgTpSl,
      SuperTextView stvPicker, TextView stvReplace, TabLayout tabLayout,
      TextView tvPickerFilter, ViewPager vpDate) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbSl = rbSl;
    this.rbTp = rbTp;
    this.rgTpSl = rgTpSl;
    this.stvPicker = stvPicker;
    this.stvReplace = stvReplace;
    this.tabLayout = tabLayout;
    this.tvPickerFilter = tvPickerFilter;
    this.vpDate = vpDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHistoryDatePickerBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id always holds the id last searched,
    // which is the missing one when the block breaks.
    missingId: {
      id = R.id.rb_all;
      AppCompatRadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_sl;
      AppCompatRadioButton rbSl = ViewBindings.findChildViewById(rootView, id);
      // For example, with rb_sl absent the block breaks here, and the exception below names rb_sl
      // even if later views are also missing.
      if (rbSl == null) {
        break missingId;
      }

      id = R.id.rb_tp;
      AppCompatRadioButton rbTp = ViewBindings.findChildViewById(rootView, id);
      if (rbTp == null) {
        break missingId;
      }

      id = R.id.rg_tp_sl;
      RadioGroup rgTpSl = ViewBindings.findChildViewById(rootView, id);
      if (rgTpSl == null) {
        break missingId;
      }

      id = R.id.stv_picker;
      SuperTextView stvPicker = ViewBindings.findChildViewById(rootView, id);
      if (stvPicker == null) {
        break missingId;
      }

      id = R.id.stv_replace;
      TextView stvReplace = ViewBindings.findChildViewById(rootView, id);
      if (stvReplace == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_picker_filter;
      TextView tvPickerFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerFilter == null) {
        break missingId;
      }

      id = R.id.vp_date;
      ViewPager vpDate = ViewBindings.findChildViewById(rootView, id);
      if (vpDate == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast to LinearLayout, so a
      // different root type throws ClassCastException.
      return new ActivityHistoryDatePickerBinding((LinearLayout) rootView, rbAll, rbSl, rbTp,
          rgTpSl, stvPicker, stvReplace, tabLayout, tvPickerFilter, vpDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
