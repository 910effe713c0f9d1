/*
 * Binds fragment_business to typed fields for its containers, text views, edit fields, image
 * views, a RecyclerView and a SwitchButton. inflate builds the tree from the layout resource and
 * passes the root to bind, which finds every required child in a fixed order, casts the root to
 * RelativeLayout and passes everything positionally to the constructor. The fields are final and
 * set once, so a binding always refers to the tree it was built from. bind throws rather than
 * returning with any field unset.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.suke.widget.SwitchButton;

/**
 * Each public field is non-null once construction through bind succeeds, since bind aborts at the
 * first absent view.
 */
public final class FragmentBusinessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each lookup calls findViewById on the root's children, which searches their whole subtrees, so
   * the ConstraintLayout groups and the views inside them can be nested differently in the layout
   * without any change here.
   */
  @NonNull
  public final ConstraintLayout clBuyRight;

  @NonNull
  public final ConstraintLayout clPending;

  @NonNull
  public final ConstraintLayout clSlTp;

  /**
   * The deal_ text fields and their tv_deal_ counterparts are separate views with separate IDs;
   * bind checks each one on its own.
   */
  @NonNull
  public final TextView dealComprehensiveMoney;

  @NonNull
  public final TextView dealComprehensiveMoneyDirections;

  @NonNull
  public final TextView dealFreezeMoney;

  @NonNull
  public final TextView dealFreezeMoneyDirections;

  @NonNull
  public final TextView dealNum;

  @NonNull
  public final TextView dealTotal;

  @NonNull
  public final EditText etPopupPending;

  @NonNull
  public final EditText etPopupSl;

  @NonNull
  public final EditText etPopupTp;

  @NonNull
  public final EditText etPopupVolumes;

  @NonNull
  public final ImageView ivPopupPendingAdd;

  @NonNull
  public final ImageView ivPopupPendingLess;

  @NonNull
  public final ImageView ivPopupSlAdd;

  @NonNull
  public final ImageView ivPopupSlCompareSet;

  @NonNull
  public final ImageView ivPopupSlLess;

  @NonNull
  public final ImageView ivPopupTpAdd;

  @NonNull
  public final ImageView ivPopupTpCompareSet;

  @NonNull
  public final ImageView ivPopupTpLess;

  @NonNull
  public final ImageView ivPopupVolumesAdd;

  @NonNull
  public final ImageView ivPopupVolumesLess;

  /**
   * bind only locates rvPopupVolumes; it sets no adapter or layout manager, so callers must supply
   * both before the list shows items.
   */
  @NonNull
  public final RecyclerView rvPopupVolumes;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvChartBuyUp;

  @NonNull
  public final TextView tvChartBuyUpName;

  @NonNull
  public final TextView tvDealComprehensiveMoney;

  @NonNull
  public final TextView tvDealFreezeMoney;

  @NonNull
  public final TextView tvDealTop;

  @NonNull
  public final TextView tvDealTopMoney;

  @NonNull
  public final TextView tvDealTotal;

  @NonNull
  public final TextView tvPopupPending;

  @NonNull
  public final TextView tvPopupPendingLimit;

  @NonNull
  public final TextView tvPopupSlCompare;

  @NonNull
  public final TextView tvPopupSlCompareSet;

  @NonNull
  public final TextView tvPopupSlOption;

  @NonNull
  public final TextView tvPopupSlOptionSet;

  @NonNull
  public final TextView tvPopupTpCompare;

  @NonNull
  public final TextView tvPopupTpCompareSet;

  @NonNull
  public final TextView tvPopupTpOption;

  @NonNull
  public final TextView tvPopupTpOptionSet;

  @NonNull
  public final TextView tvSlTp;

  /**
   * These four fields are typed only as View, so any widget class declared with their IDs passes
   * the lookup without a cast failure.
   */
  @NonNull
  public final View viewDealBottom;

  @NonNull
  public final View viewPending;

  @NonNull
  public final View viewPendingTop;

  @NonNull
  public final View viewSlTp;

  /**
   * Parameters are positional and many share the TextView type, so swapping two of them here or in
   * the call inside bind still compiles but binds the wrong widget. Keep the parameter order, the
   * assignment order and the call order aligned.
   */
  public FragmentBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBuyRight, @NonNull ConstraintLayout clPending,
      @NonNull ConstraintLayout clSlTp, @NonNull TextView dealComprehensiveMoney,
      @NonNull TextView dealComprehensiveMoneyDirections, @NonNull TextView dealFreezeMoney,
      @NonNull TextView dealFreezeMoneyDirections, @NonNull TextView dealNum,
      @NonNull TextView dealTotal, @NonNull EditText etPopupPending, @NonNull EditText etPopupSl,
      @NonNull EditText etPopupTp, @NonNull EditText etPopupVolumes,
      @NonNull ImageView ivPopupPendingAdd, @NonNull ImageView ivPopupPendingLess,
      @NonNull ImageView ivPopupSlAdd, @NonNull ImageView ivPopupSlCompareSet,
      @NonNull ImageView ivPopupSlLess, @NonNull ImageView ivPopupTpAdd,
      @NonNull ImageView ivPopupTpCompareSet, @NonNull ImageView ivPopupTpLess,
      @NonNull ImageView ivPopupVolumesAdd, @NonNull ImageView ivPopupVolumesLess,
      @NonNull RecyclerView rvPopupVolumes, @NonNull SwitchButton switchButton,
      @NonNull TextView tvChartBuyUp, @NonNull TextView tvChartBuyUpName,
      @NonNull TextView tvDealComprehensiveMoney, @NonNull TextView tvDealFreezeMoney,
      @NonNull TextView tvDealTop, @NonNull TextView tvDealTopMoney,
      @NonNull TextView tvDealTotal, @NonNull TextView tvPopupPending,
      @NonNull TextView tvPopupPendingLimit, @NonNull TextView tvPopupSlCompare,
      @NonNull TextView tvPopupSlCompareSet, @NonNull TextView tvPopupSlOption,
      @NonNull TextView tvPopupSlOptionSet, @NonNull TextView tvPopupTpCompare,
      @NonNull TextView tvPopupTpCompareSet, @NonNull TextView tvPopupTpOption,
      @NonNull TextView tvPopupTpOptionSet, @NonNull TextView tvSlTp,
      @NonNull View viewDealBottom, @NonNull View viewPending, @NonNull View viewPendingTop,
      @NonNull View viewSlTp) {
    // The assignments only store references; no view is changed, so building a binding has no
    // visible effect on the screen.
    this.rootView = rootView;
    this.clBuyRight = clBuyRight;
    this.clPending = clPending;
    this.clSlTp = clSlTp;
    this.dealComprehensiveMoney = dealComprehensiveMoney;
    this.dealComprehensiveMoneyDirections = dealComprehensiveMoneyDirections;
    this.dealFreezeMoney = dealFreezeMoney;
    this.dealFreezeMoneyDirections = dealFreezeMoneyDirections;
    this.dealNum = dealNum;
    this.dealTotal = dealTotal;
    this.etPopupPending = etPopupPending;
    this.etPopupSl = etPopupSl;
    this.etPopupTp = etPopupTp;
    this.etPopupVolumes = etPopupVolumes;
    this.ivPopupPendingAdd = ivPopupPendingAdd;
    this.ivPopupPendingLess = ivPopupPendingLess;
    this.ivPopupSlAdd = ivPopupSlAdd;
    this.ivPopupSlCompareSet = ivPopupSlCompareSet;
    this.ivPopupSlLess = ivPopupSlLess;
    this.ivPopupTpAdd = ivPopupTpAdd;
    this.ivPopupTpCompareSet = ivPopupTpCompareSet;
    this.ivPopupTpLess = ivPopupTpLess;
    this.ivPopupVolumesAdd = ivPopupVolumesAdd;
    this.ivPopupVolumesLess = ivPopupVolumesLess;
    this.rvPopupVolumes = rvPopupVolumes;
    this.switchButton = switchButton;
    this.tvChartBuyUp = tvChartBuyUp;
    this.tvChartBuyUpName = tvChartBuyUpName;
    this.tvDealComprehensiveMoney = tvDealComprehensiveMoney;
    this.tvDealFreezeMoney = tvDealFreezeMoney;
    this.tvDealTop = tvDealTop;
    this.tvDealTopMoney = tvDealTopMoney;
    this.tvDealTotal = tvDealTotal;
    this.tvPopupPending = tvPopupPending;
    this.tvPopupPendingLimit = tvPopupPendingLimit;
    this.tvPopupSlCompare = tvPopupSlCompare;
    this.tvPopupSlCompareSet = tvPopupSlCompareSet;
    this.tvPopupSlOption = tvPopupSlOption;
    this.tvPopupSlOptionSet = tvPopupSlOptionSet;
    this.tvPopupTpCompare = tvPopupTpCompare;
    this.tvPopupTpCompareSet = tvPopupTpCompareSet;
    this.tvPopupTpOption = tvPopupTpOption;
    this.tvPopupTpOptionSet = tvPopupTpOptionSet;
    this.tvSlTp = tvSlTp;
    this.viewDealBottom = viewDealBottom;
    this.viewPending = viewPending;
    this.viewPendingTop = viewPendingTop;
    this.viewSlTp = viewSlTp;
  }

  /**
   * Returns the RelativeLayout that bind cast from the inflated root, the same object inflate
   * produced, ready to be returned from a fragment's view-creation callback or added to a
   * container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be turned into layout params, so they
   * take effect only once the caller adds the root to a container.
   */
  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_business, parent, false);
    if (attachToParent) {
      // Adding here rather than passing true to inflate keeps the value returned by inflate the
      // layout root; with true it would be the parent, and bind would then search the parent's
      // children instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block and is reported by its resource name.
    int id;
    // Lookups run in a fixed order, so only the first gap is reported. For example, if et_popup_sl
    // and et_popup_tp are both absent, the break happens at et_popup_sl, and et_popup_tp shows up
    // only after the first is fixed.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // Every step follows the same pattern. A new required view needs a lookup in this block, a
      // field, a constructor parameter and a slot in the final call, all in matching order.
      id = R.id.cl_buy_right;
      ConstraintLayout clBuyRight = ViewBindings.findChildViewById(rootView, id);
      if (clBuyRight == null) {
        break missingId;
      }

      id = R.id.cl_pending;
      ConstraintLayout clPending = ViewBindings.findChildViewById(rootView, id);
      if (clPending == null) {
        break missingId;
      }

      id = R.id.cl_sl_tp;
      ConstraintLayout clSlTp = ViewBindings.findChildViewById(rootView, id);
      if (clSlTp == null) {
        break missingId;
      }

      id = R.id.deal_comprehensive_money;
      TextView dealComprehensiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (dealComprehensiveMoney == null) {
        break missingId;
      }

      id = R.id.deal_comprehensive_money_directions;
      TextView dealComprehensiveMoneyDirections = ViewBindings.findChildViewById(rootView, id);
      if (dealComprehensiveMoneyDirections == null) {
        break missingId;
      }

      id = R.id.deal_freeze_money;
      TextView dealFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (dealFreezeMoney == null) {
        break missingId;
      }

      id = R.id.deal_freeze_money_directions;
      TextView dealFreezeMoneyDirections = ViewBindings.findChildViewById(rootView, id);
      if (dealFreezeMoneyDirections == null) {
        break missingId;
      }

      id = R.id.deal_num;
      TextView dealNum = ViewBindings.findChildViewById(rootView, id);
      if (dealNum == null) {
        break missingId;
      }

      id = R.id.deal_total;
      TextView dealTotal = ViewBindings.findChildViewById(rootView, id);
      if (dealTotal == null) {
        break missingId;
      }

      // The generic lookup takes its type from the variable, and the compiler inserts an unchecked
      // cast, so a layout that declares this ID on a plain TextView compiles but makes bind throw
      // ClassCastException here.
      id = R.id.et_popup_pending;
      EditText etPopupPending = ViewBindings.findChildViewById(rootView, id);
      if (etPopupPending == null) {
        break missingId;
      }

      id = R.id.et_popup_sl;
      EditText etPopupSl = ViewBindings.findChildViewById(rootView, id);
      if (etPopupSl == null) {
        break missingId;
      }

      id = R.id.et_popup_tp;
      EditText etPopupTp = ViewBindings.findChildViewById(rootView, id);
      if (etPopupTp == null) {
        break missingId;
      }

      id = R.id.et_popup_volumes;
      EditText etPopupVolumes = ViewBindings.findChildViewById(rootView, id);
      if (etPopupVolumes == null) {
        break missingId;
      }

      // The image views are only located; bind attaches no listeners, so click handling belongs to
      // whoever holds the binding.
      id = R.id.iv_popup_pending_add;
      ImageView ivPopupPendingAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupPendingAdd == null) {
        break missingId;
      }

      id = R.id.iv_popup_pending_less;
      ImageView ivPopupPendingLess = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupPendingLess == null) {
        break missingId;
      }

      id = R.id.iv_popup_sl_add;
      ImageView ivPopupSlAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupSlAdd == null) {
        break missingId;
      }

      id = R.id.iv_popup_sl_compare_set;
      ImageView ivPopupSlCompareSet = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupSlCompareSet == null) {
        break missingId;
      }

      id = R.id.iv_popup_sl_less;
      ImageView ivPopupSlLess = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupSlLess == null) {
        break missingId;
      }

      id = R.id.iv_popup_tp_add;
      ImageView ivPopupTpAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupTpAdd == null) {
        break missingId;
      }

      id = R.id.iv_popup_tp_compare_set;
      ImageView ivPopupTpCompareSet = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupTpCompareSet == null) {
        break missingId;
      }

      id = R.id.iv_popup_tp_less;
      ImageView ivPopupTpLess = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupTpLess == null) {
        break missingId;
      }

      id = R.id.iv_popup_volumes_add;
      ImageView ivPopupVolumesAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupVolumesAdd == null) {
        break missingId;
      }

      id = R.id.iv_popup_volumes_less;
      ImageView ivPopupVolumesLess = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupVolumesLess == null) {
        break missingId;
      }

      // The root cast comes after the cl_, deal_, et_ and iv_ lookups, so any earlier missing ID
      // is still reported first. Otherwise a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view exception, and moving this line changes
      // which error a broken layout produces.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_popup_volumes;
      RecyclerView rvPopupVolumes = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupVolumes == null) {
        break missingId;
      }

      // The layout must declare the imported SwitchButton class, or a subclass of it, with this
      // ID; any other switch widget fails the inserted cast.
      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_chart_buy_up;
      TextView tvChartBuyUp = ViewBindings.findChildViewById(rootView, id);
      if (tvChartBuyUp == null) {
        break missingId;
      }

      id = R.id.tv_chart_buy_up_name;
      TextView tvChartBuyUpName = ViewBindings.findChildViewById(rootView, id);
      if (tvChartBuyUpName == null) {
        break missingId;
      }

      // tv_deal_comprehensive_money and deal_comprehensive_money are distinct IDs, and both must
      // exist; a layout that keeps only one of them fails here or at the earlier lookup.
      id = R.id.tv_deal_comprehensive_money;
      TextView tvDealComprehensiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDealComprehensiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_deal_freeze_money;
      TextView tvDealFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDealFreezeMoney == null) {
        break missingId;
      }

      id = R.id.tv_deal_top;
      TextView tvDealTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTop == null) {
        break missingId;
      }

      id = R.id.tv_deal_top_money;
      TextView tvDealTopMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTopMoney == null) {
        break missingId;
      }

      id = R.id.tv_deal_total;
      TextView tvDealTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTotal == null) {
        break missingId;
      }

      id = R.id.tv_popup_pending;
      TextView tvPopupPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupPending == null) {
        break missingId;
      }

      // Trace: if only tv_popup_pending_limit is absent, every lookup up to tv_popup_pending
      // succeeds, id becomes R.id.tv_popup_pending_limit, the null check breaks out, and the
      // message gives that ID's resource name.
      id = R.id.tv_popup_pending_limit;
      TextView tvPopupPendingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupPendingLimit == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_compare;
      TextView tvPopupSlCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlCompare == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_compare_set;
      TextView tvPopupSlCompareSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlCompareSet == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_option;
      TextView tvPopupSlOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlOption == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_option_set;
      TextView tvPopupSlOptionSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlOptionSet == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_compare;
      TextView tvPopupTpCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpCompare == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_compare_set;
      TextView tvPopupTpCompareSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpCompareSet == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_option;
      TextView tvPopupTpOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpOption == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_option_set;
      TextView tvPopupTpOptionSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpOptionSet == null) {
        break missingId;
      }

      id = R.id.tv_sl_tp;
      TextView tvSlTp = ViewBindings.findChildViewById(rootView, id);
      if (tvSlTp == null) {
        break missingId;
      }

      // Because these lookups are typed as View, only a missing ID can fail them, never a change
      // of widget class.
      id = R.id.view_deal_bottom;
      View viewDealBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDealBottom == null) {
        break missingId;
      }

      id = R.id.view_pending;
      View viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      id = R.id.view_pending_top;
      View viewPendingTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingTop == null) {
        break missingId;
      }

      id = R.id.view_sl_tp;
      View viewSlTp = ViewBindings.findChildViewById(rootView, id);
      if (viewSlTp == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, and the root is the object cast
      // earlier, so the @NonNull fields hold. The argument order must match the constructor's
      // parameters.
      return new FragmentBusinessBinding(root, clBuyRight, clPending, clSlTp,
          dealComprehensiveMoney, dealComprehensiveMoneyDirections, dealFreezeMoney,
          dealFreezeMoneyDirections, dealNum, dealTotal, etPopupPending, etPopupSl, etPopupTp,
          etPopupVolumes, ivPopupPendingAdd, ivPopupPendingLess, ivPopupSlAdd,
          ivPopupSlCompareSet, ivPopupSlLess, ivPopupTpAdd, ivPopupTpCompareSet, ivPopupTpLess,
          ivPopupVolumesAdd, ivPopupVolumesLess, rvPopupVolumes, switchButton, tvChartBuyUp,
          tvChartBuyUpName, tvDealComprehensiveMoney, tvDealFreezeMoney, tvDealTop, tvDealTopMoney,
          tvDealTotal, tvPopupPending, tvPopupPendingLimit, tvPopupSlCompare, tvPopupSlCompareSet,
          tvPopupSlOption, tvPopupSlOptionSet, tvPopupTpCompare, tvPopupTpCompareSet,
          tvPopupTpOption, tvPopupTpOptionSet, tvSlTp, viewDealBottom, viewPending, viewPendingTop,
          viewSlTp);
    }
    // getResourceName turns the stored ID into a package:type/entry string, so the message carries
    // the layout name of the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch by type must catch
    // that, not a resource or cast exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
