/*
 * Connects a ProMineFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by id under the source view, checks its type, stores it in a
 * field of the fragment and, for clickable views, attaches a debounced listener that hands the
 * clicked view to the fragment's onViewClicked. Each view that gets a listener is also kept in a
 * field of this binder, so unbind can remove that listener later. The constructor runs once, after
 * the layout exists, and unbind may run only once; after that the fragment's bound fields are null
 * and no bound view forwards clicks.
 */
package com.selvalor.online.pro.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.widget.MineItemView;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set by the constructor and cleared by unbind, so null here
   * means the bindings were already released and a second unbind must fail.
   */
  private ProMineFragment boundFragment;

  /**
   * This and the fields below hold the views that received click listeners, so unbind can detach
   * them. Some of these views also land in a fragment field, but unbind nulls those fragment
   * fields before it clears listeners, so it cannot rely on them.
   */
  private View titleMineView;

  private View loginView;

  private View registerView;

  private View agentView;

  private View accountDetailsView;

  private View feedbackView;

  private View mineMoneyView;

  private View aboutUsView;

  private View chatView;

  private View headBgView;

  private View mineVipView;

  private View eyeView;

  private View mineUnVipView;

  private View withdrawalView;

  private View rechargeView;

  private View coinView;

  private View worthView;

  private View hedgingView;

  private View bonusView;

  private View uidView;

  /**
   * From here down the views are bound only for clicks: the fragment has no field for them, so
   * this binder's reference is the only way unbind can reach their listeners.
   */
  private View addressListView;

  private View withdrawalIconView;

  private View coinIconView;

  private View mineAllIconView;

  private View exchangeView;

  private View hedgingHelpView;

  private View balanceProfitIconView;

  /**
   * Must run on the main thread with source as the root of the fragment's inflated layout. Each
   * required lookup throws IllegalStateException if its id is missing or the view has the wrong
   * type. A failure part way leaves the earlier fragment fields set and their listeners attached,
   * with no binder returned to undo them.
   */
  @UiThread
  public ProMineFragment_ViewBinding(final ProMineFragment target, View source) {

    boundFragment = target;

    // One scratch variable reused for every clickable view: it is found once, cast into the
    // fragment field and then given the listener, so the cast and the listener act on the same
    // instance.
    View view;
    // A plain field binding: findRequiredViewAsType does the lookup and the type check in one
    // call. The quoted text only appears in the exception message when the view is missing or has
    // the wrong type.
    target.mSrlFragmentMine = Utils.findRequiredViewAsType(source, 2131298502, "field 'mSrlFragmentMine'", SmartRefreshLayout.class);
    // Clickable views are looked up untyped first because the raw View is needed twice, once for
    // the typed fragment field and once for the listener and the binder's own reference.
    view = Utils.findRequiredView(source, 2131300237, "field 'mTvTitleMine' and method 'onViewClicked'");
    target.mTvTitleMine = Utils.castView(view, 2131300237, "field 'mTvTitleMine'", TextView.class);
    // Kept so unbind can call setOnClickListener(null) on exactly this view, even after the
    // fragment field holding it has been nulled.
    titleMineView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled. This applies across all such listeners, so a quick double tap on two
    // different items here yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The binder does no dispatch of its own; onViewClicked receives the actual clicked view.
        // For example, tapping the title TextView calls onViewClicked with that same TextView
        // instance, which is also stored in mTvTitleMine.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298737, "field 'mStvMineLogin' and method 'onViewClicked'");
    target.mStvMineLogin = Utils.castView(view, 2131298737, "field 'mStvMineLogin'", SuperTextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300046, "field 'mTvMineRegister' and method 'onViewClicked'");
    target.mTvMineRegister = Utils.castView(view, 2131300046, "field 'mTvMineRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Displayed but not clickable, so the view is only stored in the fragment and not kept here;
    // unbind clears the fragment field and has no listener to remove.
    target.mTvPleaseLogin = Utils.findRequiredViewAsType(source, 2131300091, "field 'mTvPleaseLogin'", TextView.class);
    view = Utils.findRequiredView(source, 2131296568, "field 'clAgent' and method 'onViewClicked'");
    // A whole ConstraintLayout is the click target here, so taps anywhere inside it reach
    // onViewClicked with the layout itself as the view, not with the inner text or image child
    // that was touched.
    target.clAgent = Utils.castView(view, 2131296568, "field 'clAgent'", ConstraintLayout.class);
    agentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAgent = Utils.findRequiredViewAsType(source, 2131299846, "field 'tvAgent'", TextView.class);
    target.ivAgent = Utils.findRequiredViewAsType(source, 2131297449, "field 'ivAgent'", ImageView.class);
    target.tvAgentContent = Utils.findRequiredViewAsType(source, 2131299847, "field 'tvAgentContent'", TextView.class);
    view = Utils.findRequiredView(source, 2131297978, "field 'mMivAccountDetails' and method 'onViewClicked'");
    target.mMivAccountDetails = Utils.castView(view, 2131297978, "field 'mMivAccountDetails'", MineItemView.class);
    accountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297984, "field 'mMivFeedback' and method 'onViewClicked'");
    target.mMivFeedback = Utils.castView(view, 2131297984, "field 'mMivFeedback'", MineItemView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recharge and withdraw labels are bound without listeners; taps on that area reach the
    // fragment through the clickable LinearLayouts bound further down.
    target.mTvMineRecharge = Utils.findRequiredViewAsType(source, 2131300045, "field 'mTvMineRecharge'", TextView.class);
    target.mTvMineWithdraw = Utils.findRequiredViewAsType(source, 2131300050, "field 'mTvMineWithdraw'", TextView.class);
    view = Utils.findRequiredView(source, 2131296592, "field 'mClMineMoney' and method 'onViewClicked'");
    target.mClMineMoney = Utils.castView(view, 2131296592, "field 'mClMineMoney'", ConstraintLayout.class);
    mineMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297977, "field 'mMivAboutUs' and method 'onViewClicked'");
    target.mMivAboutUs = Utils.castView(view, 2131297977, "field 'mMivAboutUs'", MineItemView.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297981, "field 'mMivChat' and method 'onViewClicked'");
    target.mMivChat = Utils.castView(view, 2131297981, "field 'mMivChat'", MineItemView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rounded header image is clickable, so onViewClicked can receive a RoundedImageView as
    // well as text views, layouts and item views.
    view = Utils.findRequiredView(source, 2131298232, "field 'mRivMineHeadBg' and method 'onViewClicked'");
    target.mRivMineHeadBg = Utils.castView(view, 2131298232, "field 'mRivMineHeadBg'", RoundedImageView.class);
    headBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStvMessageRed = Utils.findRequiredViewAsType(source, 2131298734, "field 'mStvMessageRed'", SuperTextView.class);
    view = Utils.findRequiredView(source, 2131296595, "field 'mClMineVip' and method 'onViewClicked'");
    target.mClMineVip = Utils.castView(view, 2131296595, "field 'mClMineVip'", ConstraintLayout.class);
    mineVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvMineVip = Utils.findRequiredViewAsType(source, 2131297556, "field 'mIvMineVip'", ImageView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, 2131299935, "field 'mTvEnd'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, 2131298146, "field 'mProgressBar'", ProgressBar.class);
    // The eye image gets a listener like the other clickable views; the binder does not change any
    // text when it is tapped, and any toggling is left to onViewClicked.
    view = Utils.findRequiredView(source, 2131297554, "field 'mIvMineEye' and method 'onViewClicked'");
    target.mIvMineEye = Utils.castView(view, 2131297554, "field 'mIvMineEye'", ImageView.class);
    eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRedEnvelopeTitle = Utils.findRequiredViewAsType(source, 2131300189, "field 'mTvRedEnvelopeTitle'", TextView.class);
    target.mTvRedEnvelope = Utils.findRequiredViewAsType(source, 2131300181, "field 'mTvRedEnvelope'", TextView.class);
    target.mTvAccountSaveTitle = Utils.findRequiredViewAsType(source, 2131299838, "field 'mTvAccountSaveTitle'", TextView.class);
    target.mStvAccountSave = Utils.findRequiredViewAsType(source, 2131298684, "field 'mStvAccountSave'", SuperTextView.class);
    target.mTvMineUnVip = Utils.findRequiredViewAsType(source, 2131300047, "field 'mTvMineUnVip'", TextView.class);
    target.mStvMineUnVip = Utils.findRequiredViewAsType(source, 2131298738, "field 'mStvMineUnVip'", SuperTextView.class);
    target.mStvMineVip = Utils.findRequiredViewAsType(source, 2131298739, "field 'mStvMineVip'", SuperTextView.class);
    view = Utils.findRequiredView(source, 2131296594, "field 'mClMineUnVip' and method 'onViewClicked'");
    target.mClMineUnVip = Utils.castView(view, 2131296594, "field 'mClMineUnVip'", ConstraintLayout.class);
    mineUnVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMineVipRank = Utils.findRequiredViewAsType(source, 2131300049, "field 'mTvMineVipRank'", TextView.class);
    target.mTvMineVipGrowth = Utils.findRequiredViewAsType(source, 2131300048, "field 'mTvMineVipGrowth'", TextView.class);
    target.mTvMineCoin = Utils.findRequiredViewAsType(source, 2131300043, "field 'mTvMineCoin'", TextView.class);
    target.tvRechargeCoinTag = Utils.findRequiredViewAsType(source, 2131299544, "field 'tvRechargeCoinTag'", TextView.class);
    target.mTvMineAll = Utils.findRequiredViewAsType(source, 2131300040, "field 'mTvMineAll'", TextView.class);
    target.mIvMineAll = Utils.findRequiredViewAsType(source, 2131297552, "field 'mIvMineAll'", ImageView.class);
    target.mTvWorth = Utils.findRequiredViewAsType(source, 2131300270, "field 'mTvWorth'", TextView.class);
    target.mTvExchange = Utils.findRequiredViewAsType(source, 2131299937, "field 'mTvExchange'", TextView.class);
    // The withdrawal, recharge and coin rows are bound as clickable LinearLayouts, each with its
    // own listener and binder field, in the same pattern as the title.
    view = Utils.findRequiredView(source, 2131296972, "field 'llWithdrawal' and method 'onViewClicked'");
    target.llWithdrawal = Utils.castView(view, 2131296972, "field 'llWithdrawal'", LinearLayout.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296971, "field 'llRecharge' and method 'onViewClicked'");
    target.llRecharge = Utils.castView(view, 2131296971, "field 'llRecharge'", LinearLayout.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296970, "field 'llCoin' and method 'onViewClicked'");
    target.llCoin = Utils.castView(view, 2131296970, "field 'llCoin'", LinearLayout.class);
    coinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTag = Utils.findRequiredViewAsType(source, 2131296554, "field 'clTag'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, 2131297648, "field 'ivWorth' and method 'onViewClicked'");
    target.ivWorth = Utils.castView(view, 2131297648, "field 'ivWorth'", ImageView.class);
    worthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMineUnVip = Utils.findRequiredViewAsType(source, 2131297294, "field 'ivMineUnVip'", ImageView.class);
    target.tvHedgingProfitValue = Utils.findRequiredViewAsType(source, 2131299246, "field 'tvHedgingProfitValue'", TextView.class);
    target.tvHedgingProfitKey = Utils.findRequiredViewAsType(source, 2131299245, "field 'tvHedgingProfitKey'", TextView.class);
    target.tvBalanceProfitValue = Utils.findRequiredViewAsType(source, 2131298974, "field 'tvBalanceProfitValue'", TextView.class);
    target.tvBalanceProfitKey = Utils.findRequiredViewAsType(source, 2131298973, "field 'tvBalanceProfitKey'", TextView.class);
    target.tvYestEarningValue = Utils.findRequiredViewAsType(source, 2131299834, "field 'tvYestEarningValue'", TextView.class);
    target.tvYestEarningKey = Utils.findRequiredViewAsType(source, 2131299833, "field 'tvYestEarningKey'", TextView.class);
    target.tvMineHedgingDisableTitle = Utils.findRequiredViewAsType(source, 2131299363, "field 'tvMineHedgingDisableTitle'", TextView.class);
    target.tvHedgingConfirm = Utils.findRequiredViewAsType(source, 2131299238, "field 'tvHedgingConfirm'", TextView.class);
    target.tvMineBalance = Utils.findRequiredViewAsType(source, 2131300041, "field 'tvMineBalance'", TextView.class);
    view = Utils.findRequiredView(source, 2131297741, "field 'llHedging' and method 'onViewClicked'");
    target.llHedging = Utils.castView(view, 2131297741, "field 'llHedging'", LinearLayout.class);
    hedgingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHedgingStatus = Utils.findRequiredViewAsType(source, 2131297747, "field 'llHedgingStatus'", LinearLayout.class);
    target.tvHedgingAccountsStatus = Utils.findRequiredViewAsType(source, 2131299234, "field 'tvHedgingAccountsStatus'", TextView.class);
    target.llEmblem = Utils.findRequiredViewAsType(source, 2131297727, "field 'llEmblem'", LinearLayout.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, 2131298982, "field 'tvBonus'", TextView.class);
    target.tvBonusMoney = Utils.findRequiredViewAsType(source, 2131298995, "field 'tvBonusMoney'", TextView.class);
    view = Utils.findRequiredView(source, 2131298530, "field 'stvBonus' and method 'onViewClicked'");
    target.stvBonus = Utils.castView(view, 2131298530, "field 'stvBonus'", SuperTextView.class);
    bonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBonusContent = Utils.findRequiredViewAsType(source, 2131298989, "field 'tvBonusContent'", TextView.class);
    target.ivBonusContent = Utils.findRequiredViewAsType(source, 2131297155, "field 'ivBonusContent'", ImageView.class);
    // Bound as a plain View with no type check, so any widget class in the layout is accepted for
    // this id.
    target.viewBonusContent = Utils.findRequiredView(source, 2131300358, "field 'viewBonusContent'");
    target.clBonus = Utils.findRequiredViewAsType(source, 2131296572, "field 'clBonus'", ConstraintLayout.class);
    target.llHedgingInterestEmpty = Utils.findRequiredViewAsType(source, 2131297745, "field 'llHedgingInterestEmpty'", LinearLayout.class);
    target.tvHedgingInterestEmpty = Utils.findRequiredViewAsType(source, 2131299240, "field 'tvHedgingInterestEmpty'", TextView.class);
    // The required type is AppCompatTextView, so a plain TextView at this id fails the type check
    // and the constructor throws.
    target.tvUid = Utils.findRequiredViewAsType(source, 2131299755, "field 'tvUid'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, 2131297414, "field 'ivUid' and method 'onViewClicked'");
    target.ivUid = Utils.castView(view, 2131297414, "field 'ivUid'", ImageView.class);
    uidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccountSavePointHint = Utils.findRequiredViewAsType(source, 2131298912, "field 'tvAccountSavePointHint'", TextView.class);
    // Method-only binding: the view is looked up and given a listener, but no fragment field
    // receives it, and the description names only the method.
    view = Utils.findRequiredView(source, 2131297484, "method 'onViewClicked'");
    addressListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297629, "method 'onViewClicked'");
    withdrawalIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297447, "method 'onViewClicked'");
    coinIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297551, "method 'onViewClicked'");
    mineAllIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298261, "method 'onViewClicked'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298287, "method 'onViewClicked'");
    hedgingHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last listener attached; every clickable view bound above routes to the same
    // onViewClicked, passing in the view that was tapped.
    view = Utils.findRequiredView(source, 2131297555, "method 'onViewClicked'");
    balanceProfitIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the fragment's view references and detaches every listener this binder attached. That
   * drops the anonymous listeners, which capture the fragment, so the views no longer reach it
   * through them.
   */
  @Override
  public void unbind() {
    // The fragment is copied into a local first because boundFragment is nulled next, while the
    // fields below still have to be cleared through this reference.
    ProMineFragment target = boundFragment;
    // A second call ends here with an exception before any view is touched; otherwise it would
    // fail with a NullPointerException on the already-nulled titleMineView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it before the rest of the work marks the binder as spent, so a later call fails at
    // the check above.
    boundFragment = null;

    // Every fragment field set in the constructor is nulled, including the non-clickable ones.
    // Fragment code that runs after unbind and uses these fields will see null.
    target.mSrlFragmentMine = null;
    target.mTvTitleMine = null;
    target.mStvMineLogin = null;
    target.mTvMineRegister = null;
    target.mTvPleaseLogin = null;
    target.clAgent = null;
    target.tvAgent = null;
    target.ivAgent = null;
    target.tvAgentContent = null;
    target.mMivAccountDetails = null;
    target.mMivFeedback = null;
    target.mTvMineRecharge = null;
    target.mTvMineWithdraw = null;
    target.mClMineMoney = null;
    target.mMivAboutUs = null;
    target.mMivChat = null;
    target.mRivMineHeadBg = null;
    target.mStvMessageRed = null;
    target.mClMineVip = null;
    target.mIvMineVip = null;
    target.mTvEnd = null;
    target.mProgressBar = null;
    target.mIvMineEye = null;
    target.mTvRedEnvelopeTitle = null;
    target.mTvRedEnvelope = null;
    target.mTvAccountSaveTitle = null;
    target.mStvAccountSave = null;
    target.mTvMineUnVip = null;
    target.mStvMineUnVip = null;
    target.mStvMineVip = null;
    target.mClMineUnVip = null;
    target.mTvMineVipRank = null;
    target.mTvMineVipGrowth = null;
    target.mTvMineCoin = null;
    target.tvRechargeCoinTag = null;
    target.mTvMineAll = null;
    target.mIvMineAll = null;
    target.mTvWorth = null;
    target.mTvExchange = null;
    target.llWithdrawal = null;
    target.llRecharge = null;
    target.llCoin = null;
    target.clTag = null;
    target.ivWorth = null;
    target.ivMineUnVip = null;
    target.tvHedgingProfitValue = null;
    target.tvHedgingProfitKey = null;
    target.tvBalanceProfitValue = null;
    target.tvBalanceProfitKey = null;
    target.tvYestEarningValue = null;
    target.tvYestEarningKey = null;
    target.tvMineHedgingDisableTitle = null;
    target.tvHedgingConfirm = null;
    target.tvMineBalance = null;
    target.llHedging = null;
    target.llHedgingStatus = null;
    target.tvHedgingAccountsStatus = null;
    target.llEmblem = null;
    target.tvBonus = null;
    target.tvBonusMoney = null;
    target.stvBonus = null;
    target.tvBonusContent = null;
    target.ivBonusContent = null;
    target.viewBonusContent = null;
    target.clBonus = null;
    target.llHedgingInterestEmpty = null;
    target.tvHedgingInterestEmpty = null;
    target.tvUid = null;
    target.ivUid = null;
    target.tvAccountSavePointHint = null;

    // Listeners are removed through the binder's own saved views, because the fragment fields
    // pointing at several of the same views were nulled above. Each view is cleared before its
    // reference is dropped.
    titleMineView.setOnClickListener(null);
    titleMineView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    agentView.setOnClickListener(null);
    agentView = null;
    accountDetailsView.setOnClickListener(null);
    accountDetailsView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    mineMoneyView.setOnClickListener(null);
    mineMoneyView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    headBgView.setOnClickListener(null);
    headBgView = null;
    mineVipView.setOnClickListener(null);
    mineVipView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    mineUnVipView.setOnClickListener(null);
    mineUnVipView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    coinView.setOnClickListener(null);
    coinView = null;
    worthView.setOnClickListener(null);
    worthView = null;
    hedgingView.setOnClickListener(null);
    hedgingView = null;
    bonusView.setOnClickListener(null);
    bonusView = null;
    uidView.setOnClickListener(null);
    uidView = null;
    // The method-only views are reachable only through these fields, so this is the only place
    // their listeners can be removed.
    addressListView.setOnClickListener(null);
    addressListView = null;
    withdrawalIconView.setOnClickListener(null);
    withdrawalIconView = null;
    coinIconView.setOnClickListener(null);
    coinIconView = null;
    mineAllIconView.setOnClickListener(null);
    mineAllIconView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    hedgingHelpView.setOnClickListener(null);
    hedgingHelpView = null;
    // The last detach; afterward every saved view field is null and the binder holds no reference
    // to the fragment or its layout.
    balanceProfitIconView.setOnClickListener(null);
    balanceProfitIconView = null;

  }
}
