/*
 * Binds a LinearLayout root that holds two AppCompatRadioButtons and a RadioGroup. bind finds them
 * by ID in the order rb_sl, rb_tp, rg_tp_sl and, on the first miss, throws a NullPointerException
 * naming that ID. Otherwise it returns a binding whose final fields never change.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class FragmentHistoryPickerTpSlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton slButton;

  @NonNull
  public final AppCompatRadioButton tpButton;

  @NonNull
  public final RadioGroup tpSlGroup;

  private FragmentHistoryPickerTpSlBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton slButton, @NonNull AppCompatRadioButton tpButton,
      @NonNull RadioGroup tpSlGroup) {
    this.rootView = rootView;
    this.slButton = slButton;
    this.tpButton = tpButton;
    this.tpSlGroup = tpSlGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPickerTpSlBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value, the ID just tried, is still in scope
    // after a break.
    int id;
    missingId: {
      id = R.id.rb_sl;
      AppCompatRadioButton slButton = ViewBindings.findChildViewById(rootView, id);
      if (slButton == null) {
        break missingId;
      }

      id = R.id.rb_tp;
      AppCompatRadioButton tpButton = ViewBindings.findChildViewById(rootView, id);
      if (tpButton == null) {
        break missingId;
      }

      id = R.id.rg_tp_sl;
      RadioGroup tpSlGroup = ViewBindings.findChildViewById(rootView, id);
      if (tpSlGroup == null) {
        break missingId;
      }

      // Every lookup succeeded here; casting the root throws ClassCastException if it is not a
      // LinearLayout.
      return new FragmentHistoryPickerTpSlBinding((LinearLayout) rootView, slButton, tpButton,
          tpSlGroup);
    }
    // Example: with rb_tp absent, id still holds R.id.rb_tp, so its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
