/*
 * Binds the views of the activity_calculator_financial layout into final fields so callers work
 * with typed references. The inflate path builds the tree from the layout resource and always ends
 * in bind, which checks every required ID under the root in a fixed order. It stops at the first
 * lookup that comes back null and reports that ID by resource name in a NullPointerException. Only
 * a tree that has every ID, with a LinearLayout at its root, yields an instance.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

/**
 * Holds no state beyond the view references set in its constructor, and no method here changes
 * them.
 */
public final class ActivityCalculatorFinancialBinding implements ViewBinding {
  /**
   * Always the LinearLayout that bind received; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain EditText, so any EditText subclass under the etAmountValue ID passes bind,
   * but a view that is not an EditText makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText etAmountValue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCycle;

  @NonNull
  public final LinearLayout llFormula;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAnnualized;

  @NonNull
  public final TextView tvAnnualizedValue;

  @NonNull
  public final TextView tvCalculate;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvCycleDateValue;

  @NonNull
  public final TextView tvCycleValue;

  @NonNull
  public final TextView tvDailyReturn;

  @NonNull
  public final TextView tvDailyReturnValue;

  @NonNull
  public final TextView tvExpectedTotalReturn;

  @NonNull
  public final TextView tvExpectedTotalReturnValue;

  @NonNull
  public final TextView tvFormula;

  @NonNull
  public final TextView tvRevenueCurrency;

  @NonNull
  public final TextView tvTitle;

  public ActivityCalculatorFinancialBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmountValue, @NonNull ImageView ivBack, @NonNull ImageView ivCycle,
      @NonNull LinearLayout llFormula, @NonNull TextView tvAmount, @NonNull TextView tvAnnualized,
      @NonNull TextView tvAnnualizedValue, @NonNull TextView tvCalculate, @NonNull TextView tvCycle,
      @NonNull TextView tvCycleDateValue, @NonNull TextView tvCycleValue,
      @NonNull TextView tvDailyReturn, @NonNull TextView tvDailyReturnValue,
      @NonNull TextView tvExpectedTotalReturn, @NonNull TextView tvExpectedTotalReturnValue,
      @NonNull TextView tvFormula, @NonNull TextView tvRevenueCurrency, @NonNull TextView tvTitle) {
    // Parameters map one to one onto fields; bind supplies them in the same order, so reordering
    // one list without the other would swap views between fields.
    this.rootView = rootView;
    this.etAmountValue = etAmountValue;
    this.ivBack = ivBack;
    this.ivCycle = ivCycle;
    this.llFormula = llFormula;
    this.tvAmount = tvAmount;
    this.tvAnnualized = tvAnnualized;
    this.tvAnnualizedValue = tvAnnualizedValue;
    this.tvCalculate = tvCalculate;
    this.tvCycle = tvCycle;
    this.tvCycleDateValue = tvCycleDateValue;
    this.tvCycleValue = tvCycleValue;
    this.tvDailyReturn = tvDailyReturn;
    this.tvDailyReturnValue = tvDailyReturnValue;
    this.tvExpectedTotalReturn = tvExpectedTotalReturn;
    this.tvExpectedTotalReturnValue = tvExpectedTotalReturnValue;
    this.tvFormula = tvFormula;
    this.tvRevenueCurrency = tvRevenueCurrency;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Meets the ViewBinding contract by exposing the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is requested, because with true
    // LayoutInflater would return the parent instead of the layout's root. Passing parent still
    // gives the root layout params for that container.
    View root = inflater.inflate(R.layout.activity_calculator_financial, parent, false);
    // The manual addView needs a non-null parent; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any ID missing from the inflated layout surfaces here as bind's exception.
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorFinancialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every null check breaks to the code after this block, and id is reassigned just before each
    // lookup. So when tvCycle is absent but etAmountValue through tvCalculate are found, the throw
    // reports tvCycle and skips the later IDs.
    missingId: {
      id = R.id.etAmountValue;
      EditText etAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (etAmountValue == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCycle;
      ImageView ivCycle = ViewBindings.findChildViewById(rootView, id);
      if (ivCycle == null) {
        break missingId;
      }

      id = R.id.llFormula;
      LinearLayout llFormula = ViewBindings.findChildViewById(rootView, id);
      if (llFormula == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAnnualized;
      TextView tvAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualized == null) {
        break missingId;
      }

      id = R.id.tvAnnualizedValue;
      TextView tvAnnualizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualizedValue == null) {
        break missingId;
      }

      id = R.id.tvCalculate;
      TextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      id = R.id.tvCycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tvCycleDateValue;
      TextView tvCycleDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleDateValue == null) {
        break missingId;
      }

      id = R.id.tvCycleValue;
      TextView tvCycleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleValue == null) {
        break missingId;
      }

      id = R.id.tvDailyReturn;
      TextView tvDailyReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyReturn == null) {
        break missingId;
      }

      id = R.id.tvDailyReturnValue;
      TextView tvDailyReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyReturnValue == null) {
        break missingId;
      }

      id = R.id.tvExpectedTotalReturn;
      TextView tvExpectedTotalReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedTotalReturn == null) {
        break missingId;
      }

      id = R.id.tvExpectedTotalReturnValue;
      TextView tvExpectedTotalReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedTotalReturnValue == null) {
        break missingId;
      }

      id = R.id.tvFormula;
      TextView tvFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvFormula == null) {
        break missingId;
      }

      id = R.id.tvRevenueCurrency;
      TextView tvRevenueCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueCurrency == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. A root that is not a LinearLayout still fails at this
      // cast with ClassCastException.
      return new ActivityCalculatorFinancialBinding((LinearLayout) rootView, etAmountValue, ivBack,
          ivCycle, llFormula, tvAmount, tvAnnualized, tvAnnualizedValue, tvCalculate, tvCycle,
          tvCycleDateValue, tvCycleValue, tvDailyReturn, tvDailyReturnValue, tvExpectedTotalReturn,
          tvExpectedTotalReturnValue, tvFormula, tvRevenueCurrency, tvTitle);
    }
    // The ID left in id is turned into its full resource name so the exception text says which
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses String.concat on a fixed prefix; getResourceName does not return null for a found ID,
    // so the message always ends with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
