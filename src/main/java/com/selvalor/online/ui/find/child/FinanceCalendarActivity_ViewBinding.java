/*
 * Binds the MagicIndicator of a FinanceCalendarActivity from the root view and clears it on
 * unbind. The subclass field is cleared before super.unbind, mirroring the constructor, where
 * super runs before the subclass lookup.
 */
package com.selvalor.online.ui.find.child;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FinanceCalendarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FinanceCalendarActivity activity;

  @UiThread
  public FinanceCalendarActivity_ViewBinding(FinanceCalendarActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.mMiFinanceCalendar = Utils.findRequiredViewAsType(source, R.id.mi_finance_calendar, "field 'mMiFinanceCalendar'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    FinanceCalendarActivity activity = this.activity;
    // A repeated unbind throws here, because the first call left this.activity null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mMiFinanceCalendar = null;

    super.unbind();
  }
}
