/*
 * Binds BusinessFragment's many text, edit, image, switch and layout views from the root view:
 * volume, pending, stop-loss and take-profit inputs with their less/add icons, plus the sections
 * holding them. Debounced clicks on the cl_buy_right container go to onViewClicked. Every lookup
 * happens in the constructor after the base binding. unbind nulls each field the constructor set,
 * detaches the click listener and then calls the base unbind. Construction stops at the first
 * missing or mistyped view, so fields later in the list are left unassigned.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.suke.widget.SwitchButton;

/**
 * Holds the fragment only between construction and unbind; a null value marks the binding as
 * already released.
 */
public class BusinessFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BusinessFragment fragment;

  /**
   * The cl_buy_right view, kept so unbind can remove its click listener. It is the same object
   * stored in mClBuyRight.
   */
  private View clickView;

  @UiThread
  public BusinessFragment_ViewBinding(final BusinessFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.mRlFragmentBusiness = Utils.findRequiredViewAsType(source, R.id.rl_fragment_business, "field 'mRlFragmentBusiness'", RelativeLayout.class);
    fragment.mTvDealTop = Utils.findRequiredViewAsType(source, R.id.tv_deal_top, "field 'mTvDealTop'", TextView.class);
    fragment.mTvDealTopMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_top_money, "field 'mTvDealTopMoney'", TextView.class);
    fragment.mTvDealFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_freeze_money, "field 'mTvDealFreezeMoney'", TextView.class);
    fragment.mTvDealComprehensiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_comprehensive_money, "field 'mTvDealComprehensiveMoney'", TextView.class);
    fragment.mTvDealTotal = Utils.findRequiredViewAsType(source, R.id.tv_deal_total, "field 'mTvDealTotal'", TextView.class);
    fragment.mTvChartBuyUpName = Utils.findRequiredViewAsType(source, R.id.tv_chart_buy_up_name, "field 'mTvChartBuyUpName'", TextView.class);
    fragment.mTvChartBuyUp = Utils.findRequiredViewAsType(source, R.id.tv_chart_buy_up, "field 'mTvChartBuyUp'", TextView.class);
    // One lookup serves both the mClBuyRight field and the click handler, so the error text names
    // both. The view is found as a plain View here and cast on the next line, where a view of
    // another type throws.
    clickView = Utils.findRequiredView(source, R.id.cl_buy_right, "field 'mClBuyRight' and method 'onViewClicked'");
    fragment.mClBuyRight = Utils.castView(clickView, R.id.cl_buy_right, "field 'mClBuyRight'", ConstraintLayout.class);
    // Wrapping the handler in DebouncingOnClickListener drops taps that arrive in quick
    // succession, so one double tap does not run onViewClicked twice.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // These lookups run only if the click wiring above succeeded. Each must find a view of the
    // stated type under source.
    fragment.mDealNum = Utils.findRequiredViewAsType(source, R.id.deal_num, "field 'mDealNum'", TextView.class);
    fragment.mDealFreezeMoney = Utils.findRequiredViewAsType(source, R.id.deal_freeze_money, "field 'mDealFreezeMoney'", TextView.class);
    fragment.mDealComprehensiveMoney = Utils.findRequiredViewAsType(source, R.id.deal_comprehensive_money, "field 'mDealComprehensiveMoney'", TextView.class);
    fragment.mDealTotal = Utils.findRequiredViewAsType(source, R.id.deal_total, "field 'mDealTotal'", TextView.class);
    fragment.mSetPending = Utils.findRequiredViewAsType(source, R.id.set_pending, "field 'mSetPending'", TextView.class);
    fragment.mRvPopupVolumes = Utils.findRequiredViewAsType(source, R.id.rv_popup_volumes, "field 'mRvPopupVolumes'", RecyclerView.class);
    fragment.mEtPopupVolumes = Utils.findRequiredViewAsType(source, R.id.et_popup_volumes, "field 'mEtPopupVolumes'", EditText.class);
    fragment.mTvSlTp = Utils.findRequiredViewAsType(source, R.id.tv_sl_tp, "field 'mTvSlTp'", TextView.class);
    fragment.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
    fragment.mClSlTp = Utils.findRequiredViewAsType(source, R.id.cl_sl_tp, "field 'mClSlTp'", ConstraintLayout.class);
    // The field name and the layout id differ here (mClBottom is bound to cl_business_edit), so
    // search by id when tracing this view in the layout.
    fragment.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_business_edit, "field 'mClBottom'", ConstraintLayout.class);
    fragment.mEtPopupSl = Utils.findRequiredViewAsType(source, R.id.et_popup_sl, "field 'mEtPopupSl'", EditText.class);
    fragment.mEtPopupTp = Utils.findRequiredViewAsType(source, R.id.et_popup_tp, "field 'mEtPopupTp'", EditText.class);
    fragment.mTvPopupSlOption = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_option, "field 'mTvPopupSlOption'", TextView.class);
    fragment.mTvPopupSlOptionSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_option_set, "field 'mTvPopupSlOptionSet'", TextView.class);
    fragment.mTvPopupTpOption = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_option, "field 'mTvPopupTpOption'", TextView.class);
    fragment.mTvPopupTpOptionSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_option_set, "field 'mTvPopupTpOptionSet'", TextView.class);
    fragment.mClPending = Utils.findRequiredViewAsType(source, R.id.cl_pending, "field 'mClPending'", ConstraintLayout.class);
    fragment.mEtPopupPending = Utils.findRequiredViewAsType(source, R.id.et_popup_pending, "field 'mEtPopupPending'", EditText.class);
    fragment.mTvPopupPendingLimit = Utils.findRequiredViewAsType(source, R.id.tv_popup_pending_limit, "field 'mTvPopupPendingLimit'", TextView.class);
    fragment.mTvPopupSlCompareSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_compare_set, "field 'mTvPopupSlCompareSet'", TextView.class);
    fragment.mTvPopupSlCompare = Utils.findRequiredViewAsType(source, R.id.tv_popup_sl_compare, "field 'mTvPopupSlCompare'", TextView.class);
    fragment.mTvPopupTpCompareSet = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_compare_set, "field 'mTvPopupTpCompareSet'", TextView.class);
    fragment.mTvPopupTpCompare = Utils.findRequiredViewAsType(source, R.id.tv_popup_tp_compare, "field 'mTvPopupTpCompare'", TextView.class);
    fragment.mIvPopupVolumesLess = Utils.findRequiredViewAsType(source, R.id.iv_popup_volumes_less, "field 'mIvPopupVolumesLess'", ImageView.class);
    fragment.mIvPopupVolumesAdd = Utils.findRequiredViewAsType(source, R.id.iv_popup_volumes_add, "field 'mIvPopupVolumesAdd'", ImageView.class);
    fragment.mIvPopupPendingLess = Utils.findRequiredViewAsType(source, R.id.iv_popup_pending_less, "field 'mIvPopupPendingLess'", ImageView.class);
    fragment.mIvPopupPendingAdd = Utils.findRequiredViewAsType(source, R.id.iv_popup_pending_add, "field 'mIvPopupPendingAdd'", ImageView.class);
    fragment.mIvPopupSlLess = Utils.findRequiredViewAsType(source, R.id.iv_popup_sl_less, "field 'mIvPopupSlLess'", ImageView.class);
    fragment.mIvPopupSlAdd = Utils.findRequiredViewAsType(source, R.id.iv_popup_sl_add, "field 'mIvPopupSlAdd'", ImageView.class);
    fragment.mIvPopupTpLess = Utils.findRequiredViewAsType(source, R.id.iv_popup_tp_less, "field 'mIvPopupTpLess'", ImageView.class);
    fragment.mIvPopupTpAdd = Utils.findRequiredViewAsType(source, R.id.iv_popup_tp_add, "field 'mIvPopupTpAdd'", ImageView.class);
    // These three are kept as plain View. No cast is done, so a view of any type with the id is
    // accepted.
    fragment.mViewPending = Utils.findRequiredView(source, R.id.view_status_pending, "field 'mViewPending'");
    fragment.mViewSlTp = Utils.findRequiredView(source, R.id.view_status_sl_tp, "field 'mViewSlTp'");
    fragment.mViewPendingTop = Utils.findRequiredView(source, R.id.view_status_pending_top, "field 'mViewPendingTop'");
    fragment.mIvPopupSlCompareSet = Utils.findRequiredViewAsType(source, R.id.iv_popup_sl_compare_set, "field 'mIvPopupSlCompareSet'", ImageView.class);
    fragment.mIvPopupTpCompareSet = Utils.findRequiredViewAsType(source, R.id.iv_popup_tp_compare_set, "field 'mIvPopupTpCompareSet'", ImageView.class);
    fragment.mDealFreezeMoneyDirections = Utils.findRequiredViewAsType(source, R.id.deal_freeze_money_directions, "field 'mDealFreezeMoneyDirections'", TextView.class);
    fragment.mDealComprehensiveMoneyDirections = Utils.findRequiredViewAsType(source, R.id.deal_comprehensive_money_directions, "field 'mDealComprehensiveMoneyDirections'", TextView.class);
  }

  /**
   * Must run once on a binding whose constructor completed. Afterwards the fragment's bound fields
   * are null, so fragment code touching them later has to expect null.
   */
  @Override
  public void unbind() {
    BusinessFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the null check instead of
    // repeating the teardown.
    this.fragment = null;

    fragment.mRlFragmentBusiness = null;
    fragment.mTvDealTop = null;
    fragment.mTvDealTopMoney = null;
    fragment.mTvDealFreezeMoney = null;
    fragment.mTvDealComprehensiveMoney = null;
    fragment.mTvDealTotal = null;
    fragment.mTvChartBuyUpName = null;
    fragment.mTvChartBuyUp = null;
    fragment.mClBuyRight = null;
    fragment.mDealNum = null;
    fragment.mDealFreezeMoney = null;
    fragment.mDealComprehensiveMoney = null;
    fragment.mDealTotal = null;
    fragment.mSetPending = null;
    fragment.mRvPopupVolumes = null;
    fragment.mEtPopupVolumes = null;
    fragment.mTvSlTp = null;
    fragment.mSwitchButton = null;
    fragment.mClSlTp = null;
    fragment.mClBottom = null;
    fragment.mEtPopupSl = null;
    fragment.mEtPopupTp = null;
    fragment.mTvPopupSlOption = null;
    fragment.mTvPopupSlOptionSet = null;
    fragment.mTvPopupTpOption = null;
    fragment.mTvPopupTpOptionSet = null;
    fragment.mClPending = null;
    fragment.mEtPopupPending = null;
    fragment.mTvPopupPendingLimit = null;
    fragment.mTvPopupSlCompareSet = null;
    fragment.mTvPopupSlCompare = null;
    fragment.mTvPopupTpCompareSet = null;
    fragment.mTvPopupTpCompare = null;
    fragment.mIvPopupVolumesLess = null;
    fragment.mIvPopupVolumesAdd = null;
    fragment.mIvPopupPendingLess = null;
    fragment.mIvPopupPendingAdd = null;
    fragment.mIvPopupSlLess = null;
    fragment.mIvPopupSlAdd = null;
    fragment.mIvPopupTpLess = null;
    fragment.mIvPopupTpAdd = null;
    fragment.mViewPending = null;
    fragment.mViewSlTp = null;
    fragment.mViewPendingTop = null;
    fragment.mIvPopupSlCompareSet = null;
    fragment.mIvPopupTpCompareSet = null;
    fragment.mDealFreezeMoneyDirections = null;
    fragment.mDealComprehensiveMoneyDirections = null;

    // The listener is removed before clickView is dropped. Otherwise the view would keep a
    // listener holding the fragment, which could still call onViewClicked after unbind.
    clickView.setOnClickListener(null);
    clickView = null;

    // The base unbind runs last, the reverse of the constructor, where the base binding runs
    // first.
    super.unbind();
  }
}
