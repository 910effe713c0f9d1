/*
 * Keeps direct references to the views of the fragment_calculator_profit layout, so calling code
 * can reach them without repeated id lookups. A caller gets an instance from inflate, which
 * inflates the layout and hands its root to bind, or calls bind on a root it already has. bind
 * looks up 40 ids under the root in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. It passes 23 of the found views to the constructor,
 * which stores them in final fields, and then fills the 16 mutable fields on the new object before
 * returning it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCalculatorProfitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A second EditText, etVolume, is bound separately in the later group, and each needs its own id
   * in the layout.
   */
  @NonNull
  public final EditText etVolumes;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivChartProfit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvVolume;

  @NonNull
  public final SuperTextView stvCalculate;

  @NonNull
  public final SuperTextView stvVolumeAdd;

  @NonNull
  public final SuperTextView stvVolumeLess;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCalculatorMoney;

  @NonNull
  public final TextView tvCalculatorMoneyLocal;

  @NonNull
  public final TextView tvChartDetails;

  @NonNull
  public final TextView tvChartName;

  @NonNull
  public final TextView tvChartPrice;

  @NonNull
  public final TextView tvChartVarietiesProfit;

  @NonNull
  public final TextView tvChartVarietiesProfitLoss;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSelectSymbol;

  @NonNull
  public final TextView tvSelectVolume;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final View viewChart;

  @NonNull
  public final View viewSymbol;

  // The symbol, price and volume rows of the layout; bind sets them after construction.
  public TextView tvTitle;

  /**
   * Like the rest of this group it is not final, so later code can replace the reference, and
   * nothing here keeps it in step with the layout once bind has returned.
   */
  public View viewSymbolBg;

  public LinearLayout llSelectSymbol;

  public ImageView ivSymbolIcon;

  public TextView tvCurrentSymbol;

  public TextView tvSymbolDesc;

  public TextView tvGoTrade;

  public TextView tvPrice;

  public TextView tvValueChange;

  public TextView tvPercentChange;

  public ImageView ivPriceTrend;

  public SuperTextView ivVolumeMinus;

  public EditText etVolume;

  public SuperTextView ivVolumePlus;

  public TextView tvCurrency;

  public TextView tvProfitCurrency;

  /**
   * Only stores references and checks nothing, so the NonNull annotations are a contract that bind
   * upholds by leaving early on any null lookup; an instance built here directly keeps its 16
   * non-final fields null.
   */
  public FragmentCalculatorProfitBinding(@NonNull FrameLayout rootView, @NonNull EditText etVolumes,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivChartProfit, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvVolume, @NonNull SuperTextView stvCalculate,
      @NonNull SuperTextView stvVolumeAdd, @NonNull SuperTextView stvVolumeLess,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCalculatorMoney,
      @NonNull TextView tvCalculatorMoneyLocal, @NonNull TextView tvChartDetails,
      @NonNull TextView tvChartName, @NonNull TextView tvChartPrice,
      @NonNull TextView tvChartVarietiesProfit, @NonNull TextView tvChartVarietiesProfitLoss,
      @NonNull TextView tvLocal, @NonNull TextView tvProfit, @NonNull TextView tvSelectSymbol,
      @NonNull TextView tvSelectVolume, @NonNull TextView tvSymbolName, @NonNull View viewChart,
      @NonNull View viewSymbol) {
    this.rootView = rootView;
    this.etVolumes = etVolumes;
    this.flIcon = flIcon;
    this.ivChartProfit = ivChartProfit;
    this.ivIcon = ivIcon;
    this.rvVolume = rvVolume;
    this.stvCalculate = stvCalculate;
    this.stvVolumeAdd = stvVolumeAdd;
    this.stvVolumeLess = stvVolumeLess;
    this.tabLayout = tabLayout;
    this.tvCalculatorMoney = tvCalculatorMoney;
    this.tvCalculatorMoneyLocal = tvCalculatorMoneyLocal;
    this.tvChartDetails = tvChartDetails;
    this.tvChartName = tvChartName;
    this.tvChartPrice = tvChartPrice;
    this.tvChartVarietiesProfit = tvChartVarietiesProfit;
    this.tvChartVarietiesProfitLoss = tvChartVarietiesProfitLoss;
    this.tvLocal = tvLocal;
    this.tvProfit = tvProfit;
    this.tvSelectSymbol = tvSelectSymbol;
    this.tvSelectVolume = tvSelectVolume;
    this.tvSymbolName = tvSymbolName;
    this.viewChart = viewChart;
    this.viewSymbol = viewSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same FrameLayout that bind received, which inflate has already added to the
    // parent when asked to attach.
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container until something adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so that it returns the layout root itself rather
    // than the parent; a non-null parent still supplies layout parameters to the root.
    View root = inflater.inflate(R.layout.fragment_calculator_profit, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorProfitBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the absent view, and
    // the code after the block turns it into the message.
    int id;
    // Reaching the end of this labelled block is the only success path; every null lookup breaks
    // out and falls through to the throw.
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so if both etVolumes and tvProfit
      // are absent only etVolumes is reported.
      id = R.id.etVolumes;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the root is not a ViewGroup, so with such a root this first lookup already fails.
      EditText etVolumes = ViewBindings.findChildViewById(rootView, id);
      if (etVolumes == null) {
        break missingId;
      }

      // Required like every other id here, so a layout without flContainer fails to bind even
      // though no field of the binding holds it.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.ivChartProfit;
      ImageView ivChartProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivChartProfit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvVolume;
      RecyclerView rvVolume = ViewBindings.findChildViewById(rootView, id);
      if (rvVolume == null) {
        break missingId;
      }

      id = R.id.stvCalculate;
      SuperTextView stvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (stvCalculate == null) {
        break missingId;
      }

      id = R.id.stvVolumeAdd;
      SuperTextView stvVolumeAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvVolumeAdd == null) {
        break missingId;
      }

      id = R.id.stvVolumeLess;
      SuperTextView stvVolumeLess = ViewBindings.findChildViewById(rootView, id);
      if (stvVolumeLess == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCalculatorMoney;
      TextView tvCalculatorMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatorMoney == null) {
        break missingId;
      }

      id = R.id.tvCalculatorMoneyLocal;
      TextView tvCalculatorMoneyLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatorMoneyLocal == null) {
        break missingId;
      }

      id = R.id.tvChartDetails;
      TextView tvChartDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDetails == null) {
        break missingId;
      }

      id = R.id.tvChartName;
      TextView tvChartName = ViewBindings.findChildViewById(rootView, id);
      if (tvChartName == null) {
        break missingId;
      }

      id = R.id.tvChartPrice;
      TextView tvChartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPrice == null) {
        break missingId;
      }

      id = R.id.tvChartVarietiesProfit;
      TextView tvChartVarietiesProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvChartVarietiesProfit == null) {
        break missingId;
      }

      id = R.id.tvChartVarietiesProfitLoss;
      TextView tvChartVarietiesProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvChartVarietiesProfitLoss == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvSelectSymbol;
      TextView tvSelectSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSymbol == null) {
        break missingId;
      }

      id = R.id.tvSelectVolume;
      TextView tvSelectVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVolume == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.viewChart;
      View viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.viewSymbol;
      View viewSymbol = ViewBindings.findChildViewById(rootView, id);
      if (viewSymbol == null) {
        break missingId;
      }

      // The views from here on go into the mutable fields, but they are just as required: a
      // missing tvTitle fails the whole bind.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSymbolBg;
      View viewSymbolBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSymbolBg == null) {
        break missingId;
      }

      id = R.id.llSelectSymbol;
      LinearLayout llSelectSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSymbol == null) {
        break missingId;
      }

      id = R.id.ivSymbolIcon;
      ImageView ivSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolIcon == null) {
        break missingId;
      }

      id = R.id.tvCurrentSymbol;
      TextView tvCurrentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSymbol == null) {
        break missingId;
      }

      id = R.id.tvSymbolDesc;
      TextView tvSymbolDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolDesc == null) {
        break missingId;
      }

      id = R.id.tvGoTrade;
      TextView tvGoTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTrade == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvValueChange;
      TextView tvValueChange = ViewBindings.findChildViewById(rootView, id);
      if (tvValueChange == null) {
        break missingId;
      }

      id = R.id.tvPercentChange;
      TextView tvPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentChange == null) {
        break missingId;
      }

      id = R.id.ivPriceTrend;
      ImageView ivPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceTrend == null) {
        break missingId;
      }

      id = R.id.ivVolumeMinus;
      // Fetched as a SuperTextView; if the layout declares another class under this id, the
      // implicit cast throws ClassCastException instead of the missing-view exception.
      SuperTextView ivVolumeMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeMinus == null) {
        break missingId;
      }

      id = R.id.etVolume;
      EditText etVolume = ViewBindings.findChildViewById(rootView, id);
      if (etVolume == null) {
        break missingId;
      }

      id = R.id.ivVolumePlus;
      SuperTextView ivVolumePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumePlus == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvProfitCurrency;
      TextView tvProfitCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitCurrency == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all 40 lookups succeed, so a root of another class
      // still has its children checked first and then fails here.
      FragmentCalculatorProfitBinding binding = new FragmentCalculatorProfitBinding((FrameLayout) rootView, etVolumes, flIcon,
          ivChartProfit, ivIcon, rvVolume, stvCalculate, stvVolumeAdd, stvVolumeLess, tabLayout,
          tvCalculatorMoney, tvCalculatorMoneyLocal, tvChartDetails, tvChartName, tvChartPrice,
          tvChartVarietiesProfit, tvChartVarietiesProfitLoss, tvLocal, tvProfit, tvSelectSymbol,
          tvSelectVolume, tvSymbolName, viewChart, viewSymbol);
      // These assignments finish before the binding is returned, so callers of bind never see the
      // later fields null.
      binding.tvTitle = tvTitle;
      binding.viewSymbolBg = viewSymbolBg;
      binding.llSelectSymbol = llSelectSymbol;
      binding.ivSymbolIcon = ivSymbolIcon;
      binding.tvCurrentSymbol = tvCurrentSymbol;
      binding.tvSymbolDesc = tvSymbolDesc;
      binding.tvGoTrade = tvGoTrade;
      binding.tvPrice = tvPrice;
      binding.tvValueChange = tvValueChange;
      binding.tvPercentChange = tvPercentChange;
      binding.ivPriceTrend = ivPriceTrend;
      binding.ivVolumeMinus = ivVolumeMinus;
      binding.etVolume = etVolume;
      binding.ivVolumePlus = ivVolumePlus;
      binding.tvCurrency = tvCurrency;
      binding.tvProfitCurrency = tvProfitCurrency;
      return binding;
    }
    // Reached only through a break; getResourceName turns the integer id into a package:type/entry
    // string, so a missing tvLocal gives a message ending in :id/tvLocal, and an id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller guarding against a mismatched
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
