/*
 * Holds typed references to the root LinearLayout and seven of its descendant views in the
 * fragment_calculator_financial_range_group layout: two radio buttons, their radio group, three
 * text views and a HeightViewPager. Both inflate overloads end in bind. bind looks up every child
 * by id in a fixed order and passes them all to the constructor, so a binding is only returned
 * once every child was found. If a child is missing, bind throws an exception that names the first
 * id it could not find.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.HeightViewPager;

public final class FragmentCalculatorFinancialRangeGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.rbRangeEnd. The start button below comes from R.id.rbRangeStart and the group
   * from R.id.rgRange.
   */
  @NonNull
  public final AppCompatRadioButton rangeEndButton;

  @NonNull
  public final AppCompatRadioButton rangeStartButton;

  @NonNull
  public final RadioGroup rangeGroup;

  @NonNull
  public final TextView rangeToText;

  @NonNull
  public final TextView rangeTotalText;

  @NonNull
  public final TextView rangeTotalValueText;

  /**
   * Bound from R.id.vpRange.
   */
  @NonNull
  public final HeightViewPager rangePager;

  public FragmentCalculatorFinancialRangeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rangeEndButton,
      @NonNull AppCompatRadioButton rangeStartButton, @NonNull RadioGroup rangeGroup,
      @NonNull TextView rangeToText, @NonNull TextView rangeTotalText,
      @NonNull TextView rangeTotalValueText, @NonNull HeightViewPager rangePager) {
    // Only stores the references. The @NonNull annotations are not checked at run time; presence
    // is enforced in bind.
    this.rootView = rootView;
    this.rangeEndButton = rangeEndButton;
    this.rangeStartButton = rangeStartButton;
    this.rangeGroup = rangeGroup;
    this.rangeToText = rangeToText;
    this.rangeTotalText = rangeTotalText;
    this.rangeTotalValueText = rangeTotalValueText;
    this.rangePager = rangePager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorFinancialRangeGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorFinancialRangeGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be generated from it. Attaching is
    // always false here and happens on the next line if asked for, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calculator_financial_range_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorFinancialRangeGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. For
    // example, if rgRange is absent, both buttons pass and the break happens with id equal to
    // R.id.rgRange.
    missingId: {
      id = R.id.rbRangeEnd;
      AppCompatRadioButton rangeEndButton = ViewBindings.findChildViewById(rootView, id);
      if (rangeEndButton == null) {
        break missingId;
      }

      id = R.id.rbRangeStart;
      AppCompatRadioButton rangeStartButton = ViewBindings.findChildViewById(rootView, id);
      if (rangeStartButton == null) {
        break missingId;
      }

      id = R.id.rgRange;
      RadioGroup rangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rangeGroup == null) {
        break missingId;
      }

      id = R.id.tvRangeTo;
      TextView rangeToText = ViewBindings.findChildViewById(rootView, id);
      if (rangeToText == null) {
        break missingId;
      }

      id = R.id.tvRangeTotal;
      TextView rangeTotalText = ViewBindings.findChildViewById(rootView, id);
      if (rangeTotalText == null) {
        break missingId;
      }

      id = R.id.tvRangeTotalValue;
      TextView rangeTotalValueText = ViewBindings.findChildViewById(rootView, id);
      if (rangeTotalValueText == null) {
        break missingId;
      }

      id = R.id.vpRange;
      HeightViewPager rangePager = ViewBindings.findChildViewById(rootView, id);
      if (rangePager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCalculatorFinancialRangeGroupBinding((LinearLayout) rootView,
          rangeEndButton, rangeStartButton, rangeGroup, rangeToText, rangeTotalText,
          rangeTotalValueText, rangePager);
    }
    // Converts the numeric id into its full package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
