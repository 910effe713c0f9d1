/*
 * Binds the display-settings layout: inflate builds the view tree from
 * R.layout.activity_display_setting and hands it to bind. bind looks up each required child by id
 * and either returns a binding with typed references or throws a NullPointerException naming the
 * first absent id. The root must be a LinearLayout, since bind casts it. getRoot returns that same
 * root, so a caller sets it as content and then reaches the six exposed widgets through the public
 * final fields.
 */
package com.meltelor.module_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_settings.R;
import com.lib.views.component.SettingItemView;
import com.suke.widget.SwitchButton;

public final class ActivityDisplaySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton greenRedSwitch;

  @NonNull
  public final SwitchButton redGreenSwitch;

  @NonNull
  public final SettingItemView sivChartLine;

  @NonNull
  public final SettingItemView sivClosePosition;

  @NonNull
  public final SettingItemView sivOpenOrder;

  @NonNull
  public final SettingItemView sivOrderPopup;

  public ActivityDisplaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton greenRedSwitch, @NonNull SwitchButton redGreenSwitch,
      @NonNull SettingItemView sivChartLine, @NonNull SettingItemView sivClosePosition,
      @NonNull SettingItemView sivOpenOrder, @NonNull SettingItemView sivOrderPopup) {
    this.rootView = rootView;
    this.greenRedSwitch = greenRedSwitch;
    this.redGreenSwitch = redGreenSwitch;
    this.sivChartLine = sivChartLine;
    this.sivClosePosition = sivClosePosition;
    this.sivOpenOrder = sivOpenOrder;
    this.sivOrderPopup = sivOrderPopup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout's root are not applied, and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters from it
    // without adding the view. Adding happens below only when asked, so the view is attached at
    // most once.
    View root = inflater.inflate(R.layout.activity_display_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplaySettingBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id at the view
    // that was not found. For example, with sbRedGreen and tvUpDown both absent, only sbRedGreen
    // is reported, because the walk stops at the first miss.
    missingId: {
      id = R.id.sbGreenRed;
      SwitchButton greenRedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (greenRedSwitch == null) {
        break missingId;
      }

      id = R.id.sbRedGreen;
      SwitchButton redGreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (redGreenSwitch == null) {
        break missingId;
      }

      id = R.id.siv_chart_line;
      SettingItemView sivChartLine = ViewBindings.findChildViewById(rootView, id);
      if (sivChartLine == null) {
        break missingId;
      }

      id = R.id.siv_close_position;
      SettingItemView sivClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (sivClosePosition == null) {
        break missingId;
      }

      id = R.id.siv_open_order;
      SettingItemView sivOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (sivOpenOrder == null) {
        break missingId;
      }

      id = R.id.siv_order_popup;
      SettingItemView sivOrderPopup = ViewBindings.findChildViewById(rootView, id);
      if (sivOrderPopup == null) {
        break missingId;
      }

      // These three TextViews must exist for bind to succeed, though the constructor takes no
      // argument for them and no field exposes them.
      id = R.id.tvGreenRed;
      TextView tvGreenRed = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenRed == null) {
        break missingId;
      }

      id = R.id.tvRedGreen;
      TextView tvRedGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvRedGreen == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      return new ActivityDisplaySettingBinding((LinearLayout) rootView, greenRedSwitch,
          redGreenSwitch, sivChartLine, sivClosePosition, sivOpenOrder, sivOrderPopup);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
