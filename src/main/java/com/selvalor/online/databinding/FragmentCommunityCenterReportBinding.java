/*
 * Binds the fragment_community_center_report layout to typed fields for its pie, line and bar
 * charts, their title rows and frames, the placeholder views, many text views, and the llEmpty and
 * llContent containers. inflate builds the tree from that layout, optionally adds it to a parent
 * and passes the root to bind. bind looks up every id in a fixed order and builds the instance
 * from 46 views through the private constructor. It then fills seven non-final chart fields before
 * returning. The first id not found stops bind with a NullPointerException naming that resource,
 * so the layout must contain every id bind asks for.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.selvalor.online.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Every instance therefore
 * has all of its view fields set by the time a caller sees it.
 */
public final class FragmentCommunityCenterReportBinding implements ViewBinding {
  /**
   * This is the inflated layout's root, returned by getRoot. bind casts it to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the PieChart found under the chartBreedPreference id. Its title row and frame
   * container are the two fields that follow.
   */
  @NonNull
  public final PieChart chartBreedPreference;

  @NonNull
  public final RelativeLayout rlBreedPreferenceTitle;

  @NonNull
  public final FrameLayout flBreedPreferenceChart;

  @NonNull
  public final ConstraintLayout clGrowingUpInfo;

  @NonNull
  public final FrameLayout flGrowingUpChart;

  @NonNull
  public final RelativeLayout rlGrowingUp;

  @NonNull
  public final TextView tvGrowingUpTitle;

  @NonNull
  public final TextView tvGrowingUpSubtitle;

  @NonNull
  public final LinearLayout llGrowingUpInfo;

  @NonNull
  public final TextView tvGrowingUpInfo;

  /**
   * Fields typed plain View accept whatever view class the layout uses for that id. Only the id
   * has to match for bind to succeed.
   */
  @NonNull
  public final View viewGrowingUpChartPlaceholder;

  @NonNull
  public final View viewGrowingUpTextPlaceholder;

  @NonNull
  public final ImageView ivGrowingUp;

  @NonNull
  public final View viewGrowingUpTitle;

  /**
   * Each of the four numbered placeholders is looked up separately. A missing one stops bind like
   * any other required view.
   */
  @NonNull
  public final View viewTradeDataPlaceholder1;

  @NonNull
  public final View viewTradeDataPlaceholder2;

  @NonNull
  public final View viewTradeDataPlaceholder3;

  @NonNull
  public final View viewTradeDataPlaceholder4;

  @NonNull
  public final TextView tvCloseoutPl;

  @NonNull
  public final TextView tvTradeAmount;

  @NonNull
  public final TextView tvAverageProfit;

  @NonNull
  public final TextView tvAverageTime;

  @NonNull
  public final TextView tvWinningRate;

  @NonNull
  public final TextView tvAverageLoss;

  @NonNull
  public final TextView tvWeeklyProfitLossTitle;

  @NonNull
  public final TextView tvWeeklyProfitLossSubtitle;

  @NonNull
  public final View viewWeeklyProfitLossChartPlaceholder;

  @NonNull
  public final LinearLayout llWeeklyProfitLossInfo;

  @NonNull
  public final View viewWeeklyProfitLossTextPlaceholder;

  /**
   * These two are plain Views found under their own ids. The code here gives them no content; it
   * only holds the references.
   */
  @NonNull
  public final View viewWeeklyProfitColor;

  @NonNull
  public final View viewWeeklyLossColor;

  @NonNull
  public final TextView tvWeeklyProfitLossInfoProfit;

  @NonNull
  public final TextView tvWeeklyProfitLossInfoLoss;

  @NonNull
  public final TextView tvTradeVolumeTitle;

  @NonNull
  public final View viewTradeVolumeChartPlaceholder;

  @NonNull
  public final View viewTradeVolumeTextPlaceholder;

  @NonNull
  public final LinearLayout llTradeVolumeInfo;

  @NonNull
  public final TextView tvTradeVolumeInfo;

  @NonNull
  public final TextView tvBreedPreferenceTitle;

  // The report's chart views and their title rows; bind sets them after construction.
  public LineChart growingUpChart;
  public RelativeLayout rlTradeVolumeTitle;
  public FrameLayout flTradeVolumeChart;
  public BarChart tradeVolumeChart;
  public RelativeLayout rlWeeklyProfitLossTitle;
  public FrameLayout flWeeklyProfitLossChart;
  public BarChart weeklyProfitLossChart;

  /**
   * The final fields resume here and still follow the constructor's parameter order, which skips
   * the seven chart fields above.
   */
  @NonNull
  public final TextView tvBreedPreferenceSubtitle;

  @NonNull
  public final TextView tvBreedPreferenceInfo;

  @NonNull
  public final View viewBreedPreferencePlaceholder;

  /**
   * llEmpty and llContent are both required by bind. The layout must therefore define both ids
   * even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvEmptyButton;

  /**
   * Arguments are positional and many share the same type, such as TextView or View. Two swapped
   * arguments of one type compile without error but bind the wrong views, so the order here and at
   * the call in bind must stay identical.
   */
  private FragmentCommunityCenterReportBinding(@NonNull FrameLayout rootView, @NonNull PieChart chartBreedPreference, @NonNull RelativeLayout rlBreedPreferenceTitle, @NonNull FrameLayout flBreedPreferenceChart, @NonNull ConstraintLayout clGrowingUpInfo, @NonNull FrameLayout flGrowingUpChart, @NonNull RelativeLayout rlGrowingUp, @NonNull TextView tvGrowingUpTitle, @NonNull TextView tvGrowingUpSubtitle, @NonNull LinearLayout llGrowingUpInfo, @NonNull TextView tvGrowingUpInfo, @NonNull View viewGrowingUpChartPlaceholder, @NonNull View viewGrowingUpTextPlaceholder, @NonNull ImageView ivGrowingUp, @NonNull View viewGrowingUpTitle, @NonNull View viewTradeDataPlaceholder1, @NonNull View viewTradeDataPlaceholder2, @NonNull View viewTradeDataPlaceholder3, @NonNull View viewTradeDataPlaceholder4, @NonNull TextView tvCloseoutPl, @NonNull TextView tvTradeAmount, @NonNull TextView tvAverageProfit, @NonNull TextView tvAverageTime, @NonNull TextView tvWinningRate, @NonNull TextView tvAverageLoss, @NonNull TextView tvWeeklyProfitLossTitle, @NonNull TextView tvWeeklyProfitLossSubtitle, @NonNull View viewWeeklyProfitLossChartPlaceholder, @NonNull LinearLayout llWeeklyProfitLossInfo, @NonNull View viewWeeklyProfitLossTextPlaceholder, @NonNull View viewWeeklyProfitColor, @NonNull View viewWeeklyLossColor, @NonNull TextView tvWeeklyProfitLossInfoProfit, @NonNull TextView tvWeeklyProfitLossInfoLoss, @NonNull TextView tvTradeVolumeTitle, @NonNull View viewTradeVolumeChartPlaceholder, @NonNull View viewTradeVolumeTextPlaceholder, @NonNull LinearLayout llTradeVolumeInfo, @NonNull TextView tvTradeVolumeInfo, @NonNull TextView tvBreedPreferenceTitle, @NonNull TextView tvBreedPreferenceSubtitle, @NonNull TextView tvBreedPreferenceInfo, @NonNull View viewBreedPreferencePlaceholder, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llContent, @NonNull TextView tvEmptyContent, @NonNull TextView tvEmptyButton) {
    // Each line stores a reference to a view from the inflated tree. The binding holds no copies,
    // so changes made through these fields appear on screen.
    this.rootView = rootView;
    this.chartBreedPreference = chartBreedPreference;
    this.rlBreedPreferenceTitle = rlBreedPreferenceTitle;
    this.flBreedPreferenceChart = flBreedPreferenceChart;
    this.clGrowingUpInfo = clGrowingUpInfo;
    this.flGrowingUpChart = flGrowingUpChart;
    this.rlGrowingUp = rlGrowingUp;
    this.tvGrowingUpTitle = tvGrowingUpTitle;
    this.tvGrowingUpSubtitle = tvGrowingUpSubtitle;
    this.llGrowingUpInfo = llGrowingUpInfo;
    this.tvGrowingUpInfo = tvGrowingUpInfo;
    this.viewGrowingUpChartPlaceholder = viewGrowingUpChartPlaceholder;
    this.viewGrowingUpTextPlaceholder = viewGrowingUpTextPlaceholder;
    this.ivGrowingUp = ivGrowingUp;
    this.viewGrowingUpTitle = viewGrowingUpTitle;
    this.viewTradeDataPlaceholder1 = viewTradeDataPlaceholder1;
    this.viewTradeDataPlaceholder2 = viewTradeDataPlaceholder2;
    this.viewTradeDataPlaceholder3 = viewTradeDataPlaceholder3;
    this.viewTradeDataPlaceholder4 = viewTradeDataPlaceholder4;
    this.tvCloseoutPl = tvCloseoutPl;
    this.tvTradeAmount = tvTradeAmount;
    this.tvAverageProfit = tvAverageProfit;
    this.tvAverageTime = tvAverageTime;
    this.tvWinningRate = tvWinningRate;
    this.tvAverageLoss = tvAverageLoss;
    this.tvWeeklyProfitLossTitle = tvWeeklyProfitLossTitle;
    this.tvWeeklyProfitLossSubtitle = tvWeeklyProfitLossSubtitle;
    this.viewWeeklyProfitLossChartPlaceholder = viewWeeklyProfitLossChartPlaceholder;
    this.llWeeklyProfitLossInfo = llWeeklyProfitLossInfo;
    this.viewWeeklyProfitLossTextPlaceholder = viewWeeklyProfitLossTextPlaceholder;
    this.viewWeeklyProfitColor = viewWeeklyProfitColor;
    this.viewWeeklyLossColor = viewWeeklyLossColor;
    this.tvWeeklyProfitLossInfoProfit = tvWeeklyProfitLossInfoProfit;
    this.tvWeeklyProfitLossInfoLoss = tvWeeklyProfitLossInfoLoss;
    this.tvTradeVolumeTitle = tvTradeVolumeTitle;
    this.viewTradeVolumeChartPlaceholder = viewTradeVolumeChartPlaceholder;
    this.viewTradeVolumeTextPlaceholder = viewTradeVolumeTextPlaceholder;
    this.llTradeVolumeInfo = llTradeVolumeInfo;
    this.tvTradeVolumeInfo = tvTradeVolumeInfo;
    this.tvBreedPreferenceTitle = tvBreedPreferenceTitle;
    this.tvBreedPreferenceSubtitle = tvBreedPreferenceSubtitle;
    this.tvBreedPreferenceInfo = tvBreedPreferenceInfo;
    this.viewBreedPreferencePlaceholder = viewBreedPreferencePlaceholder;
    this.llEmpty = llEmpty;
    this.llContent = llContent;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyButton = tvEmptyButton;
  }

  /**
   * This narrows ViewBinding's View return type to FrameLayout. Callers can then use FrameLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the root gets no layout params from a parent. The caller
   * must add it to a container itself.
   */
  @NonNull
  public static FragmentCommunityCenterReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityCenterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent. That root is what bind needs in both branches.
    View root = inflater.inflate(R.layout.fragment_community_center_report, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child. It runs only when attachToParent is
      // true, after inflation has completed.
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so both paths yield equal
    // bindings.
    return bind(root);
  }

  /**
   * bind walks the ids one at a time in this fixed order. The first id missing under rootView
   * decides the error message; later ids are never checked.
   */
  @NonNull
  public static FragmentCommunityCenterReportBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block so it survives a break. The throw at the end
    // reads the id of the failed lookup.
    int id;
    missingId: {
      // The PieChart is checked first, so a layout lacking it fails here even if other ids are
      // also absent.
      id = R.id.chartBreedPreference;
      // findChildViewById is generic, and the assignment casts to the local's type. If the id
      // belongs to a view of another class, a ClassCastException occurs here instead of the
      // NullPointerException below.
      PieChart chartBreedPreference = ViewBindings.findChildViewById(rootView, id);
      if (chartBreedPreference == null) {
        break missingId;
      }

      id = R.id.rlBreedPreferenceTitle;
      RelativeLayout rlBreedPreferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBreedPreferenceTitle == null) {
        break missingId;
      }

      id = R.id.flBreedPreferenceChart;
      FrameLayout flBreedPreferenceChart = ViewBindings.findChildViewById(rootView, id);
      if (flBreedPreferenceChart == null) {
        break missingId;
      }

      // clGrowingUpInfo must be a ConstraintLayout, or the cast in this assignment fails as
      // described above.
      id = R.id.clGrowingUpInfo;
      ConstraintLayout clGrowingUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGrowingUpInfo == null) {
        break missingId;
      }

      id = R.id.flGrowingUpChart;
      FrameLayout flGrowingUpChart = ViewBindings.findChildViewById(rootView, id);
      if (flGrowingUpChart == null) {
        break missingId;
      }

      id = R.id.rlGrowingUp;
      RelativeLayout rlGrowingUp = ViewBindings.findChildViewById(rootView, id);
      if (rlGrowingUp == null) {
        break missingId;
      }

      id = R.id.tvGrowingUpTitle;
      TextView tvGrowingUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowingUpTitle == null) {
        break missingId;
      }

      id = R.id.tvGrowingUpSubtitle;
      TextView tvGrowingUpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowingUpSubtitle == null) {
        break missingId;
      }

      id = R.id.llGrowingUpInfo;
      LinearLayout llGrowingUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGrowingUpInfo == null) {
        break missingId;
      }

      id = R.id.tvGrowingUpInfo;
      TextView tvGrowingUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowingUpInfo == null) {
        break missingId;
      }

      // The View-typed lookups from here only test for presence, since any view class satisfies a
      // View local.
      id = R.id.viewGrowingUpChartPlaceholder;
      View viewGrowingUpChartPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewGrowingUpChartPlaceholder == null) {
        break missingId;
      }

      id = R.id.viewGrowingUpTextPlaceholder;
      View viewGrowingUpTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewGrowingUpTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivGrowingUp;
      ImageView ivGrowingUp = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowingUp == null) {
        break missingId;
      }

      id = R.id.viewGrowingUpTitle;
      View viewGrowingUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGrowingUpTitle == null) {
        break missingId;
      }

      // The four trade data placeholders are fetched in numeric order. If only number 3 is
      // missing, the message names viewTradeDataPlaceholder3's resource.
      id = R.id.viewTradeDataPlaceholder1;
      View viewTradeDataPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTradeDataPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.viewTradeDataPlaceholder2;
      View viewTradeDataPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTradeDataPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.viewTradeDataPlaceholder3;
      View viewTradeDataPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTradeDataPlaceholder3 == null) {
        break missingId;
      }

      id = R.id.viewTradeDataPlaceholder4;
      View viewTradeDataPlaceholder4 = ViewBindings.findChildViewById(rootView, id);
      if (viewTradeDataPlaceholder4 == null) {
        break missingId;
      }

      // The six trade statistic text views that follow are each required. Each must be a TextView
      // or a subclass.
      id = R.id.tvCloseoutPl;
      TextView tvCloseoutPl = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseoutPl == null) {
        break missingId;
      }

      id = R.id.tvTradeAmount;
      TextView tvTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAmount == null) {
        break missingId;
      }

      id = R.id.tvAverageProfit;
      TextView tvAverageProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageProfit == null) {
        break missingId;
      }

      id = R.id.tvAverageTime;
      TextView tvAverageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTime == null) {
        break missingId;
      }

      id = R.id.tvWinningRate;
      TextView tvWinningRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningRate == null) {
        break missingId;
      }

      id = R.id.tvAverageLoss;
      TextView tvAverageLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageLoss == null) {
        break missingId;
      }

      // The weekly profit and loss title and subtitle are checked here. The rest of that group,
      // its title row, frame and BarChart, are fetched much later among the non-final fields.
      id = R.id.tvWeeklyProfitLossTitle;
      TextView tvWeeklyProfitLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyProfitLossTitle == null) {
        break missingId;
      }

      id = R.id.tvWeeklyProfitLossSubtitle;
      TextView tvWeeklyProfitLossSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyProfitLossSubtitle == null) {
        break missingId;
      }

      id = R.id.viewWeeklyProfitLossChartPlaceholder;
      View viewWeeklyProfitLossChartPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewWeeklyProfitLossChartPlaceholder == null) {
        break missingId;
      }

      id = R.id.llWeeklyProfitLossInfo;
      LinearLayout llWeeklyProfitLossInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklyProfitLossInfo == null) {
        break missingId;
      }

      id = R.id.viewWeeklyProfitLossTextPlaceholder;
      View viewWeeklyProfitLossTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewWeeklyProfitLossTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.viewWeeklyProfitColor;
      View viewWeeklyProfitColor = ViewBindings.findChildViewById(rootView, id);
      if (viewWeeklyProfitColor == null) {
        break missingId;
      }

      id = R.id.viewWeeklyLossColor;
      View viewWeeklyLossColor = ViewBindings.findChildViewById(rootView, id);
      if (viewWeeklyLossColor == null) {
        break missingId;
      }

      id = R.id.tvWeeklyProfitLossInfoProfit;
      TextView tvWeeklyProfitLossInfoProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyProfitLossInfoProfit == null) {
        break missingId;
      }

      id = R.id.tvWeeklyProfitLossInfoLoss;
      TextView tvWeeklyProfitLossInfoLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyProfitLossInfoLoss == null) {
        break missingId;
      }

      // The trade volume title and placeholders come here. As with the weekly group, the trade
      // volume title row, frame and BarChart are fetched in the later block.
      id = R.id.tvTradeVolumeTitle;
      TextView tvTradeVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeVolumeTitle == null) {
        break missingId;
      }

      id = R.id.viewTradeVolumeChartPlaceholder;
      View viewTradeVolumeChartPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewTradeVolumeChartPlaceholder == null) {
        break missingId;
      }

      id = R.id.viewTradeVolumeTextPlaceholder;
      View viewTradeVolumeTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewTradeVolumeTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.llTradeVolumeInfo;
      LinearLayout llTradeVolumeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTradeVolumeInfo == null) {
        break missingId;
      }

      id = R.id.tvTradeVolumeInfo;
      TextView tvTradeVolumeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeVolumeInfo == null) {
        break missingId;
      }

      id = R.id.tvBreedPreferenceTitle;
      TextView tvBreedPreferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreedPreferenceTitle == null) {
        break missingId;
      }

      id = R.id.tvBreedPreferenceSubtitle;
      TextView tvBreedPreferenceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreedPreferenceSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBreedPreferenceInfo;
      TextView tvBreedPreferenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBreedPreferenceInfo == null) {
        break missingId;
      }

      id = R.id.viewBreedPreferencePlaceholder;
      View viewBreedPreferencePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewBreedPreferencePlaceholder == null) {
        break missingId;
      }

      // llEmpty and llContent are fetched back to back. A layout with only one of them still fails
      // at the other.
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyButton;
      TextView tvEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyButton == null) {
        break missingId;
      }

      // The seven lookups from here feed the non-final fields. They run only after all 46
      // constructor views are found, so a missing constructor view is always reported before any
      // of these.
      id = R.id.growingUpChart;
      LineChart growingUpChart = ViewBindings.findChildViewById(rootView, id);
      if (growingUpChart == null) {
        break missingId;
      }

      id = R.id.rlTradeVolumeTitle;
      RelativeLayout rlTradeVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeVolumeTitle == null) {
        break missingId;
      }

      id = R.id.flTradeVolumeChart;
      FrameLayout flTradeVolumeChart = ViewBindings.findChildViewById(rootView, id);
      if (flTradeVolumeChart == null) {
        break missingId;
      }

      id = R.id.tradeVolumeChart;
      // Both bar charts are BarChart locals, so each id must resolve to a BarChart or a subclass
      // of it.
      BarChart tradeVolumeChart = ViewBindings.findChildViewById(rootView, id);
      if (tradeVolumeChart == null) {
        break missingId;
      }

      id = R.id.rlWeeklyProfitLossTitle;
      RelativeLayout rlWeeklyProfitLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlWeeklyProfitLossTitle == null) {
        break missingId;
      }

      id = R.id.flWeeklyProfitLossChart;
      FrameLayout flWeeklyProfitLossChart = ViewBindings.findChildViewById(rootView, id);
      if (flWeeklyProfitLossChart == null) {
        break missingId;
      }

      id = R.id.weeklyProfitLossChart;
      BarChart weeklyProfitLossChart = ViewBindings.findChildViewById(rootView, id);
      if (weeklyProfitLossChart == null) {
        break missingId;
      }

      // This argument list must match the constructor's parameter order one to one. Mixing up two
      // same-typed arguments compiles but leaves fields pointing at the wrong views.
      FragmentCommunityCenterReportBinding binding = new FragmentCommunityCenterReportBinding((FrameLayout) rootView, chartBreedPreference, rlBreedPreferenceTitle, flBreedPreferenceChart, clGrowingUpInfo, flGrowingUpChart, rlGrowingUp, tvGrowingUpTitle, tvGrowingUpSubtitle, llGrowingUpInfo, tvGrowingUpInfo, viewGrowingUpChartPlaceholder, viewGrowingUpTextPlaceholder, ivGrowingUp, viewGrowingUpTitle, viewTradeDataPlaceholder1, viewTradeDataPlaceholder2, viewTradeDataPlaceholder3, viewTradeDataPlaceholder4, tvCloseoutPl, tvTradeAmount, tvAverageProfit, tvAverageTime, tvWinningRate, tvAverageLoss, tvWeeklyProfitLossTitle, tvWeeklyProfitLossSubtitle, viewWeeklyProfitLossChartPlaceholder, llWeeklyProfitLossInfo, viewWeeklyProfitLossTextPlaceholder, viewWeeklyProfitColor, viewWeeklyLossColor, tvWeeklyProfitLossInfoProfit, tvWeeklyProfitLossInfoLoss, tvTradeVolumeTitle, viewTradeVolumeChartPlaceholder, viewTradeVolumeTextPlaceholder, llTradeVolumeInfo, tvTradeVolumeInfo, tvBreedPreferenceTitle, tvBreedPreferenceSubtitle, tvBreedPreferenceInfo, viewBreedPreferencePlaceholder, llEmpty, llContent, tvEmptyContent, tvEmptyButton);
      // These assignments run before the binding is returned. No caller can observe the seven
      // fields while they are still null.
      binding.growingUpChart = growingUpChart;
      binding.rlTradeVolumeTitle = rlTradeVolumeTitle;
      binding.flTradeVolumeChart = flTradeVolumeChart;
      binding.tradeVolumeChart = tradeVolumeChart;
      binding.rlWeeklyProfitLossTitle = rlWeeklyProfitLossTitle;
      binding.flWeeklyProfitLossChart = flWeeklyProfitLossChart;
      binding.weeklyProfitLossChart = weeklyProfitLossChart;
      // The binding is returned only after all 53 lookups have succeeded, with every field set.
      return binding;
    }
    // The id still holds the lookup that broke out of the block. getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the missing resource's name appended to a fixed
    // prefix. bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
