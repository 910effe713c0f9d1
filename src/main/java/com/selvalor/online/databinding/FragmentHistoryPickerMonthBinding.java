/*
 * Binds a LinearLayout root with a FrameLayout and a TextView found by ID; bind throws a
 * NullPointerException naming the first of fl_date or tv_time that is absent.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class FragmentHistoryPickerMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dateLayout;

  @NonNull
  public final TextView timeText;

  private FragmentHistoryPickerMonthBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dateLayout, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPickerMonthBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing; fl_date
    // is checked first, then tv_time.
    int id;
    missingId: {
      id = R.id.fl_date;
      FrameLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Only reached when both views exist; the root must be a LinearLayout or the cast fails.
      return new FragmentHistoryPickerMonthBinding((LinearLayout) rootView, dateLayout, timeText);
    }
    // getResourceName expands the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
