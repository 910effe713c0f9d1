/*
 * Connects a MineFragment to the views of its inflated layout. The constructor looks up each
 * required view by resource id under a given root and stores it in a matching field on the
 * fragment. For the clickable views, it also installs a debounced listener that passes the clicked
 * view to the fragment's single onViewClicked handler. Every view that gets a listener is also
 * kept in a field here, so that unbind can later detach those listeners. The fragment fields
 * written here must be visible from this package. The constructor runs first, and unbind may
 * follow at most once: a second call throws, and after the first each bound fragment field is
 * null.
 */
package com.selvalor.online.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.widget.MineItemView;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can release every view reference and click listener taken in
 * the constructor through one unbind call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and its null value is
   * what marks the bindings as already cleared.
   */
  private MineFragment fragment;

  /**
   * Each View field from here down holds a view that got a click listener, whether or not it is
   * also stored on the fragment. Unbind reads every one of them to remove the listener, so a new
   * clickable binding in the constructor needs a field here and a matching clear in unbind.
   */
  private View titleMineView;

  private View loginButtonView;

  private View registerView;

  private View accountDetailsView;

  private View feedbackView;

  private View loginLayoutView;

  private View chatView;

  private View headBgView;

  private View certificationLayoutView;

  private View eyeView;

  private View accountSaveView;

  private View withdrawalLayoutView;

  private View rechargeLayoutView;

  private View coinLayoutView;

  private View worthView;

  private View hedgingLayoutView;

  private View bonusView;

  private View uidView;

  private View worthLayoutView;

  private View hedgingOpenView;

  private View balanceInvestedView;

  private View accountSaveLayoutView;

  private View earningRulesView;

  private View earningExplainView;

  /**
   * Runs on the main thread, as view lookups and setOnClickListener require. source is the root
   * under which every id is searched. A missing id, or a view of another class than the one asked
   * for, makes the lookup throw IllegalStateException at the first failure. Fragment fields
   * assigned before that point stay set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment fragment, View source) {

    this.fragment = fragment;

    // findRequiredViewAsType combines the lookup and the cast. The quoted text only feeds the
    // exception message, naming the field and method involved.
    fragment.mSrlFragmentMine = Utils.findRequiredViewAsType(source, R.id.srl_fragment_mine, "field 'mSrlFragmentMine'", SmartRefreshLayout.class);
    // Reused scratch variable. For each clickable view it holds the found view just long enough to
    // cast it onto the fragment, remember it in a field here and attach the listener.
    View view;
    // Split into findRequiredView and then castView, rather than one typed lookup, because the
    // uncast View is also needed as the listener target and as the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_mine, "field 'mTvTitleMine' and method 'onViewClicked'");
    fragment.mTvTitleMine = Utils.castView(view, R.id.tv_title_mine, "field 'mTvTitleMine'", TextView.class);
    titleMineView = view;
    // DebouncingOnClickListener lets one click through and then ignores clicks on any listener of
    // that type until the main thread's next loop pass re-enables it. So two taps landing in the
    // same frame, even on different views here, run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's final parameter, not this.fragment, so clearing the field in
        // unbind does not detach the handler. Only the setOnClickListener(null) calls there drop
        // this reference.
        fragment.onViewClicked(v);
      }
    });
    // The same pattern repeats for each remaining clickable view: bind the fragment field, keep
    // the View here for unbind, and route clicks to the same onViewClicked. That handler receives
    // the view itself, so it can tell the sources apart.
    view = Utils.findRequiredView(source, R.id.stv_mine_login, "field 'mStvMineLogin' and method 'onViewClicked'");
    fragment.mStvMineLogin = Utils.castView(view, R.id.stv_mine_login, "field 'mStvMineLogin'", SuperTextView.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_register, "field 'mTvMineRegister' and method 'onViewClicked'");
    fragment.mTvMineRegister = Utils.castView(view, R.id.tv_mine_register, "field 'mTvMineRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Display-only views are bound with a single typed lookup and get no listener and no field in
    // this class, so unbind only nulls them on the fragment.
    fragment.mTvPleaseLogin = Utils.findRequiredViewAsType(source, R.id.tv_please_login, "field 'mTvPleaseLogin'", TextView.class);
    fragment.mTvWorth = Utils.findRequiredViewAsType(source, R.id.tv_worth, "field 'mTvWorth'", TextView.class);
    // MineItemView is a widget from the app's own widget package. castView checks that the found
    // view is an instance of it before assigning.
    view = Utils.findRequiredView(source, R.id.miv_account_details, "field 'mMivAccountDetails' and method 'onViewClicked'");
    fragment.mMivAccountDetails = Utils.castView(view, R.id.miv_account_details, "field 'mMivAccountDetails'", MineItemView.class);
    accountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_feedback, "field 'mMivFeedback' and method 'onViewClicked'");
    fragment.mMivFeedback = Utils.castView(view, R.id.miv_feedback, "field 'mMivFeedback'", MineItemView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mTvMineRecharge = Utils.findRequiredViewAsType(source, R.id.tv_mine_recharge, "field 'mTvMineRecharge'", TextView.class);
    fragment.mTvMineWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_mine_withdrawal, "field 'mTvMineWithdrawal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_mine_login, "field 'mClMineLogin' and method 'onViewClicked'");
    fragment.mClMineLogin = Utils.castView(view, R.id.cl_mine_login, "field 'mClMineLogin'", ConstraintLayout.class);
    loginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // cl_mine_register is bound for display only, unlike cl_mine_login just above, so it has no
    // listener to remove later.
    fragment.mClMineRegister = Utils.findRequiredViewAsType(source, R.id.cl_mine_register, "field 'mClMineRegister'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.miv_chat, "field 'mMivChat' and method 'onViewClicked'");
    fragment.mMivChat = Utils.castView(view, R.id.miv_chat, "field 'mMivChat'", MineItemView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // RoundedImageView comes from the makeramen library. The cast fails with IllegalStateException
    // if the layout holds a plain ImageView at this id.
    view = Utils.findRequiredView(source, R.id.riv_mine_head_bg, "field 'mRivMineHeadBg' and method 'onViewClicked'");
    fragment.mRivMineHeadBg = Utils.castView(view, R.id.riv_mine_head_bg, "field 'mRivMineHeadBg'", RoundedImageView.class);
    headBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mStvMessageRed = Utils.findRequiredViewAsType(source, R.id.stv_message_red, "field 'mStvMessageRed'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_mine_certification, "field 'mClMineCertification' and method 'onViewClicked'");
    fragment.mClMineCertification = Utils.castView(view, R.id.cl_mine_certification, "field 'mClMineCertification'", ConstraintLayout.class);
    certificationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mTvMineCertification = Utils.findRequiredViewAsType(source, R.id.tv_mine_certification, "field 'mTvMineCertification'", TextView.class);
    fragment.mStvMineCertification = Utils.findRequiredViewAsType(source, R.id.stv_mine_certification, "field 'mStvMineCertification'", SuperTextView.class);
    fragment.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    // Cast to ImageView, so any ImageView subclass used in the layout at this id also passes.
    view = Utils.findRequiredView(source, R.id.iv_mine_eye, "field 'mIvMineEye' and method 'onViewClicked'");
    fragment.mIvMineEye = Utils.castView(view, R.id.iv_mine_eye, "field 'mIvMineEye'", ImageView.class);
    eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mTvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'mTvExchange'", TextView.class);
    fragment.mTvRedEnvelopeTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_title, "field 'mTvRedEnvelopeTitle'", TextView.class);
    fragment.mTvRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope, "field 'mTvRedEnvelope'", TextView.class);
    // rl_account_save here and cl_account_save further down are separate ids. Each has its own
    // listener and its own field for unbind, although both call onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_account_save, "field 'mRlAccountSave' and method 'onViewClicked'");
    fragment.mRlAccountSave = Utils.castView(view, R.id.rl_account_save, "field 'mRlAccountSave'", RelativeLayout.class);
    accountSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mStvAccountSave = Utils.findRequiredViewAsType(source, R.id.stv_account_save, "field 'mStvAccountSave'", SuperTextView.class);
    fragment.mTvAccountSaveTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_save_title, "field 'mTvAccountSaveTitle'", TextView.class);
    fragment.mTvMineCoin = Utils.findRequiredViewAsType(source, R.id.tv_mine_coin, "field 'mTvMineCoin'", TextView.class);
    fragment.tvRechargeCoinTag = Utils.findRequiredViewAsType(source, R.id.tv_recharge_coin_tag, "field 'tvRechargeCoinTag'", TextView.class);
    // llWithdrawal, llRecharge and llCoin are stored as LinearLayout, so the layout must use that
    // class or a subclass at these ids.
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'llWithdrawal' and method 'onViewClicked'");
    fragment.llWithdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'llWithdrawal'", LinearLayout.class);
    withdrawalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge' and method 'onViewClicked'");
    fragment.llRecharge = Utils.castView(view, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    rechargeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coin, "field 'llCoin' and method 'onViewClicked'");
    fragment.llCoin = Utils.castView(view, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    coinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.clTag = Utils.findRequiredViewAsType(source, R.id.cl_tag, "field 'clTag'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_worth, "field 'ivWorth' and method 'onViewClicked'");
    fragment.ivWorth = Utils.castView(view, R.id.iv_worth, "field 'ivWorth'", ImageView.class);
    worthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvHedgingProfitValue = Utils.findRequiredViewAsType(source, R.id.tv_hedging_profit_value, "field 'tvHedgingProfitValue'", TextView.class);
    fragment.tvHedgingProfitKey = Utils.findRequiredViewAsType(source, R.id.tv_hedging_profit_key, "field 'tvHedgingProfitKey'", TextView.class);
    fragment.tvBalanceProfitValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_profit_value, "field 'tvBalanceProfitValue'", TextView.class);
    fragment.tvBalanceProfitKey = Utils.findRequiredViewAsType(source, R.id.tv_balance_profit_key, "field 'tvBalanceProfitKey'", TextView.class);
    fragment.tvYestEarningValue = Utils.findRequiredViewAsType(source, R.id.tv_yest_earning_value, "field 'tvYestEarningValue'", TextView.class);
    fragment.tvYestEarningKey = Utils.findRequiredViewAsType(source, R.id.tv_yest_earning_key, "field 'tvYestEarningKey'", TextView.class);
    fragment.tvMineHedgingDisableTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_hedging_disable_title, "field 'tvMineHedgingDisableTitle'", TextView.class);
    fragment.tvHedgingConfirm = Utils.findRequiredViewAsType(source, R.id.tv_hedging_confirm, "field 'tvHedgingConfirm'", TextView.class);
    // llHedging gets a listener, while llHedgingStatus and the other hedging views around it are
    // bound for display only.
    view = Utils.findRequiredView(source, R.id.ll_hedging, "field 'llHedging' and method 'onViewClicked'");
    fragment.llHedging = Utils.castView(view, R.id.ll_hedging, "field 'llHedging'", LinearLayout.class);
    hedgingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The status, balance and empty-state views that follow are only assigned to the fragment and
    // receive no listener from this class.
    fragment.llHedgingStatus = Utils.findRequiredViewAsType(source, R.id.ll_hedging_status, "field 'llHedgingStatus'", LinearLayout.class);
    fragment.tvHedgingAccountsStatus = Utils.findRequiredViewAsType(source, R.id.tv_hedging_accounts_status, "field 'tvHedgingAccountsStatus'", TextView.class);
    fragment.tvMineBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tvMineBalance'", TextView.class);
    fragment.llHedgingInterestEmpty = Utils.findRequiredViewAsType(source, R.id.ll_hedging_interest_empty, "field 'llHedgingInterestEmpty'", LinearLayout.class);
    fragment.tvHedgingInterestEmpty = Utils.findRequiredViewAsType(source, R.id.tv_hedging_interest_empty, "field 'tvHedgingInterestEmpty'", TextView.class);
    fragment.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
    fragment.tvBonusMoney = Utils.findRequiredViewAsType(source, R.id.tv_bonus_money, "field 'tvBonusMoney'", TextView.class);
    // stvBonus is the only clickable view in the bonus group; the other bonus views are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.stv_bonus, "field 'stvBonus' and method 'onViewClicked'");
    fragment.stvBonus = Utils.castView(view, R.id.stv_bonus, "field 'stvBonus'", SuperTextView.class);
    bonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvBonusContent = Utils.findRequiredViewAsType(source, R.id.tv_bonus_content, "field 'tvBonusContent'", TextView.class);
    fragment.ivBonusContent = Utils.findRequiredViewAsType(source, R.id.iv_bonus_content, "field 'ivBonusContent'", ImageView.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    fragment.viewBonusContent = Utils.findRequiredView(source, R.id.view_bonus_content, "field 'viewBonusContent'");
    fragment.clBonus = Utils.findRequiredViewAsType(source, R.id.cl_bonus, "field 'clBonus'", ConstraintLayout.class);
    // Typed as AppCompatTextView rather than TextView, so a plain TextView at tv_uid would fail
    // the cast, even though it would satisfy the other text fields.
    fragment.tvUid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tvUid'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_uid, "field 'ivUid' and method 'onViewClicked'");
    fragment.ivUid = Utils.castView(view, R.id.iv_uid, "field 'ivUid'", ImageView.class);
    uidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // From here on the views only carry a listener. The description names just the method, nothing
    // is written to the fragment, and the field here is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.cl_worth, "method 'onViewClicked'");
    worthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hedging_open, "method 'onViewClicked'");
    hedgingOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blance_invested, "method 'onViewClicked'");
    balanceInvestedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_account_save, "method 'onViewClicked'");
    accountSaveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_earning_rules, "method 'onViewClicked'");
    earningRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The last listener installed. When construction completes, every found view is stored on the
    // fragment, holds a listener, or both.
    view = Utils.findRequiredView(source, R.id.iv_mine_earning_explain, "method 'onViewClicked'");
    earningExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.fragment is set
    // to null below.
    MineFragment fragment = this.fragment;
    // Null means unbind already ran. The exception makes a double unbind fail loudly instead of
    // silently doing nothing.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the work below, so a repeat call is rejected even if one of the later steps
    // throws.
    this.fragment = null;

    // Nulls every view field the constructor set on the fragment, including those that also carry
    // listeners, so the fragment no longer holds the view tree. Fragment code that reads these
    // fields after this point sees null.
    fragment.mSrlFragmentMine = null;
    fragment.mTvTitleMine = null;
    fragment.mStvMineLogin = null;
    fragment.mTvMineRegister = null;
    fragment.mTvPleaseLogin = null;
    fragment.mTvWorth = null;
    fragment.mMivAccountDetails = null;
    fragment.mMivFeedback = null;
    fragment.mTvMineRecharge = null;
    fragment.mTvMineWithdrawal = null;
    fragment.mClMineLogin = null;
    fragment.mClMineRegister = null;
    fragment.mMivChat = null;
    fragment.mRivMineHeadBg = null;
    fragment.mStvMessageRed = null;
    fragment.mClMineCertification = null;
    fragment.mTvMineCertification = null;
    fragment.mStvMineCertification = null;
    fragment.mTvEnd = null;
    fragment.mIvMineEye = null;
    fragment.mTvExchange = null;
    fragment.mTvRedEnvelopeTitle = null;
    fragment.mTvRedEnvelope = null;
    fragment.mRlAccountSave = null;
    fragment.mStvAccountSave = null;
    fragment.mTvAccountSaveTitle = null;
    fragment.mTvMineCoin = null;
    fragment.tvRechargeCoinTag = null;
    fragment.llWithdrawal = null;
    fragment.llRecharge = null;
    fragment.llCoin = null;
    fragment.clTag = null;
    fragment.ivWorth = null;
    fragment.tvHedgingProfitValue = null;
    fragment.tvHedgingProfitKey = null;
    fragment.tvBalanceProfitValue = null;
    fragment.tvBalanceProfitKey = null;
    fragment.tvYestEarningValue = null;
    fragment.tvYestEarningKey = null;
    fragment.tvMineHedgingDisableTitle = null;
    fragment.tvHedgingConfirm = null;
    fragment.llHedging = null;
    fragment.llHedgingStatus = null;
    fragment.tvHedgingAccountsStatus = null;
    fragment.tvMineBalance = null;
    fragment.llHedgingInterestEmpty = null;
    fragment.tvHedgingInterestEmpty = null;
    fragment.tvBonus = null;
    fragment.tvBonusMoney = null;
    fragment.stvBonus = null;
    fragment.tvBonusContent = null;
    fragment.ivBonusContent = null;
    fragment.viewBonusContent = null;
    fragment.clBonus = null;
    fragment.tvUid = null;
    fragment.ivUid = null;

    // Removing each listener drops the anonymous listener and, with it, the fragment reference
    // captured by the view. Each View field is then nulled so this object no longer retains the
    // view either.
    titleMineView.setOnClickListener(null);
    titleMineView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    accountDetailsView.setOnClickListener(null);
    accountDetailsView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    loginLayoutView.setOnClickListener(null);
    loginLayoutView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    headBgView.setOnClickListener(null);
    headBgView = null;
    certificationLayoutView.setOnClickListener(null);
    certificationLayoutView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    accountSaveView.setOnClickListener(null);
    accountSaveView = null;
    withdrawalLayoutView.setOnClickListener(null);
    withdrawalLayoutView = null;
    rechargeLayoutView.setOnClickListener(null);
    rechargeLayoutView = null;
    coinLayoutView.setOnClickListener(null);
    coinLayoutView = null;
    worthView.setOnClickListener(null);
    worthView = null;
    hedgingLayoutView.setOnClickListener(null);
    hedgingLayoutView = null;
    bonusView.setOnClickListener(null);
    bonusView = null;
    uidView.setOnClickListener(null);
    uidView = null;
    worthLayoutView.setOnClickListener(null);
    worthLayoutView = null;
    hedgingOpenView.setOnClickListener(null);
    hedgingOpenView = null;
    balanceInvestedView.setOnClickListener(null);
    balanceInvestedView = null;
    accountSaveLayoutView.setOnClickListener(null);
    accountSaveLayoutView = null;
    earningRulesView.setOnClickListener(null);
    earningRulesView = null;
    // The last of the listener-only views. A view given a listener in the constructor but left out
    // of this list would keep calling onViewClicked after unbind.
    earningExplainView.setOnClickListener(null);
    earningExplainView = null;

  }
}
