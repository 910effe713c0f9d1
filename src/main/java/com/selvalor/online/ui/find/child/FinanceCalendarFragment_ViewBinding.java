/*
 * Assigns the finance calendar RecyclerView of a FinanceCalendarFragment from the fragment's root
 * view. unbind nulls it, so the fragment no longer refers to that view afterwards.
 */
package com.selvalor.online.ui.find.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;

public class FinanceCalendarFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FinanceCalendarFragment fragment;

  @UiThread
  public FinanceCalendarFragment_ViewBinding(FinanceCalendarFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.mRvFinanceCalendar = Utils.findRequiredViewAsType(source, R.id.rv_finance_calendar, "field 'mRvFinanceCalendar'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FinanceCalendarFragment fragment = this.fragment;
    // Only the first unbind gets past this check, since it sets this.fragment to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mRvFinanceCalendar = null;

    super.unbind();
  }
}
