/*
 * Runs the user's "mine" screen: it switches the header between logged-in and logged-out layouts,
 * loads account data through the presenter, and redraws asset values kept by AssetAmountHelper.
 * Loading is a chain. loadUserData asks for binding records, getBindingRecord then requests user,
 * pay, VIP and bonus data, and getUser triggers the VIP bar request answered in getVipBar. Asset
 * values are masked or shown by the show-asset preference. When any value still shows the
 * placeholder, a Handler task runs three seconds later, sets balanceRevealed and redraws. The
 * static lastClickTime is the one throttle clock for every rate-limited button, across all
 * instances.
 */
package com.selvalor.online.pro.mine;

import app.analytics.NamedValue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvalor.libframework.extraFunction.value.FunctionsStringKt;
import com.selvalor.libframework.extraFunction.value.FunctionsValueKt;
import com.selvalor.online.R;
import com.selvalor.online.app.AppSettings;
import com.selvalor.online.app.MyApplication;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.BindingRecordBean;
import com.meltelor.library_base.bean.CommonBean;
import com.selvalor.online.bean.DemoConfigBean;
import com.selvalor.online.bean.DemoCountdownBean;
import com.selvalor.online.bean.EmblemBean;
import com.selvalor.online.bean.GetUserBean;
import com.selvalor.online.bean.HedgingInfoBean;
import com.selvalor.online.bean.IntegralMyBean;
import com.selvalor.online.bean.LoginBean;
import com.selvalor.online.bean.MemberVipBean;
import com.selvalor.online.bean.MineBonusBean;
import com.selvalor.online.bean.PaySuccessBean;
import com.selvalor.online.bean.SystemMsgCountBean;
import com.selvalor.online.bean.VipBarBean;
import com.selvalor.online.bean.WebContentBean;
import com.selvalor.online.mvp.contract.MineCenterContract;
import com.selvalor.online.mvp.model.MineCenterModel;
import com.selvalor.online.mvp.presenter.MineCenterPresenter;
import com.selvalor.online.pro.ProMainActivity;
import com.selvalor.online.ui.mine.child.AccountSettingActivity;
import com.meltelor.module_settings.ui.FeedbackActivity;
import com.selvalor.online.ui.mine.child.MyAccountActivity;
import com.selvalor.online.ui.mine.child.RedEnvelopeActivity;
import com.selvalor.online.ui.mine.child.SettingActivity;
import com.selvalor.online.ui.mine.child.VipPrivilegeActivity;
import com.selvalor.online.ui.mine.child.asset.AssetActivity;
import com.selvalor.online.ui.mine.child.login.LoginActivity;
import com.selvalor.online.ui.mine.child.login.RegisterActivity;
import com.selvalor.online.ui.position.child.AccountDetailsActivity;
import com.selvalor.online.utils.NewTaskRewardHelper;
import com.selvalor.online.utils.AppChannelHelper;
import app.events.EventBusHelper;
import com.selvalor.online.utils.GlideUtils;
import com.selvalor.online.utils.NumberFormatUtils;
import com.selvalor.online.utils.SpUtil;
import com.selvalor.online.utils.ResourceHelper;
import com.selvalor.libframework.extraFunction.value.TimeUtil;
import com.selvalor.online.utils.ToastUtil;
import com.selvalor.online.utils.cheesehub.CheeseHubUtil;
import com.selvalor.online.utils.extra.ResourceExtKt;
import com.selvalor.online.utils.helper.AssetAmountHelper;
import com.meltelor.library_base.helper.CommonConfigCache;
import com.selvalor.online.utils.helper.AnalyticsHelper;
import com.selvalor.online.utils.helper.DataReportHelper;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.utils.helper.JumpHelper;
import com.selvalor.online.utils.helper.LoginHelper;
import com.selvalor.online.utils.helper.UserHelper;
import com.selvalor.online.utils.helper.LoginStateHelper;
import com.selvalor.online.utils.helper.NewPopupListHelper;
import com.selvalor.online.utils.helper.OpenWalletPopupHelper;
import com.selvalor.online.utils.helper.RechargeCashListHelper;
import com.selvalor.online.utils.helper.RxHelper;
import com.selvalor.online.utils.helper.UserActionHelper;
import com.selvalor.online.utils.mmkv.MmkvSettings;
import com.selvalor.online.widget.MineItemView;
import com.selvalor.online.widget.popup.CertificateHintPopup;
import com.selvalor.online.widget.popup.DoublePopup;
import com.selvalor.online.widget.popup.HedgingAccountPopup;
import com.selvalor.online.widget.popup.MineMsgPopup;
import com.selvalor.online.widget.popup.praise.PraiseHelper;
import com.coorchice.library.SuperTextView;
import com.lib.socket.SocketEventHelper;
import com.lib.socket.SocketSend;
import com.lib.socket.base.SocketType;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import popup.PopupBuilderHolder;
import statusbar.StatusBarHelper;
import app.prefs.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The "mine" page. It shows the login state, assets, VIP, bonus, hedging and account-protection
 * status, and reacts to app events, socket events and mPresenter responses.
 */
public class ProMineFragment extends BaseMvpFragment<MineCenterPresenter, MineCenterModel> implements MineCenterContract.View, OnRefreshListener {

    /**
     * One clock shared by every throttled click and by all instances. The thresholds are 2000 ms
     * for recharge, withdraw and coin, 3500 ms for login and the channel switch, and 5000 ms for
     * manual refresh. A tap on one button restarts the window for the others, so withdraw tapped
     * one second after recharge does nothing.
     */
    private static long lastClickTime = 0;
    /**
     * Request code for AccountSettingActivity. onActivityResult has a parameter with the same name
     * and compares it against this field through this.requestCode.
     */
    private final int requestCode = 2078;
    @BindView(R.id.mClMineMoney)
    ConstraintLayout mClMineMoney;
    @BindView(R.id.mTvTitleMine)
    TextView mTvTitleMine;
    @BindView(R.id.mTvEnd)
    TextView mTvEnd;
    @BindView(R.id.mRivMineHeadBg)
    RoundedImageView mRivMineHeadBg;
    /**
     * Despite its name, this field is bound to R.id.mStvMine. receiveEvent uses it as the
     * unread-count badge for private messages and chats.
     */
    @BindView(R.id.mStvMine)
    SuperTextView mStvMessageRed;
    @BindView(R.id.mTvMineRecharge)
    TextView mTvMineRecharge;
    @BindView(R.id.mTvMineWithdraw)
    TextView mTvMineWithdraw;
    @BindView(R.id.mTvAccountSaveTitle)
    TextView mTvAccountSaveTitle;
    @BindView(R.id.mStvAccountSave)
    SuperTextView mStvAccountSave;
    @BindView(R.id.mMivAccountDetails)
    MineItemView mMivAccountDetails;
    @BindView(R.id.mMivFeedback)
    MineItemView mMivFeedback;
    @BindView(R.id.mTvRedEnvelopeTitle)
    TextView mTvRedEnvelopeTitle;
    @BindView(R.id.mMivAboutUs)
    MineItemView mMivAboutUs;
    @BindView(R.id.mMivChat)
    MineItemView mMivChat;
    @BindView(R.id.mClMineUnVip)
    ConstraintLayout mClMineUnVip;
    @BindView(R.id.mTvMineUnVip)
    TextView mTvMineUnVip;
    @BindView(R.id.mStvMineUnVip)
    SuperTextView mStvMineUnVip;
    @BindView(R.id.mClMineVip)
    ConstraintLayout mClMineVip;
    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.mStvMineVip)
    SuperTextView mStvMineVip;
    @BindView(R.id.mTvMineCoin)
    TextView mTvMineCoin;
    @BindView(R.id.tv_recharge_coin_tag)
    TextView tvRechargeCoinTag;
    @BindView(R.id.mTvWorth)
    TextView mTvWorth;
    @BindView(R.id.mTvExchange)
    TextView mTvExchange;
    @BindView(R.id.mTvMineAll)
    TextView mTvMineAll;
    @BindView(R.id.llRecharge)
    LinearLayout llRecharge;
    @BindView(R.id.llWithdrawal)
    LinearLayout llWithdrawal;
    @BindView(R.id.llCoin)
    LinearLayout llCoin;
    @BindView(R.id.mTvMineVipRank)
    TextView mTvMineVipRank;
    @BindView(R.id.mTvMineVipGrowth)
    TextView mTvMineVipGrowth;
    @BindView(R.id.mTvMineRegister)
    TextView mTvMineRegister;
    @BindView(R.id.mIvMineVip)
    ImageView mIvMineVip;
    @BindView(R.id.mStvMineLogin)
    SuperTextView mStvMineLogin;
    @BindView(R.id.mTvPleaseLogin)
    TextView mTvPleaseLogin;
    @BindView(R.id.mTvRedEnvelope)
    TextView mTvRedEnvelope;
    @BindView(R.id.iv_mine_un_vip)
    ImageView ivMineUnVip;
    @BindView(R.id.mIvMineAll)
    ImageView mIvMineAll;
    @BindView(R.id.tv_account_save_point_hint)
    TextView tvAccountSavePointHint;
    @BindView(R.id.mIvMineEye)
    ImageView mIvMineEye;
    @BindView(R.id.tv_uid)
    AppCompatTextView tvUid;
    @BindView(R.id.iv_uid)
    ImageView ivUid;
    @BindView(R.id.tv_balance_profit_value)
    TextView tvBalanceProfitValue;
    @BindView(R.id.ll_hedging_interest_empty)
    LinearLayout llHedgingInterestEmpty;
    @BindView(R.id.ll_hedging)
    LinearLayout llHedging;
    @BindView(R.id.tv_mine_hedging_disable_title)
    TextView tvMineHedgingDisableTitle;
    @BindView(R.id.tv_hedging_confirm)
    TextView tvHedgingConfirm;
    @BindView(R.id.tv_balance_profit_key)
    TextView tvBalanceProfitKey;
    @BindView(R.id.tv_hedging_profit_key)
    TextView tvHedgingProfitKey;
    @BindView(R.id.tv_hedging_profit_value)
    TextView tvHedgingProfitValue;
    @BindView(R.id.tv_hedging_accounts_status)
    TextView tvHedgingAccountsStatus;
    @BindView(R.id.ll_hedging_status)
    LinearLayout llHedgingStatus;
    @BindView(R.id.ll_emblem)
    LinearLayout llEmblem;
    @BindView(R.id.tv_mine_balance)
    TextView tvMineBalance;
    @BindView(R.id.tv_hedging_interest_empty)
    TextView tvHedgingInterestEmpty;
    @BindView(R.id.cl_agent)
    ConstraintLayout clAgent;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_agent_content)
    TextView tvAgentContent;
    @BindView(R.id.tv_yest_earning_key)
    TextView tvYestEarningKey;
    @BindView(R.id.tv_yest_earning_value)
    TextView tvYestEarningValue;
    @BindView(R.id.iv_agent)
    ImageView ivAgent;
    @BindView(R.id.sm_fragment_mine)
    SmartRefreshLayout mSrlFragmentMine;
    @BindView(R.id.cl_bonus)
    ConstraintLayout clBonus;
    @BindView(R.id.tv_bonus)
    TextView tvBonus;
    @BindView(R.id.tv_bonus_money)
    TextView tvBonusMoney;
    @BindView(R.id.stv_bonus)
    SuperTextView stvBonus;
    @BindView(R.id.tv_bonus_content)
    TextView tvBonusContent;
    @BindView(R.id.iv_bonus_content)
    ImageView ivBonusContent;
    @BindView(R.id.view_bonus_content)
    View viewBonusContent;
    @BindView(R.id.cl_tag)
    ConstraintLayout clTag;
    @BindView(R.id.iv_worth)
    ImageView ivWorth;

    /**
     * Passed to every AssetAmountHelper getter in refreshAssetViews. onRefreshTimeout sets it to
     * true and resetAssetViews sets it back to false. The delayed retry is scheduled only while it
     * is false.
     */
    boolean balanceRevealed;

    /**
     * Number of binding records that count as bound, filled by countBoundAccounts. It is reset to
     * zero before each count because counting only adds.
     */
    private int boundCount;
    /**
     * Arrow state for mIvMineAll. Opening it requires loaded user info whose getUpgradeEnabled()
     * is 0. Closing is always allowed.
     */
    private boolean allToggled;
    /**
     * Last banner accepted by showVipBar. Clicking mClMineUnVip opens its click URL; without it
     * the certificate hint popup is shown instead.
     */
    private VipBarBean vipBar;
    /**
     * Last list from getBindingRecord. updateTexts uses it to redo the protection label after a
     * language change, and the account-settings click passes it as a parcelable list.
     */
    private List<BindingRecordBean.ListBean> bindingRecords;
    /**
     * Created on first use by getPopupListHelper and reused after that.
     */
    private NewPopupListHelper popupListHelper;
    /**
     * Set to true when a refresh starts and cleared by getUser. A refresh shows the success dialog
     * only when this is false three seconds later, meaning the user data arrived within that
     * window.
     */
    private boolean showRefreshHint = true;
    /**
     * Taken from the EVENT_WEB_SOCKET_COMMON tag or, when that leaves it null, from
     * CommonConfigCache inside updateAgentVisibility.
     */
    private CommonBean commonBean;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment.
     * onDestroy removes refreshTask from it.
     */
    Handler handler = new Handler();
    /**
     * Delayed job posted by refreshAssetViews. It runs onRefreshTimeout, which redraws with
     * balanceRevealed set to true.
     */
    Runnable refreshTask = this::onRefreshTimeout;
    /**
     * Delay in milliseconds between spotting a placeholder value and the forced redraw.
     */
    long refreshDelayMillis = 3000;
    /**
     * True until the first onStart. That call runs the full onPageShown(true); later starts only
     * redraw the asset views.
     */
    boolean firstStart = true;
    /**
     * Limits the account-activation popup in onPageShown to one showing per fragment instance, and
     * only for a logged-in, not-yet-activated account.
     */
    boolean firstVisit = true;

    @Override
    public int setLayoutId() {
        // Layout inflated for this fragment. Every @BindView id above must exist in it.
        return R.layout.pro_fragment_mine;
    }

    /**
     * Dispatches app events by name in a fixed if-else order, so each event runs exactly one
     * branch. Several branches cast event.tag to the type that event carries: CommonBean,
     * SocketType, int or Boolean. A tag of another type throws ClassCastException.
     */
    @Override
    public void receiveEvent(NamedValue event) {
        if (TextUtils.equals("EVENT_FINISH_LOGIN", event.getName())
                || TextUtils.equals("EVENT_LOGIN_SUCCESS", event.getName())) {
            // The view switch comes first so the header matches the new login. initData then
            // starts the loading chain, and refreshAssetValues redraws values from the helper's
            // current data.
            updateLoginState();
            initData();
            refreshAssetValues();
        } else if (TextUtils.equals("EVENT_WEB_SOCKET_COMMON", event.getName())) {
            // The field is overwritten even by a null tag. The agent entry is only re-evaluated
            // when the tag carries common data.
            commonBean = (CommonBean) event.tag;
            if (commonBean != null && commonBean.getCommonData() != null) {
                updateAgentVisibility();
            }
        } else if (TextUtils.equals("EVENT_REFRESH_DATA", event.getName())
                || TextUtils.equals("EVENT_CERTIFICATION_SUCCESS", event.getName())) {
            initData();
        } else if (TextUtils.equals("event_socket_info", event.getName())) {
            SocketType socket = (SocketType) event.tag;
            // Socket info for any socket other than the current one is ignored. For the current
            // socket, the values are redrawn and order history is requested with true.
            if (GlobalDataHelper.isCurrentSocket(socket)) {
                refreshAssetValues();
                AssetAmountHelper.requestOrderHistory(true);
            }
        } else if (TextUtils.equals("event_real_order_change", event.getName())
                || TextUtils.equals("EVENT_OZ_ORDER_REMOVED", event.getName())
                || TextUtils.equals("event_socket_real_close", event.getName())
                || TextUtils.equals("event_socket_open", event.getName())
                || TextUtils.equals("event_socket_open_success", event.getName())
                || TextUtils.equals("event_socket_close", event.getName())
                || TextUtils.equals("event_hedging_updated", event.getName())) {
            // Order, socket and hedging changes only redraw from the amounts AssetAmountHelper
            // already holds; no network request is made here.
            refreshAssetValues();
        } else if (TextUtils.equals("EVENT_SELECT_LANGUAGE", event.getName())) {
            // A language change reloads user, VIP and bonus data, but only when a presenter exists
            // and a token is stored.
            if (mPresenter == null || TextUtils.isEmpty(UserHelper.getToken())) {
                return;
            }
            mPresenter.requestUser(UserHelper.getToken());
            mPresenter.loadMemberVip();
            mPresenter.loadMineBonus();
        } else if (TextUtils.equals("event_save_language", event.getName())) {
            // updateTexts re-reads every label in the current language and also reruns
            // updateLoginState and the protection label. updateAgentEntry refreshes the agent
            // texts.
            updateTexts();
            updateAgentEntry();
        } else if (TextUtils.equals("event_private_msg_count", event.getName())
                || TextUtils.equals("event_private_chart_count", event.getName())) {
            if (mStvMessageRed == null) return;
            // Unboxes the tag to int, so a null tag throws here. A count above zero shows it as
            // text, for example 5 gives "5". Zero or below hides the badge.
            int count = (int) event.tag;
            if (count > 0) {
                mStvMessageRed.setVisibility(View.VISIBLE);
                mStvMessageRed.setText(String.valueOf(count));
            } else {
                mStvMessageRed.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("event_is_have_envelope", event.getName())) {//是否有红包
            // Unboxes a Boolean tag, so a null tag would throw NullPointerException.
            setRedEnvelopeVisible((Boolean) event.tag);
        } else if (TextUtils.equals("EVENT_FINISH_APP", event.getName())) {
            // On app finish, the page drops to its logged-out look: no envelope notice,
            // placeholder values with the hedging rows hidden, and no bonus card.
            setRedEnvelopeVisible(false);
            resetAssetViews();
            clBonus.setVisibility(View.GONE);
        } else if (TextUtils.equals("event_change_avatar_success", event.getName())) {
            // Reloads only the avatar from the stored user info; no request is made.
            loadAvatar();
        } else if (TextUtils.equals("EVENT_HEDGING_ACCOUNT_OPEN", event.getName())) {
            // Reloads hedging data, which responseHedgingAccountData stores in AssetAmountHelper.
            requestUserExtras();
        } else if (TextUtils.equals("event_bonus_account", event.getName())) {
            if (mPresenter == null) return;
            mPresenter.loadMineBonus();
        }
    }

    /**
     * A true value shows mTvRedEnvelope with the tip string; false hides it. getUser passes true
     * when the user has at least one envelope.
     */
    private void setRedEnvelopeVisible(boolean visible) {
        if (visible) {
            mTvRedEnvelope.setVisibility(View.VISIBLE);
            mTvRedEnvelope.setText(ResourceHelper.getString(R.string.mine_red_packet_tips));
        } else {
            mTvRedEnvelope.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to the cached common config when the field is empty. The entry becomes visible
     * only with a non-empty agent URL, and no branch here hides it.
     */
    private void updateAgentVisibility() {
        if (commonBean == null)
            commonBean = CommonConfigCache.getCommon();
        if (commonBean != null && commonBean.getCommonData() != null
                && !TextUtils.isEmpty(commonBean.getCommonData().getAgentUrl())) {
            clAgent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True when any of the four profit and balance views still shows the server_space placeholder.
     * mTvExchange is not checked. refreshAssetViews uses the result to decide whether to schedule
     * the delayed redraw.
     */
    private boolean isValuesHidden() {
        String ServerKong = ResourceHelper.getString(R.string.server_space);
        return tvHedgingProfitValue.getText().equals(ServerKong)
                || tvBalanceProfitValue.getText().equals(ServerKong)
                || tvYestEarningValue.getText().equals(ServerKong)
                || mTvWorth.getText().equals(ServerKong);
    }

    /**
     * Puts the placeholder into five value views and hides the emblems and every hedging row.
     * Clearing balanceRevealed lets the next logged-in refresh schedule the delayed redraw again.
     */
    private void resetAssetViews() {
        String ServerKong = ResourceHelper.getString(R.string.server_space);
        tvHedgingProfitValue.setText(ServerKong);
        tvBalanceProfitValue.setText(ServerKong);
        tvYestEarningValue.setText(ServerKong);
        mTvWorth.setText(ServerKong);
        mTvExchange.setText(ServerKong);
        balanceRevealed = false;
        llEmblem.setVisibility(View.GONE);
        llHedgingInterestEmpty.setVisibility(View.GONE);
        llHedging.setVisibility(View.GONE);
        llHedgingStatus.setVisibility(View.GONE);
        tvHedgingProfitKey.setVisibility(View.GONE);
        tvHedgingProfitValue.setVisibility(View.GONE);
    }

    /**
     * Contract callback with no effect on this page; the two that follow are the same.
     */
    @Override
    public void getIntegralMy(IntegralMyBean bean) {

    }

    @Override
    public void getDemoCountdown(DemoCountdownBean bean) {

    }

    @Override
    public void getDemoConfig(DemoConfigBean bean) {

    }

    /**
     * 初始化方法
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Seeds the config from the cache so updateAgentVisibility below can show the agent entry
        // before any socket event arrives.
        commonBean = CommonConfigCache.getCommon();
        // A pull gesture calls onRefresh on this fragment.
        mSrlFragmentMine.setOnRefreshListener(this);

        updateAgentVisibility();
        // updateTexts also runs updateLoginState, so the header matches the login state from the
        // first layout.
        updateTexts();
        setMenuIcons();
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void initData() {
        // All data loading goes through loadUserData, which starts only with a stored token.
        loadUserData();
    }

    /**
     * mvp实现类
     */
    @Override
    public void initPresenter() {
        // Links the presenter to the model and to this fragment as the view that receives
        // callbacks such as getUser and getBindingRecord.
        mPresenter.setMV(mModel, this);
    }

    private NewPopupListHelper getPopupListHelper() {
        // Bound to the fragment lifecycle. The cast assumes the host activity extends
        // BaseActivity.
        if (popupListHelper == null)
            popupListHelper = new NewPopupListHelper(getLifecycle(), (BaseActivity) _mActivity);
        return popupListHelper;
    }

    /**
     * When logged in, it shows the name, ID and money area and requests the VIP bar and avatar. It
     * returns early with the views untouched if the stored login has no user. When logged out, it
     * hides every account view and loads the default head image.
     */
    private void updateLoginState() {
        if (LoginStateHelper.isLogin()) {
            LoginBean loginBean = LoginHelper.getLoginBean();
            if (loginBean == null || loginBean.getUser() == null) return;
            mTvPleaseLogin.setVisibility(View.GONE);
            mStvMineLogin.setVisibility(View.GONE);
            mTvMineRegister.setVisibility(View.GONE);
            mClMineMoney.setVisibility(View.VISIBLE);
            mTvTitleMine.setVisibility(View.VISIBLE);
            mTvEnd.setVisibility(View.VISIBLE);
            tvUid.setVisibility(View.VISIBLE);
            ivUid.setVisibility(View.VISIBLE);
            updateEyeIcon();
            if (!TextUtils.isEmpty(loginBean.getUser().getNickname())) {
                mTvTitleMine.setText(loginBean.getUser().getNickname());
                // Names longer than 11 characters show mTvEnd. A 12-character nickname shows it;
                // an 11-character one hides it.
                if (loginBean.getUser().getNickname().length() <= 11) {
                    mTvEnd.setVisibility(View.GONE);
                } else {
                    mTvEnd.setVisibility(View.VISIBLE);
                }
            } else {
                // Without a nickname, the mobile number is shown instead, with the same
                // 11-character rule for mTvEnd.
                mTvTitleMine.setText(loginBean.getUser().getMobile());
                if (loginBean.getUser().getMobile().length() <= 11) {
                    mTvEnd.setVisibility(View.GONE);
                } else {
                    mTvEnd.setVisibility(View.VISIBLE);
                }
            }
            // Starts the VIP request; getVipBar then picks between the banner and the progress
            // card.
            requestVipBar();
            loadAvatar();
            // Shown as "ID:" followed by the stored uid. iv_uid copies the same uid to the
            // clipboard.
            tvUid.setText("ID:" + UserHelper.getUid());
        } else {
            mTvPleaseLogin.setVisibility(View.VISIBLE);
            mStvMineLogin.setVisibility(View.VISIBLE);
            mTvMineRegister.setVisibility(View.VISIBLE);

            mClMineMoney.setVisibility(View.GONE);
            mTvTitleMine.setVisibility(View.GONE);
            mTvEnd.setVisibility(View.GONE);
            tvUid.setVisibility(View.GONE);
            ivUid.setVisibility(View.GONE);
            mClMineVip.setVisibility(View.GONE);
            mClMineUnVip.setVisibility(View.GONE);
            mTvRedEnvelope.setVisibility(View.GONE);
            mStvAccountSave.setVisibility(View.GONE);
            tvAccountSavePointHint.setVisibility(View.GONE);
            GlideUtils.loadImage(mContext, R.mipmap.left_nav_headportrait_logo, mRivMineHeadBg);
        }
    }


    private void jumpAgent() {
        // Opens the agent page; the cl_agent click also records the agent click.
        InternalJumpHelper.toAgent(_mActivity);
    }

    private void setMenuIcons() {
        // Gives the three menu rows the same right arrow.
        mMivFeedback.setRightIcon(R.drawable.svg_arrow_right);
        mMivChat.setRightIcon(R.drawable.svg_arrow_right);
        mMivAboutUs.setRightIcon(R.drawable.svg_arrow_right);
    }

    /**
     * Does nothing before the view exists. Under password protection the preference is forced to
     * false on every call, so assets start hidden until the user passes the security dialog
     * through the eye button.
     */
    private void updateEyeIcon() {
        if (getView() == null) return;
        if (GlobalDataHelper.isPasswordProtected()) {
            AppSettings.INSTANCE.getShowAssetPref().set(false);
        }
        boolean show = AppSettings.INSTANCE.getShowAssetPref().get();
        mIvMineEye.setImageDrawable(ResourceHelper.getDrawable(_mActivity,
                show ? R.mipmap.icon_eye_open : R.mipmap.icon_eye_close));
    }

    /**
     * The loading starts only with a non-empty token. The bonus card is hidden when there is no
     * token or no mPresenter yet. The agent entry is updated in every case.
     */
    private void loadUserData() {
        // Uses the stored login bean, not LoginStateHelper, to decide whether to load.
        LoginBean login = LoginHelper.getLoginBean();
        if (login != null && login.getUser() != null && !TextUtils.isEmpty(login.getUser().getToken())) {
            // Cleared before the records load so the later count starts from zero.
            boundCount = 0;
            if (mPresenter != null) {
                // Its answer arrives in getBindingRecord, which requests the rest of the user
                // data. requestUserExtras loads hedging in parallel.
                mPresenter.loadBindingRecord();
                requestUserExtras();
            } else {
                clBonus.setVisibility(View.GONE);
            }
        } else {
            clBonus.setVisibility(View.GONE);
        }
        // Runs whether or not loading started, so the agent texts follow the current join state
        // even when logged out.
        updateAgentEntry();
    }

    private void refreshSocketData() {
        // Asks the REAL socket for margin only while it is connected. The redraw below uses
        // current helper data either way.
        if (SocketEventHelper.checkConnection(SocketType.REAL)) {
            SocketSend.margin(SocketType.REAL);
        }
        refreshAssetValues();
    }

    /**
     * Runs three seconds after a placeholder was seen. Setting balanceRevealed changes the
     * argument given to the helper getters, and because refreshAssetViews only schedules while the
     * flag is false, no further retry follows.
     */
    private void onRefreshTimeout() {
        balanceRevealed = true;
        refreshAssetViews();
    }


    private void openAccountPage() {
        // Opens recharge with no extra arguments. onError uses it as the dialog action for error
        // 2077.
        InternalJumpHelper.INSTANCE.toRecharge((BaseActivity) _mActivity, null, null, null, null, null);
    }

    /**
     * Callback for the security dialog opened from the eye button. It ignores its string argument
     * and returns Unit as the Kotlin callback type requires.
     */
    private Unit onEyeConfirmed(String s) {
        toggleBalanceVisibility();
        return Unit.INSTANCE;
    }

    /**
     * Runs after the security dialog for withdraw succeeds. The cast assumes the host activity is
     * ProMainActivity.
     */
    private Unit onWithdrawConfirmed(String pswd) {
        InternalJumpHelper.INSTANCE.toWithdraw((ProMainActivity) _mActivity);
        return Unit.INSTANCE;
    }

    private Unit onWalletConfirmed(Object confirmed) {
        // Only Boolean.TRUE opens the wallet; false, null or any other object does nothing.
        if (Boolean.TRUE.equals(confirmed)) {
            openWalletPage();
        }
        return Unit.INSTANCE;
    }

    /**
     * Records of type 2 count as bound at status 2; every other type counts at status 1. For
     * records (type 1, status 1), (2, 2), (3, 0) the count rises by 2. It adds to boundCount, so
     * callers must zero it first.
     */
    private void countBoundAccounts(List<BindingRecordBean.ListBean> accounts) {
        for (BindingRecordBean.ListBean account : accounts) {
            int type = account.getType();
            int status = account.getStatus();
            if (!(type == 2 ? status == 2 : status == 1)) continue;
            boundCount++;
        }
    }

    /**
     * Reads the records at indexes 0, 1 and 2, so the list must hold at least three. With
     * boundCount 3 the label is hidden. Otherwise the first matching rule wins: record 1 of type 2
     * at status 0 or 1, then record 0 of type 1 at status 0, then record 2 of type 3 at status 0.
     */
    private void updateAccountSaveText(List<BindingRecordBean.ListBean> accounts) {
        if (boundCount != 3) {
            tvAccountSavePointHint.setVisibility(View.GONE);
            mStvAccountSave.setVisibility(View.VISIBLE);
            // Example: boundCount 2 and record 1 of type 2 at status 1 give mine_account_set plus
            // str_account_status_c, and the method returns there.
            if (accounts.get(1).getType() == 2) {
                if (accounts.get(1).getStatus() == 0) {
                    mStvAccountSave.setText(new StringBuilder().append(ResourceHelper.getString(R.string.mine_account_set))
                            .append(" ").append(ResourceHelper.getString(R.string.login_icon_locked_title)).toString());
                    return;
                } else if (accounts.get(1).getStatus() == 1) {
                    mStvAccountSave.setText(new StringBuilder().append(ResourceHelper.getString(R.string.mine_account_set))
                            .append(" ").append(ResourceHelper.getString(R.string.str_account_status_c)).toString());
                    return;
                }
            }
            // An unbound record of type 1 swaps the label for the reward hint text. The label is
            // hidden and its text set, but it stays hidden.
            if (accounts.get(0).getType() == 1 && accounts.get(0).getStatus() == 0) {
                String hint = NewTaskRewardHelper.getBindPhoneRewardText();
                tvAccountSavePointHint.setVisibility(View.VISIBLE);
                tvAccountSavePointHint.setText(hint);
                mStvAccountSave.setVisibility(View.GONE);
                mStvAccountSave.setText(new StringBuilder().append(ResourceHelper.getString(R.string.str_account_save))
                        .append(" ").append(ResourceHelper.getString(R.string.login_icon_locked_title)).toString());
                return;
            }
            // Only reached when neither earlier rule returned. If this rule does not match either,
            // the label keeps its previous text.
            if (accounts.get(2).getType() == 3 && accounts.get(2).getStatus() == 0) {
                mStvAccountSave.setText(new StringBuilder().append(ResourceHelper.getString(R.string.str_always_phone))
                        .append(" ").append(ResourceHelper.getString(R.string.login_icon_locked_title)).toString());
            }
        } else {
            // All three bound: the protection label is hidden.
            mStvAccountSave.setVisibility(View.GONE);
        }
    }

    private static void showEmblemRemark(EmblemBean emblemBean, View v) {
        // Shows the badge remark as a toast; the view argument is not read.
        ToastUtil.showToast(emblemBean.getRemark());
    }

    private void requestUserExtras() {
        // Nothing happens when logged out. When logged in, the hedging answer goes to
        // responseHedgingAccountData.
        if (!LoginStateHelper.isLogin()) return;
        if (mPresenter != null) {
            mPresenter.loadHedgingAccount();
        }
    }

    private void requestVipBar() {
        // Nothing happens when logged out; a logged-in request is answered in getVipBar.
        if (!LoginStateHelper.isLogin()) return;
        if (mPresenter != null) {
            mPresenter.loadVipBar();
        }
    }

    /**
     * Flips the stored show-asset flag and its eye icon. The redraw then shows numbers or masks,
     * because setTextWithMask reads the same preference.
     */
    private void toggleBalanceVisibility() {
        MmkvSettings mmkv = AppSettings.INSTANCE.getShowAssetPref();
        boolean show = mmkv.get();
        int res;
        if (show) {
            mmkv.set(false);
            res = R.mipmap.icon_eye_close;
        } else {
            mmkv.set(true);
            res = R.mipmap.icon_eye_open;
        }
        mIvMineEye.setImageDrawable(ResourceHelper.getDrawable(_mActivity, res));
        refreshAssetValues();
    }

    /**
     * Runs when the page becomes visible. It sets the status bar colour, asks for margin, posts
     * EVENT_REFRESH_MSG and, except on the first start, reloads user data. It then offers the
     * praise prompt, the one-time activation popup and the popup list, and reloads hedging.
     */
    private void onPageShown(boolean firstLoad) {
        StatusBarHelper.setColor((ProMainActivity) mContext, ResourceHelper.getColor(_mActivity, R.color.stvColor005), 0);
        StatusBarHelper.update(mContext);
        refreshSocketData();
        EventBusHelper.post(new Event<>("EVENT_REFRESH_MSG"));
        // On the first onStart, the reload is skipped here; later shows from onHiddenChanged pass
        // false and reload.
        if (!firstLoad) {
            loadUserData();
        }
        new PraiseHelper((BaseActivity) _mActivity).tryShow();
        // Accepting the popup calls activateAccount, answered in getAccountActivation.
        if (firstVisit && LoginStateHelper.isLogin() && !LoginStateHelper.isAccountActivated()) {
            showConfirmPopup();
            firstVisit = false;
        }
        DataReportHelper.logEventWithDetail(6, "Show Mine", null);
        getPopupListHelper().showPopups(17);
        requestUserExtras();
    }

    /**
     * Counting and the label update both run together on the main thread. The
     * reset here must come before the counting step, or a second call would add onto the previous
     * total.
     */
    private void bindRecordsAsync(List<BindingRecordBean.ListBean> bindingRecordBeanList) {
        boundCount = 0;
        RxHelper.ioToMain(
                () -> { },
                () -> {
                    boundCount = 0;
                    countBoundAccounts(bindingRecordBeanList);
                    updateAccountSaveText(bindingRecordBeanList);
                }
        );
    }

    /**
     * A joined agent shows the entered icon and text and hides the promo line. Otherwise the page
     * shows the join-now text with the earning promo.
     */
    private void updateAgentEntry() {
        if (LoginStateHelper.isAgentJoined()) {
            ivAgent.setImageDrawable(ResourceHelper.getDrawable(_mActivity, R.mipmap.ic_agent_entered));
            tvAgent.setText(ResourceHelper.getString(R.string.str_entered));
            tvAgentContent.setVisibility(View.GONE);
        } else {
            ivAgent.setImageDrawable(ResourceHelper.getDrawable(_mActivity, R.mipmap.ic_agent_unentered));
            tvAgent.setText(ResourceHelper.getString(R.string.str_joinnow));
            tvAgentContent.setVisibility(View.VISIBLE);
            tvAgentContent.setText(ResourceHelper.getString(R.string.agent_earn_str));
        }
    }

    /**
     * Uses seven asterisks as the mask; mTvExchange uses its own mask in refreshAssetViews.
     */
    private void setMaskedText(TextView tv, String maskedText) {
        setTextWithMask(tv, maskedText, "*******");
    }

    /**
     * Does nothing for a null view. The current text is rewritten unless it already equals
     * maskedText while the preference shows assets. With showing on, "12.5" is kept for a new
     * "12.5" and replaced for "13.0". With showing off, the mask is always written.
     */
    private void setTextWithMask(TextView tv, String maskedText, String mask) {
        if (tv == null) return;

        boolean show = AppSettings.INSTANCE.getShowAssetPref().get();

        String ServerKong = ResourceHelper.getString(R.string.server_space);
        if (TextUtils.isEmpty(tv.getText().toString())
                || TextUtils.equals(tv.getText().toString(), mask)
                || TextUtils.equals(tv.getText().toString(), ServerKong)
                || !TextUtils.equals(tv.getText().toString(), maskedText)
                || !show
        ) {
            tv.setText(show ? maskedText : mask);
        }
    }

    /**
     * Does nothing without loaded user info. Old badge views are removed first so repeated getUser
     * calls do not stack duplicates. An empty or null badge list hides the row.
     */
    private void renderEmblems() {
        GetUserBean user = LoginStateHelper.getUserInfo();
        if (user == null || user.getUser() == null) {
            return;
        }
        final GetUserBean.UserBean userBean = user.getUser();
        llEmblem.removeAllViews();
        if (userBean.getBadgeList() != null && userBean.getBadgeList().size() > 0) {
            List<EmblemBean> emblemBeans = userBean.getBadgeList();
            llEmblem.setVisibility(View.VISIBLE);
            for (EmblemBean emblemBean : emblemBeans) {
                // One row view is inflated per badge, with its image from the badge URL and its
                // count as text.
                View emblemView = getLayoutInflater().inflate(R.layout.rv_item_emblem, null, false);
                ImageView ivEmblem = emblemView.findViewById(R.id.iv_emblem);
                TextView tvEmblemCount = emblemView.findViewById(R.id.tv_emblem_count);
                GlideUtils.loadUrl(emblemView.getContext(), emblemBean.getImgUrl(), ivEmblem);
                tvEmblemCount.setText(emblemBean.getNum() + "");
                // Only badges with a non-null remark get a click listener that shows the remark.
                if (emblemBean.getRemark() != null) {
                    emblemView.setOnClickListener(v -> {
                        showEmblemRemark(emblemBean, v);
                    });
                }
                llEmblem.addView(emblemView);
            }
        } else {
            llEmblem.setVisibility(View.GONE);
        }
    }

    /**
     * Without stored user info, the current image stays. An empty avatar loads the default icon.
     */
    private void loadAvatar() {
        GetUserBean getUser = LoginStateHelper.getUserInfo();
        if (getUser != null && getUser.getUser() != null) {
            if (!TextUtils.isEmpty(getUser.getUser().getAvatar())) {
                String imgUrl = getUser.getUser().getAvatar();
                // Paths containing neither "http" nor "/upload/picture" get that prefix, so
                // "/a.png" is loaded as "/upload/picture/a.png". Other values load unchanged.
                if (!imgUrl.contains("http") && !imgUrl.contains("/upload/picture")) {
                    GlideUtils.loadUrl(mContext, "/upload/picture" + imgUrl, mRivMineHeadBg);
                } else {
                    GlideUtils.loadUrl(mContext, imgUrl, mRivMineHeadBg);
                }
            } else {
                GlideUtils.loadImage(mContext, R.mipmap.ic_avatar, mRivMineHeadBg);
            }
        }
    }

    /**
     * Re-reads every static label through ResourceHelper so a language change takes effect without
     * rebuilding the view.
     */
    private void updateTexts() {
        mStvMineLogin.setText(ResourceHelper.getString(R.string.common_login));
        mTvMineRegister.setText(ResourceHelper.getString(R.string.str_register));
        mTvPleaseLogin.setText(ResourceHelper.getString(R.string.login_tips));
        mTvMineRecharge.setText(ResourceHelper.getString(R.string.recharge_txt));
        mTvMineWithdraw.setText(ResourceHelper.getString(R.string.mine_save_text));
        mTvAccountSaveTitle.setText(ResourceHelper.getString(R.string.account_protect));
        mMivAccountDetails.setLeftTitle(ResourceHelper.getString(R.string.account_details));
        mMivFeedback.setLeftTitle(ResourceHelper.getString(R.string.feedback_str));
        mTvRedEnvelopeTitle.setText(ResourceHelper.getString(R.string.mine_red_packet));
        mMivAboutUs.setLeftTitle(ResourceHelper.getString(R.string.mine_about_us));
        mMivChat.setLeftTitle(ResourceHelper.getString(R.string.contact));
        mTvMineUnVip.setText(ResourceHelper.getString(R.string.mine_vip));
        mStvMineUnVip.setText(ResourceHelper.getString(R.string.mine_look_for));
        mStvMineVip.setText(ResourceHelper.getString(R.string.mine_look_for));
        mTvMineCoin.setText(ResourceHelper.getString(R.string.mine_coin));
        tvRechargeCoinTag.setText(ResourceHelper.getString(R.string.mine_recharge_coin_tips));
        mTvMineAll.setText(ResourceHelper.getString(R.string.mine_money));
        tvYestEarningKey.setText(ResourceHelper.getString(R.string.mine_yesterday_profit));
        tvBalanceProfitKey.setText(ResourceHelper.getString(R.string.mine_balance_profit));
        tvHedgingProfitKey.setText(ResourceHelper.getString(R.string.mine_hedging_account_profit));
        tvMineHedgingDisableTitle.setText(ResourceHelper.getString(R.string.mine_hedging_account_disable));
        tvHedgingConfirm.setText(ResourceHelper.getString(R.string.mine_hedging_account_disable_confirm));
        tvMineBalance.setText(ResourceHelper.getString(R.string.trade_account_balance));
        tvHedgingInterestEmpty.setText(ResourceHelper.getString(R.string.mine_hedging_interest_empty));
        tvBonus.setText(ResourceHelper.getString(R.string.mine_bonus));
        stvBonus.setText(ResourceHelper.getString(R.string.str_see_details));

        // Runs after the labels so the login-dependent texts are refreshed too. With cached
        // records, the protection label is rebuilt in the new language.
        updateLoginState();
        if (bindingRecords != null) {
            bindRecordsAsync(bindingRecords);
        }
    }

    private void refreshAssetValues() {
        // Single entry point used by events and the eye toggle; it forwards to the public
        // refreshAssetViews.
        refreshAssetViews();
    }

    /**
     * 显示vip横幅
     *
     * @param vipData vip数据
     */
    private void showVipBar(VipBarBean vipData) {
        // A banner without a click URL or a name is ignored and the current VIP views stay. A
        // valid banner hides the progress card and is kept for the click handler.
        if (vipData == null || TextUtils.isEmpty(vipData.getClickUrl()) || TextUtils.isEmpty(vipData.getName()))
            return;
        mClMineVip.setVisibility(View.GONE);
        mClMineUnVip.setVisibility(View.VISIBLE);
        GlideUtils.loadUrl(_mActivity, vipData.getImgUrl(), ivMineUnVip);
        mTvMineUnVip.setText(vipData.getName());
        this.vipBar = vipData;
    }

    /**
     * 显示vip进度
     */
    private void showVipProgress() {
        // Needs both vipNum and vipScore in the stored user info, or nothing changes. vipScore
        // goes through Integer.parseInt, so it must be integer text or a NumberFormatException is
        // thrown.
        GetUserBean user = LoginStateHelper.getUserInfo();
        String vipNum;
        String vipScore;
        if (user != null && user.getUser() != null && !TextUtils.isEmpty(user.getUser().getVipNum()) && !TextUtils.isEmpty(user.getUser().getVipScore())) {
            vipNum = user.getUser().getVipNum();
            vipScore = user.getUser().getVipScore();
        } else {
            return;
        }
        // Levels "0" and "1" share a cap of 2000, levels "2" and "3" use 10000, and any other
        // level leaves the views as they were. Example: level "2" with score "3500" gives progress
        // 3500 of 10000 and text vip_exp, "：", the formatted score, "/10000".
        switch (vipNum) {
            case "0":
            case "1":
                mClMineUnVip.setVisibility(View.GONE);
                mClMineVip.setVisibility(View.VISIBLE);
                mIvMineVip.setImageDrawable(ResourceHelper.getDrawableById(R.mipmap.bg_vip_one));
                mProgressBar.setMax(2000);
                mProgressBar.setProgress(Integer.parseInt(vipScore));
                mTvMineVipGrowth.setText(new StringBuilder().append(ResourceHelper.getString(R.string.vip_exp)).append("：")
                        .append(NumberFormatUtils.format(vipScore, false)).append("/").append(2000).toString());
                break;
            case "2":
                mClMineUnVip.setVisibility(View.GONE);
                mClMineVip.setVisibility(View.VISIBLE);
                mIvMineVip.setImageDrawable(ResourceHelper.getDrawableById(R.mipmap.bg_vip_two));
                mProgressBar.setMax(10000);
                mProgressBar.setProgress(Integer.parseInt(vipScore));
                mTvMineVipGrowth.setText(new StringBuilder().append(ResourceHelper.getString(R.string.vip_exp)).append("：")
                        .append(NumberFormatUtils.format(vipScore, false)).append("/").append(10000).toString());
                break;
            case "3":
                mClMineUnVip.setVisibility(View.GONE);
                mClMineVip.setVisibility(View.VISIBLE);
                mIvMineVip.setImageDrawable(ResourceHelper.getDrawableById(R.mipmap.bg_vip_there));
                mProgressBar.setMax(10000);
                mProgressBar.setProgress(Integer.parseInt(vipScore));
                mTvMineVipGrowth.setText(new StringBuilder().append(ResourceHelper.getString(R.string.vip_exp)).append("：")
                        .append(NumberFormatUtils.format(vipScore, false)).append("/").append(10000).toString());
                break;
        }
    }

    private void openWalletPage() {
        // Opens the wallet with index 0 and casts the host activity to ProMainActivity.
        InternalJumpHelper.INSTANCE.toWallet((ProMainActivity) _mActivity, 0);
    }

    private void showConfirmPopup() {
        // Cancel does nothing. Confirm activates the account only while a presenter exists.
        new PopupBuilderHolder.PopupBuilder(_mActivity).setContent(new DoublePopup(_mActivity,
                        ResourceHelper.getString(R.string.safe_auth_title),
                        ResourceHelper.getString(R.string.common_confirm),
                        ResourceHelper.getString(R.string.cancel),
                        new DoublePopup.CallBack() {
                            @Override
                            public void cancel() {
                            }

                            @Override
                            public void onConfirm() {
                                if(mPresenter != null){
                                    mPresenter.activateAccount();
                                }
                            }
                        })).show();
    }

    @Override
    public void getPrivacyPolicy(WebContentBean webContentBean) {

    }

    @Override
    public void getMemberVip(MemberVipBean memberVipBean) {
        // Shows the score with a plus sign, "120" becoming "+120"; an empty score shows "+0".
        if (!TextUtils.isEmpty(memberVipBean.getVipScore())) {
            mTvMineVipRank.setText(new StringBuilder().append("+").append(memberVipBean.getVipScore()).toString());
        } else {
            mTvMineVipRank.setText(new StringBuilder().append("+").append("0").toString());
        }
    }

    @Override
    public void getUser(GetUserBean getUserBean) {
        // Stored first so requestVipBar, renderEmblems and loadAvatar read the new data.
        LoginStateHelper.setUserInfo(getUserBean);
        if (getUserBean != null && getUserBean.getUser() != null) {
            // The envelope notice shows when the user has one or more envelopes.
            setRedEnvelopeVisible(getUserBean.getUser().getRedEnvelopeNumber() > 0);
            requestVipBar();
            renderEmblems();
        }
        loadAvatar();
        EventBusHelper.post(new Event<>("event_home_head"));
        // Marks the user data as arrived for the pending refresh; see onRefresh.
        showRefreshHint = false;
    }

    @Override
    public void getReportLog(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void getAccountActivation(BaseResponseBean baseResponseBean) {
        // After activation, the page asks for margin, redraws, then re-requests the user with the
        // stored token so the new status reaches getUser.
        refreshSocketData();
        LoginBean login = LoginHelper.getLoginBean();
        if (login != null && login.getUser() != null && !TextUtils.isEmpty(login.getUser().getToken())) {
            if (mPresenter != null) {
                mPresenter.requestUser(login.getUser().getToken());
            }
        }
    }

    @Override
    public void getBindingRecord(BindingRecordBean bindingRecord) {
        // Zeroed before bindRecordsAsync recounts. The new list is cached for updateTexts and the
        // account-settings click.
        boundCount = 0;
        bindingRecords = bindingRecord.getList();
        bindRecordsAsync(bindingRecords);
        LoginBean login = LoginHelper.getLoginBean();
        if (login != null && login.getUser() != null && !TextUtils.isEmpty(login.getUser().getToken())) {
            if (mPresenter != null) {
                // With a token, five follow-up loads start: user, pay success, member VIP, bonus,
                // and the recharge cash list.
                mPresenter.requestUser(login.getUser().getToken());
                mPresenter.loadPaySuccess();
                mPresenter.loadMemberVip();
                mPresenter.loadMineBonus();
                new RechargeCashListHelper((BaseActivity) _mActivity).request();
            }
        }
    }

    @Override
    public void getSystemMsgCount(SystemMsgCountBean count) {

    }

    @Override
    public void getVipBar(VipBarBean vipBar) {
        // Show type 1 means a banner. Any other type falls back to the progress card built from
        // stored user info.
        if (vipBar.getShowType() == 1) {
            //需要展示vip横幅
            showVipBar(vipBar);
        } else {
            //需要展示vip进度
            showVipProgress();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Keeps the pull spinner up for a fixed three seconds while the loads run.
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Set to true before loading. getUser clears it, so the success dialog
                        // shows only if the user data has arrived by the time onNext fires.
                        showRefreshHint = true;
                        // onSubscribe runs when subscribe is called, on the calling thread, so the
                        // loads start at once; the timer only decides when to stop.
                        refreshSocketData();
                        EventBusHelper.post(new Event<>("EVENT_REFRESH_MSG"));
                        loadUserData();
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // Arrives on the main thread after three seconds. The success dialog
                        // appears only for a logged-in user whose getUser answer has already
                        // arrived.
                        stopRefresh();
                        if (LoginStateHelper.isLogin() && !showRefreshHint) {
                            showDialog(ResourceHelper.getString(R.string.common_refresh_success), true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMineBonus(MineBonusBean mineBonusBean) {
        // A null bean, a null gear or a gear of 0 hides the bonus card.
        Double gear = mineBonusBean != null ? mineBonusBean.getGear() : null;
        if (mineBonusBean == null || gear == null || gear == 0) {
            clBonus.setVisibility(View.GONE);
            return;
        }
        clBonus.setVisibility(View.VISIBLE);
        // Shows "$ " followed by the formatted gear, for example a gear of 25.5.
        tvBonusMoney.setText("$ " + NumberFormatUtils.format(String.valueOf(gear), true));

        Double invalidBonus = mineBonusBean.getInvalidBonus();
        Integer invalidDay = mineBonusBean.getInvalidDay(); // 失效剩余天数
        // The expiry notice needs both values and seven days or fewer left. Seven days shows it;
        // eight days hides all three expiry views.
        if (invalidBonus != null && invalidDay != null && invalidDay <= 7) {
            tvBonusContent.setVisibility(View.VISIBLE);
            ivBonusContent.setVisibility(View.VISIBLE);
            viewBonusContent.setVisibility(View.VISIBLE);
            tvBonusContent.setText(ResourceExtKt.formatString(R.string.str_bonus_expired, String.valueOf(invalidBonus)));
        } else {
            tvBonusContent.setVisibility(View.GONE);
            ivBonusContent.setVisibility(View.GONE);
            viewBonusContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseHedgingAccountData(HedgingInfoBean hedgingAccount) {
        // A null answer is ignored.
        if (hedgingAccount == null) {
            return;
        }
        // Stores the data for refreshAssetViews to read; no redraw is started here.
        AssetAmountHelper.saveHedgingInfo(hedgingAccount);
    }

    @Override
    public void getPaySuccess(PaySuccessBean paySuccessBean) {
        // The first-time flag is passed as getIsFirstTime() == 1, while the first-recharge reports
        // below run for any value above 0.
        UserActionHelper.reportRecharge(paySuccessBean.getNum(), paySuccessBean.getIsFirstTime() == 1, paySuccessBean.getAmount());
        if (paySuccessBean.getIsFirstTime() > 0) {
            UserActionHelper.reportFirstRecharge();
            // An unreadable recharge amount is sent as 0.0.
            UserActionHelper.reportRechargeOrders(paySuccessBean.getUnReadRechargeList(), FunctionsValueKt.toDoubleOrDefault(paySuccessBean.getRechargeAmount(), 0.0), paySuccessBean.isFirstRequest());
        }
        // Stored only when the server sends a last pay id.
        if (paySuccessBean.getLastPayId() != null) {
            int lastPayId = paySuccessBean.getLastPayId();
            AppSettings.INSTANCE.getLastPayIdPref().set(lastPayId);
        }
    }

    @OnClick({
            // Raw numeric view ids sit next to R.id names; all of them route to onViewClicked.
            R.id.mClMineMoney, R.id.mClMineUnVip, R.id.stv_bonus, 2131297484, 2131297629, 2131297447,
            R.id.mRivMineHeadBg, R.id.mTvTitleMine, R.id.iv_uid,
            R.id.mStvMineLogin, R.id.mTvMineRegister, R.id.llRecharge, 2131297551,
            R.id.mMivAccountDetails, R.id.mStvAccountSet, R.id.mMivFeedback, R.id.cl_agent,
            R.id.mStvRedEnvelope, R.id.mMivAboutUs, R.id.mMivChat, 2131297555, R.id.mClMineVip,
            R.id.mIvMineEye, R.id.llWithdrawal, R.id.llCoin, R.id.iv_worth, R.id.llHedging
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_agent://代理入口
                jumpAgent();
                UserActionHelper.trackAgentClick(2);
                break;
            case R.id.mClMineMoney://进入资金详情
                startActivity(AssetActivity.class);
                break;
            case R.id.mClMineUnVip://vip广告
                // With a stored banner URL, the URI is opened in the host activity. Otherwise a
                // certificate hint popup is shown whose confirm opens certification on the REAL
                // socket.
                if (vipBar != null && !TextUtils.isEmpty(vipBar.getClickUrl()) && _mActivity instanceof BaseActivity) {
                    InternalJumpHelper.INSTANCE.openUri((BaseActivity) _mActivity, Uri.parse(vipBar.getClickUrl()), "");
                } else {
                    new PopupBuilderHolder.PopupBuilder(_mActivity).setContent(new CertificateHintPopup(_mActivity, null,
                            new SpannableString(ResourceHelper.getString(R.string.certificate_hint)),
                            null,
                            ResourceHelper.getString(R.string.certificate_confirm),
                            null,
                            new CertificateHintPopup.CallBack() {
                                @Override
                                public void onConfirm() {
                                    InternalJumpHelper.INSTANCE.toCertification((BaseActivity) _mActivity, null, SocketType.REAL);
                                }
                            })).show();
                }
                break;
            case R.id.iv_worth:{
                // Info popup explaining the asset worth figure.
                new PopupBuilderHolder.PopupBuilder(mContext).setContent(new MineMsgPopup(mContext,
                                ResourceHelper.getString(R.string.mine_tip_title),
                                ResourceHelper.getString(R.string.asset_worth_popup_content),
                                false))
                        .show();
            }break;
            case 2131298134:
                new PopupBuilderHolder.PopupBuilder(mContext).setContent(new MineMsgPopup(mContext,
                                ResourceHelper.getString(2131822404),
                                ResourceHelper.getString(2131822405),
                                false))
                        .show();
                break;
            case 2131298135:
                new PopupBuilderHolder.PopupBuilder(mContext).setContent(new MineMsgPopup(mContext,
                                ResourceHelper.getString(2131822406),
                                ResourceHelper.getString(2131821985),
                                true))
                        .show();
                break;
            case 2131298136:
                new PopupBuilderHolder.PopupBuilder(mContext).setContent(new MineMsgPopup(mContext,
                                ResourceHelper.getString(2131822407),
                                ResourceHelper.getString(2131822408),
                                false))
                        .show();
                break;
            case R.id.stv_bonus:
                InternalJumpHelper.toBonus(_mActivity);
                break;
            case 2131297447:
            // Logged-in users go to MyAccountActivity with two click reports; others go to login.
            // The mTvTitleMine case below repeats the same logic.
            case R.id.mRivMineHeadBg://未登录时，点击到登陆页
                if (LoginStateHelper.isLogin()) {
                    startActivity(MyAccountActivity.class);
                    UserActionHelper.reportMyAccountClick();
                    UserActionHelper.reportProfileClick();
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.mTvTitleMine:
                if (LoginStateHelper.isLogin()) {
                    startActivity(MyAccountActivity.class);
                    UserActionHelper.reportMyAccountClick();
                    UserActionHelper.reportProfileClick();
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_uid:
                // Copies the stored uid and confirms with a toast.
                FunctionsStringKt.copyToClipboard(UserHelper.getUid());
                ToastUtil.showToast(ResourceHelper.getString(R.string.str_copy_success));
                break;
            case 2131297484:
                // A 3500 ms throttle on the shared clock; the channel switch and its report run
                // only past it.
                if (TimeUtil.getCurrentTime() - lastClickTime > 3500) {
                    UserActionHelper.reportChannelClick();
                    lastClickTime = TimeUtil.getCurrentTime();
                    AppChannelHelper.INSTANCE.switchChannel();
                }
                break;
            case 2131297551:
                InternalJumpHelper.toHeaderShortcut(_mActivity);
                break;
            case 2131297555://手动刷新
                // Manual refresh is throttled to once per 5000 ms. It follows the onRefresh
                // pattern, but shows a loading dialog instead of the pull spinner.
                if (TimeUtil.getCurrentTime() - lastClickTime > 5000) {
                    lastClickTime = TimeUtil.getCurrentTime();
                    Observable.timer(3, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    showRefreshHint = true;
                                    // The loading dialog stays up for the three-second timer and
                                    // is closed in onNext.
                                    showLoading();
                                    refreshSocketData();
                                    EventBusHelper.post(new Event<>("EVENT_REFRESH_MSG"));
                                    loadUserData();
                                }

                                @Override
                                public void onNext(@NonNull Long aLong) {
                                    dismissLoading();
                                    if (LoginStateHelper.isLogin() && !showRefreshHint) {
                                        showDialog(ResourceHelper.getString(R.string.common_refresh_success), true);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
                break;
            case 2131297629://设置
                startActivity(SettingActivity.class);
                break;
            case R.id.mStvMineLogin://登录
                // Login opens only if 3500 ms passed on the shared clock.
                long now = TimeUtil.getCurrentTime();
                if (now - lastClickTime > 3500) {
                    lastClickTime = now;
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.mTvMineRegister://注册
                startActivity(RegisterActivity.class);
                break;
            case R.id.llRecharge://充值
                long time = TimeUtil.getCurrentTime();
                // Recharge is throttled to 2000 ms on the shared clock, and is reported only when
                // it opens.
                if (time - lastClickTime > 2000) {
                    lastClickTime = TimeUtil.getCurrentTime();
                    InternalJumpHelper.INSTANCE.toRecharge((ProMainActivity) _mActivity, null, null, null, null, null);
                    DataReportHelper.logEvent("Mine", 0, "Recharge Click");
                }
                break;
            case R.id.mIvMineEye:
                // Under password protection, the toggle waits for the security dialog and runs in
                // onEyeConfirmed.
                if (GlobalDataHelper.isPasswordProtected() && _mActivity instanceof BaseActivity) {
                    ((BaseActivity) _mActivity).showSecurityDialog(true, this::onEyeConfirmed);
                } else {
                    toggleBalanceVisibility();
                }
                break;
            case R.id.mMivAccountDetails://账户详情
                // Opens account details and records the analytics event only when logged in;
                // otherwise opens login.
                if (LoginStateHelper.isLogin()) {
                    startActivity(AccountDetailsActivity.class);
                    AnalyticsHelper.onAccountDetailsOpened();
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.mStvAccountSet://账户设置
                if (LoginStateHelper.isLogin()) {
                    // Passes the cached records as a parcelable list. The result returns to
                    // onActivityResult through requestCode.
                    Bundle bundle = new Bundle();
                    if (bindingRecords != null) {
                        bundle.putParcelableArrayList("event_binding_record_list", (ArrayList) bindingRecords);
                    }
                    startActivityForResult(AccountSettingActivity.class, bundle, requestCode);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.mMivFeedback://意见反馈
                if (LoginStateHelper.isLogin()) {
                    // Feedback needs a login; a logged-out tap opens login instead.
                    startActivity(FeedbackActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.mStvRedEnvelope://红包
                if (LoginStateHelper.isLogin()) {
                    // Opening the envelope page is reported; a logged-out tap opens login.
                    startActivity(RedEnvelopeActivity.class);
                    UserActionHelper.reportRedEnvelopeClick();
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.mMivAboutUs://关于我们
                JumpHelper.openAboutUs(_mActivity);
                break;
            case R.id.mMivChat://联系客服
                UserActionHelper.trackContactClick("pro_mine");
                InternalJumpHelper.openService(mContext);
                break;
            case R.id.mClMineVip://跳转到VIP页面
                startActivity(VipPrivilegeActivity.class);
                break;
            case 2131297870:
                // Closing always works. Opening needs loaded user info with getUpgradeEnabled()
                // equal to 0, and returns otherwise.
                if (allToggled) {
                    allToggled = false;
                    mIvMineAll.setImageDrawable(ResourceHelper.getDrawable(_mActivity, R.mipmap.svg_arrow_down));
                } else {
                    GetUserBean getUser = LoginStateHelper.getUserInfo();
                    if (getUser == null || getUser.getUser() == null || getUser.getUser().getUpgradeEnabled() != 0) {
                        return;
                    }
                    mIvMineAll.setImageDrawable(ResourceHelper.getDrawable(_mActivity, R.mipmap.svg_arrow_up));
                    allToggled = true;
                }
                break;
            case R.id.llWithdrawal://提现
                // Throttled to 2000 ms. Under password protection the withdraw page opens from
                // onWithdrawConfirmed; the click is logged either way.
                if (TimeUtil.getCurrentTime() - lastClickTime > 2000) {
                    lastClickTime = TimeUtil.getCurrentTime();
                    if (GlobalDataHelper.isPasswordProtected() && _mActivity instanceof BaseActivity) {
                        ((BaseActivity) _mActivity).showSecurityDialog(true, this::onWithdrawConfirmed);
                    } else {
                        InternalJumpHelper.INSTANCE.toWithdraw((ProMainActivity) _mActivity);
                    }
                    DataReportHelper.logEvent("Mine", 0, "Withdraw Click");
                }
                break;
            case R.id.llCoin://充币
                if (TimeUtil.getCurrentTime() - lastClickTime > 2000) {
                    lastClickTime = TimeUtil.getCurrentTime();
                    // Without a CheeseHubUtil token, a wallet-opening popup runs first, and
                    // onWalletConfirmed opens the wallet only on TRUE. The click report is logged
                    // only on the direct path.
                    if (TextUtils.isEmpty(CheeseHubUtil.token)) {
                        new OpenWalletPopupHelper((BaseActivity) _mActivity, "wallet").toWallet((BaseActivity) _mActivity, this::onWalletConfirmed);
                    } else {
                        openWalletPage();
                        DataReportHelper.logEvent("Mine", 0, "Recharge Coin Click");
                    }
                }
                break;
            case R.id.llHedging:
                // No popup without a host activity.
                if (_mActivity == null) {
                    return;
                }
                new PopupBuilderHolder.PopupBuilder(_mActivity).setContent(new HedgingAccountPopup(_mActivity)).show();
                break;
        }

    }

    @Override
    public void onStart() {
        // The header is redrawn on every start. The first start runs the full onPageShown; later
        // starts only redraw values. Order history is then requested with false, and the eye icon
        // is resynced.
        super.onStart();
        updateLoginState();
        if (firstStart) {
            onPageShown(true);
            firstStart = false;
        } else {
            refreshAssetViews();
        }
        AssetAmountHelper.requestOrderHistory(false);
        updateEyeIcon();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Ignores hiding. On showing, it requests order history and runs onPageShown(false), which
        // also reloads user data.
        if (hidden) return;
        AssetAmountHelper.requestOrderHistory(false);
        onPageShown(false);
    }

    @Override
    public void startRefresh() {
        // Shows the pull spinner and starts a refresh as if the user had pulled.
        mSrlFragmentMine.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        // Ends the pull spinner; onRefresh calls this when its timer fires.
        mSrlFragmentMine.finishRefresh();
    }

    /**
     * Public, so it can be called from outside the fragment. It returns before the view exists.
     * Logged-out users get placeholders through resetAssetViews, and logged-in users get the five
     * values through the mask rules.
     */
    public void refreshAssetViews() {
        if (getView() == null) return;
        if (!LoginStateHelper.isLogin()) {
            resetAssetViews();
            return;
        }
        // May be null before any hedging answer. Null skips the disabled branch, shows the status
        // row and hides the profit rows, while leaving llHedging as it was.
        HedgingInfoBean hedging = AssetAmountHelper.getHedgingInfo();

        setMaskedText(tvHedgingProfitValue, AssetAmountHelper.getHedgingProfit(balanceRevealed));
        setMaskedText(tvBalanceProfitValue, AssetAmountHelper.getTodayProfitText(balanceRevealed));
        setMaskedText(tvYestEarningValue, AssetAmountHelper.getTotalAssetAmount(balanceRevealed, true));
        setMaskedText(mTvWorth, AssetAmountHelper.getDollarBalance(balanceRevealed, true));
        setTextWithMask(mTvExchange, AssetAmountHelper.getAmountText(balanceRevealed, true), "≈***********");

        // A disabled hedging account hides the hedging rows.
        if (hedging != null && !hedging.isEnable()) {
            //对冲账户不可用
            tvHedgingProfitKey.setVisibility(View.GONE);
            tvHedgingProfitValue.setVisibility(View.GONE);
            llHedging.setVisibility(View.GONE);
            llHedgingStatus.setVisibility(View.GONE);
        } else {
            llHedgingStatus.setVisibility(View.VISIBLE);
            // An open account hides the opening entry and shows the open status. Its profit rows
            // show only when interest is to be shown; otherwise the empty-interest row shows.
            if (hedging != null && hedging.isOpen()) {
                tvHedgingProfitValue.setVisibility(View.VISIBLE);
                tvHedgingProfitKey.setVisibility(View.VISIBLE);
                llHedging.setVisibility(View.GONE);
                llHedgingStatus.setBackgroundResource(R.mipmap.bg_hedging_accounts_open);
                tvHedgingAccountsStatus.setText(ResourceHelper.getString(R.string.mine_hedging_open));
                if (hedging.isShowInterest()) {
                    llHedgingInterestEmpty.setVisibility(View.GONE);
                    tvHedgingProfitValue.setVisibility(View.VISIBLE);
                    tvHedgingProfitKey.setVisibility(View.VISIBLE);
                } else {
                    llHedgingInterestEmpty.setVisibility(View.VISIBLE);
                    tvHedgingProfitValue.setVisibility(View.GONE);
                    tvHedgingProfitKey.setVisibility(View.GONE);
                }
            } else {
                // A closed but enabled account shows the opening entry and the closed status.
                // Profit and empty-interest rows are hidden.
                if (hedging != null) {
                    llHedging.setVisibility(View.VISIBLE);
                    llHedgingStatus.setBackgroundResource(R.mipmap.bg_hedging_accounts_close);
                    tvHedgingAccountsStatus.setText(ResourceHelper.getString(R.string.mine_hedging_close));
                }
                tvHedgingProfitValue.setVisibility(View.GONE);
                tvHedgingProfitKey.setVisibility(View.GONE);
                llHedgingInterestEmpty.setVisibility(View.GONE);
            }
        }
        if (!balanceRevealed && isValuesHidden() && handler != null && refreshTask != null) {
            // 一旦出现隐藏值，启动刷新
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, refreshDelayMillis);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the account-settings request does anything here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                //红绿色切换
                GetUserBean user = LoginStateHelper.getUserInfo();
                if (user != null && user.getUser() != null) {
                    // The red/green mode is 0 for the area code "+86" and 1 for any other. It is
                    // written to the preferences and to the stored mode the quotes read, so both
                    // stay in step.
                    int state = user.getUser().getAreaCode().equals("+86") ? 0 : 1;
                    SpUtil.putInt("red_green", state);
                    AppUtils.INSTANCE.saveToMmkv(state, "red_green");
                }
                // Reloads the user chain and asks for message counts after settings changed.
                initData();
                EventBusHelper.post(new Event<>("EVENT_REFRESH_MSG"));
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending retry so onRefreshTimeout cannot run after destruction.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onError(int errorCode, String err) {
        // The base class handles every error first. Code 2077 adds a dialog whose action opens the
        // recharge page.
        super.onError(errorCode, err);
        if (errorCode == 2077) {
            showDialog(err, false, this::openAccountPage);
        }
    }
}
