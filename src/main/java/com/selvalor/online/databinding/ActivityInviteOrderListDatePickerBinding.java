/*
 * Wraps the activity_invite_order_list_date_picker layout: a LinearLayout root holding a date
 * container, confirm and cancel texts, and a time text. inflate inflates the layout unattached,
 * adds it to a parent if asked, then hands the root to bind. bind resolves the four children in a
 * fixed order and throws on the first one that is absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityInviteOrderListDatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from id flDate.
   */
  @NonNull
  public final FrameLayout dateContainer;

  /**
   * Taken from id stvConfirm.
   */
  @NonNull
  public final SuperTextView confirmText;

  /**
   * Taken from id tvCancel and typed as SuperTextView.
   */
  @NonNull
  public final SuperTextView cancelText;

  /**
   * Taken from id tvTime.
   */
  @NonNull
  public final TextView timeText;

  public ActivityInviteOrderListDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dateContainer, @NonNull SuperTextView confirmText,
      @NonNull SuperTextView cancelText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteOrderListDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteOrderListDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. Here it only affects the layout parameters
    // given to the inflated root.
    View root = inflater.inflate(R.layout.activity_invite_order_list_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteOrderListDatePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run flDate, stvConfirm, tvCancel, tvTime. If both tvCancel and tvTime were absent,
    // the break at tvCancel fires first, so only tvCancel is reported.
    missingId: {
      id = R.id.flDate;
      FrameLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      SuperTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new ActivityInviteOrderListDatePickerBinding((LinearLayout) rootView, dateContainer,
          confirmText, cancelText, timeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
