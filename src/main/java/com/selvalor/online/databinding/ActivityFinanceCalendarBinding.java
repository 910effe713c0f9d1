/*
 * Binds a LinearLayout root that holds a FrameLayout and a MagicIndicator, both required. bind
 * looks them up in order and either builds the binding or throws naming the first absent view.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFinanceCalendarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flFinanceCalendar;

  public final MagicIndicator miFinanceCalendar;

  private ActivityFinanceCalendarBinding(LinearLayout rootView,
      FrameLayout flFinanceCalendar, MagicIndicator miFinanceCalendar) {
    this.rootView = rootView;
    this.flFinanceCalendar = flFinanceCalendar;
    this.miFinanceCalendar = miFinanceCalendar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFinanceCalendarBinding bind(View rootView) {
    int id;
    // Each lookup updates id first, so breaking out leaves the id of the view not found; if both
    // are absent, only fl_finance_calendar is reported.
    missingId: {
      id = R.id.fl_finance_calendar;
      FrameLayout flFinanceCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flFinanceCalendar == null) {
        break missingId;
      }

      id = R.id.mi_finance_calendar;
      MagicIndicator miFinanceCalendar = ViewBindings.findChildViewById(rootView, id);
      if (miFinanceCalendar == null) {
        break missingId;
      }

      return new ActivityFinanceCalendarBinding((LinearLayout) rootView, flFinanceCalendar,
          miFinanceCalendar);
    }
    // getResourceName gives the full name, of the form package:id/mi_finance_calendar, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
