/*
 * Holds typed references to the popup_active layout: a ConstraintLayout root with a close-position
 * checkbox, the popup and close icons, an inner LinearLayout and a hint text. Callers get an
 * instance from inflate, or from bind when they already have the view tree, and then use the final
 * fields directly. bind checks the five children in a fixed order and gives up at the first
 * missing one. The exception it throws names that child's resource.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupActiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox closePositionCheckBox;

  @NonNull
  public final ImageView popupIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Assigns the five child views and the root without checking them, so callers building an
   * instance directly must supply views from the same tree themselves.
   */
  public PopupActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox closePositionCheckBox, @NonNull ImageView popupIcon,
      @NonNull ImageView closeIcon, @NonNull LinearLayout popupLayout,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.closePositionCheckBox = closePositionCheckBox;
    this.popupIcon = popupIcon;
    this.closeIcon = closeIcon;
    this.popupLayout = popupLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed in, which is the top of the inflated popup_active tree.
    return rootView;
  }

  @NonNull
  public static PopupActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and the optional parent only supplies layout params.
    // Attaching happens below, and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set.
    // If cb_close_position and iv_popup_active are found but iv_popup_active_close is not, the
    // error names iv_popup_active_close.
    missingId: {
      id = R.id.cb_close_position;
      CheckBox closePositionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (closePositionCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_popup_active;
      ImageView popupIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupIcon == null) {
        break missingId;
      }

      id = R.id.iv_popup_active_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_popup_active;
      LinearLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.not_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout for the
      // cast to hold.
      return new PopupActiveBinding((ConstraintLayout) rootView, closePositionCheckBox, popupIcon,
          closeIcon, popupLayout, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
