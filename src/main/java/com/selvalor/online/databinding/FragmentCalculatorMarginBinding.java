/*
 * Holds typed references to the root FrameLayout and twenty-two of its descendant views in the
 * fragment_calculator_margin layout. These are an edit text, a recycler view, three
 * SuperTextViews, several image and text views, and two plain Views. Control always runs from an
 * inflate overload into bind, and from bind into the constructor. bind resolves each child by id
 * in the order written and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. The fields are final and set once, so the binding reflects the view tree
 * exactly as it was at bind time.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class FragmentCalculatorMarginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from R.id.etVolumes. Several field names differ from their ids, so check the id in bind
   * before renaming anything in the layout.
   */
  @NonNull
  public final EditText volumeEdit;

  /**
   * Bound from R.id.flIcon. iconImage comes from R.id.ivIcon and chartProfitImage from
   * R.id.ivChartProfit.
   */
  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final ImageView chartProfitImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * Bound from R.id.rvVolume.
   */
  @NonNull
  public final RecyclerView volumeList;

  /**
   * Bound from R.id.stvCalculate. The add and less buttons come from R.id.stvVolumeAdd and
   * R.id.stvVolumeLess.
   */
  @NonNull
  public final SuperTextView calculatorButton;

  @NonNull
  public final SuperTextView volumeAddButton;

  @NonNull
  public final SuperTextView volumeLessButton;

  /**
   * Bound from R.id.tvCalculatorMoney. The local variant below comes from
   * R.id.tvCalculatorMoneyLocal.
   */
  @NonNull
  public final TextView calculatorMoneyText;

  @NonNull
  public final TextView calculatorMoneyLocalText;

  @NonNull
  public final TextView chartDetailsText;

  @NonNull
  public final TextView chartNameText;

  @NonNull
  public final TextView chartPriceText;

  @NonNull
  public final TextView chartVarietiesProfitText;

  @NonNull
  public final TextView chartVarietiesProfitLossText;

  @NonNull
  public final TextView localText;

  @NonNull
  public final TextView marginText;

  @NonNull
  public final TextView selectSymbolText;

  @NonNull
  public final TextView selectVolumeText;

  @NonNull
  public final TextView symbolNameText;

  /**
   * Typed as plain View and bound from R.id.viewChart, so any view class placed under that id in
   * the layout satisfies the lookup. The same holds for symbolView and R.id.viewSymbol.
   */
  @NonNull
  public final View chartView;

  @NonNull
  public final View symbolView;

  public FragmentCalculatorMarginBinding(@NonNull FrameLayout rootView,
      @NonNull EditText volumeEdit, @NonNull FrameLayout iconLayout,
      @NonNull ImageView chartProfitImage, @NonNull ImageView iconImage,
      @NonNull RecyclerView volumeList, @NonNull SuperTextView calculatorButton,
      @NonNull SuperTextView volumeAddButton,
      @NonNull SuperTextView volumeLessButton, @NonNull TextView calculatorMoneyText,
      @NonNull TextView calculatorMoneyLocalText, @NonNull TextView chartDetailsText,
      @NonNull TextView chartNameText, @NonNull TextView chartPriceText,
      @NonNull TextView chartVarietiesProfitText, @NonNull TextView chartVarietiesProfitLossText,
      @NonNull TextView localText, @NonNull TextView marginText,
      @NonNull TextView selectSymbolText, @NonNull TextView selectVolumeText,
      @NonNull TextView symbolNameText, @NonNull View chartView, @NonNull View symbolView) {
    // Only assigns the twenty-three arguments in order. Nothing here checks them for null; bind is
    // the only place that guarantees each one was found.
    this.rootView = rootView;
    this.volumeEdit = volumeEdit;
    this.iconLayout = iconLayout;
    this.chartProfitImage = chartProfitImage;
    this.iconImage = iconImage;
    this.volumeList = volumeList;
    this.calculatorButton = calculatorButton;
    this.volumeAddButton = volumeAddButton;
    this.volumeLessButton = volumeLessButton;
    this.calculatorMoneyText = calculatorMoneyText;
    this.calculatorMoneyLocalText = calculatorMoneyLocalText;
    this.chartDetailsText = chartDetailsText;
    this.chartNameText = chartNameText;
    this.chartPriceText = chartPriceText;
    this.chartVarietiesProfitText = chartVarietiesProfitText;
    this.chartVarietiesProfitLossText = chartVarietiesProfitLossText;
    this.localText = localText;
    this.marginText = marginText;
    this.selectSymbolText = selectSymbolText;
    this.selectVolumeText = selectVolumeText;
    this.symbolNameText = symbolNameText;
    this.chartView = chartView;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given. The parent only supplies layout
    // params, and attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calculator_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, so a layout that lacks any required id fails at inflate
    // time rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorMarginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labelled block gives one exit for all twenty-two checks. Every lookup first writes its
    // id, so after a break the id variable names the view that was absent. For example, if only
    // tvMargin is missing, the fifteen lookups before it succeed and id is R.id.tvMargin when
    // control leaves the block.
    missingId: {
      id = R.id.etVolumes;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing with that id is found.
      EditText volumeEdit = ViewBindings.findChildViewById(rootView, id);
      if (volumeEdit == null) {
        break missingId;
      }

      id = R.id.flIcon;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.ivChartProfit;
      ImageView chartProfitImage = ViewBindings.findChildViewById(rootView, id);
      if (chartProfitImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rvVolume;
      RecyclerView volumeList = ViewBindings.findChildViewById(rootView, id);
      if (volumeList == null) {
        break missingId;
      }

      id = R.id.stvCalculate;
      SuperTextView calculatorButton = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton == null) {
        break missingId;
      }

      id = R.id.stvVolumeAdd;
      SuperTextView volumeAddButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeAddButton == null) {
        break missingId;
      }

      id = R.id.stvVolumeLess;
      SuperTextView volumeLessButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeLessButton == null) {
        break missingId;
      }

      id = R.id.tvCalculatorMoney;
      TextView calculatorMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (calculatorMoneyText == null) {
        break missingId;
      }

      id = R.id.tvCalculatorMoneyLocal;
      TextView calculatorMoneyLocalText = ViewBindings.findChildViewById(rootView, id);
      if (calculatorMoneyLocalText == null) {
        break missingId;
      }

      id = R.id.tvChartDetails;
      TextView chartDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailsText == null) {
        break missingId;
      }

      id = R.id.tvChartName;
      TextView chartNameText = ViewBindings.findChildViewById(rootView, id);
      if (chartNameText == null) {
        break missingId;
      }

      id = R.id.tvChartPrice;
      TextView chartPriceText = ViewBindings.findChildViewById(rootView, id);
      if (chartPriceText == null) {
        break missingId;
      }

      id = R.id.tvChartVarietiesProfit;
      TextView chartVarietiesProfitText = ViewBindings.findChildViewById(rootView, id);
      if (chartVarietiesProfitText == null) {
        break missingId;
      }

      id = R.id.tvChartVarietiesProfitLoss;
      TextView chartVarietiesProfitLossText = ViewBindings.findChildViewById(rootView, id);
      if (chartVarietiesProfitLossText == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      TextView localText = ViewBindings.findChildViewById(rootView, id);
      if (localText == null) {
        break missingId;
      }

      id = R.id.tvMargin;
      TextView marginText = ViewBindings.findChildViewById(rootView, id);
      if (marginText == null) {
        break missingId;
      }

      id = R.id.tvSelectSymbol;
      TextView selectSymbolText = ViewBindings.findChildViewById(rootView, id);
      if (selectSymbolText == null) {
        break missingId;
      }

      id = R.id.tvSelectVolume;
      TextView selectVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (selectVolumeText == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView symbolNameText = ViewBindings.findChildViewById(rootView, id);
      if (symbolNameText == null) {
        break missingId;
      }

      // Checked like the typed views. Any View under R.id.viewChart is accepted.
      id = R.id.viewChart;
      View chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.viewSymbol;
      View symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      // Only reached when all twenty-two lookups returned a view. The root is cast to FrameLayout,
      // which throws ClassCastException if the layout's root is another type.
      return new FragmentCalculatorMarginBinding((FrameLayout) rootView, volumeEdit, iconLayout,
          chartProfitImage, iconImage, volumeList, calculatorButton, volumeAddButton,
          volumeLessButton, calculatorMoneyText, calculatorMoneyLocalText, chartDetailsText,
          chartNameText, chartPriceText, chartVarietiesProfitText, chartVarietiesProfitLossText,
          localText, marginText, selectSymbolText, selectVolumeText, symbolNameText, chartView,
          symbolView);
    }
    // Looks up the readable name of the first missing id so that the message names the resource
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
