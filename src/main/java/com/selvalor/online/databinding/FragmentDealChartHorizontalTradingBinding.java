/*
 * Wraps the trading panel of the horizontal chart layout: an amount EditText with minus and plus
 * FrameLayouts, buy, sell and stop-loss/take-profit controls, a volume-limit label, two subtitles
 * and a divider view, all under a LinearLayout root. inflate builds the tree from
 * R.layout.fragment_deal_chart_horizontal_trading and passes it to bind. bind runs eleven lookups
 * by id and returns only when all eleven succeed. Otherwise it throws and names the first child it
 * could not find.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class FragmentDealChartHorizontalTradingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final FrameLayout flMinus;

  @NonNull
  public final FrameLayout flPlus;

  /**
   * This is a child LinearLayout found by id, separate from rootView.
   */
  @NonNull
  public final LinearLayout llAmountTop;

  @NonNull
  public final SuperTextView stvBuy;

  @NonNull
  public final SuperTextView stvSell;

  @NonNull
  public final SuperTextView stvSlTp;

  @NonNull
  public final TextView tvPopupVolumesLimit;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final View vAmountSplit;

  /**
   * Stores the twelve views without checks. Only bind guarantees that they come from the same
   * inflated tree.
   */
  public FragmentDealChartHorizontalTradingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmount, @NonNull FrameLayout flMinus, @NonNull FrameLayout flPlus,
      @NonNull LinearLayout llAmountTop, @NonNull SuperTextView stvBuy,
      @NonNull SuperTextView stvSell, @NonNull SuperTextView stvSlTp,
      @NonNull TextView tvPopupVolumesLimit, @NonNull TextView tvSubtitle1,
      @NonNull TextView tvSubtitle2, @NonNull View vAmountSplit) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.flMinus = flMinus;
    this.flPlus = flPlus;
    this.llAmountTop = llAmountTop;
    this.stvBuy = stvBuy;
    this.stvSell = stvSell;
    this.stvSlTp = stvSlTp;
    this.tvPopupVolumesLimit = tvPopupVolumesLimit;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.vAmountSplit = vAmountSplit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealChartHorizontalTradingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealChartHorizontalTradingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree. If attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.fragment_deal_chart_horizontal_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is etAmount, flMinus, flPlus, llAmountTop, stvBuy, stvSell, stvSlTp,
   * tvPopupVolumesLimit, tvSubtitle1, tvSubtitle2 and then v_amount_split. Only the first absent
   * id in this order is ever reported.
   */
  @NonNull
  public static FragmentDealChartHorizontalTradingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.flMinus;
      FrameLayout flMinus = ViewBindings.findChildViewById(rootView, id);
      if (flMinus == null) {
        break missingId;
      }

      id = R.id.flPlus;
      FrameLayout flPlus = ViewBindings.findChildViewById(rootView, id);
      if (flPlus == null) {
        break missingId;
      }

      id = R.id.llAmountTop;
      LinearLayout llAmountTop = ViewBindings.findChildViewById(rootView, id);
      if (llAmountTop == null) {
        break missingId;
      }

      id = R.id.stvBuy;
      SuperTextView stvBuy = ViewBindings.findChildViewById(rootView, id);
      if (stvBuy == null) {
        break missingId;
      }

      id = R.id.stvSell;
      SuperTextView stvSell = ViewBindings.findChildViewById(rootView, id);
      if (stvSell == null) {
        break missingId;
      }

      id = R.id.stvSlTp;
      SuperTextView stvSlTp = ViewBindings.findChildViewById(rootView, id);
      if (stvSlTp == null) {
        break missingId;
      }

      id = R.id.tvPopupVolumesLimit;
      TextView tvPopupVolumesLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupVolumesLimit == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      // Unlike the other children, this id is written in snake case, while the field keeps the
      // camel-case name vAmountSplit.
      id = R.id.v_amount_split;
      View vAmountSplit = ViewBindings.findChildViewById(rootView, id);
      if (vAmountSplit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. It is reached
      // only after all eleven children are found.
      return new FragmentDealChartHorizontalTradingBinding((LinearLayout) rootView, etAmount,
          flMinus, flPlus, llAmountTop, stvBuy, stvSell, stvSlTp, tvPopupVolumesLimit, tvSubtitle1,
          tvSubtitle2, vAmountSplit);
    }
    // For example, if stvBuy is present but stvSell is absent, the break leaves id set to
    // R.id.stvSell, so the exception names stvSell even if later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
