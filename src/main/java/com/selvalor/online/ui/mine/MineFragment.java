/*
 * Drives the account page: it shows either the logged-in header (name, ID, avatar, balances,
 * hedging figures, bonus card, badges) or the login/register block, and opens other screens from
 * shortcut rows. Data arrives two ways: presenter callbacks such as getUser, getBindingRecord,
 * getMineBonus and responseHedgingAccountData write views and caches, while receiveEvent reacts to
 * bus events by re-requesting or redrawing. A reload runs as a chain: initData calls
 * requestMineBonus, which asks for binding records and user info, and getBindingRecord then asks
 * for account data, pay success and the bonus. Hedging figures are read from AssetAmountHelper,
 * and while any still shows the placeholder, one delayed forced redraw is queued through handler.
 * Pull-to-refresh and one clickable row start a 3-second timer that warns the user when getUser
 * has not answered by then.
 */
package com.selvalor.online.ui.mine;

import app.analytics.NamedValue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvalor.libframework.extraFunction.value.FunctionsStringKt;
import com.selvalor.libframework.extraFunction.value.FunctionsValueKt;
import com.selvalor.online.MainActivity;
import com.selvalor.online.R;
import com.selvalor.online.app.AppSettings;
import com.selvalor.online.app.MyApplication;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.BindingRecordBean;
import com.selvalor.online.bean.DemoConfigBean;
import com.selvalor.online.bean.DemoCountdownBean;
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
import com.selvalor.online.ui.mine.child.AccountSettingActivity;
import com.selvalor.online.ui.mine.child.CertificationActivity;
import com.meltelor.module_settings.ui.FeedbackActivity;
import com.selvalor.online.ui.mine.child.MyAccountActivity;
import com.selvalor.online.ui.mine.child.RedEnvelopeActivity;
import com.selvalor.online.ui.mine.child.SettingActivity;
import com.selvalor.online.ui.mine.child.asset.AssetActivity;
import com.selvalor.online.ui.mine.child.login.LoginActivity;
import com.selvalor.online.ui.mine.child.login.RegisterActivity;
import com.selvalor.online.ui.position.child.AccountDetailsActivity;
import com.selvalor.online.utils.GlideUtils;
import com.selvalor.online.utils.ToastUtil;
import com.selvalor.online.utils.cheesehub.CheeseHubUtil;
import com.selvalor.online.utils.extra.ResourceExtKt;
import com.selvalor.online.utils.helper.AssetAmountHelper;
import com.selvalor.online.utils.helper.AnalyticsHelper;
import com.selvalor.online.utils.helper.DataReportHelper;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.utils.helper.LoginHelper;
import com.selvalor.online.utils.helper.LoginStateHelper;
import com.selvalor.online.utils.helper.NewPopupListHelper;
import com.selvalor.online.utils.helper.OpenWalletPopupHelper;
import com.selvalor.online.utils.helper.RechargeCashListHelper;
import com.selvalor.online.utils.helper.RxHelper;
import com.selvalor.online.utils.helper.ShareHelper;
import com.selvalor.online.utils.helper.UserActionHelper;
import com.selvalor.online.utils.helper.UserHelper;
import com.selvalor.online.utils.AppChannelHelper;
import com.selvalor.online.utils.ResourceHelper;
import app.events.EventBusHelper;
import com.selvalor.online.utils.SpUtil;
import com.selvalor.online.utils.NumberFormatUtils;
import com.selvalor.libframework.extraFunction.value.TimeUtil;
import com.selvalor.online.widget.MineItemView;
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
import app.prefs.AppUtils;
import statusbar.StatusBarHelper;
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

//个人主页
public class MineFragment extends BaseMvpFragment<MineCenterPresenter, MineCenterModel> implements MineCenterContract.View, OnRefreshListener {

    /**
     * Static, so one timestamp throttles several buttons across every instance of this fragment,
     * each with its own window (2000, 3500 or 5000 ms). Example: a recharge tap at t=10000 sets
     * it, so a withdraw tap at t=11000 is ignored because 1000 is not above 2000.
     */
    private static long lastClickTime = 0;
    @BindView(R.id.tv_mine_balance)
    TextView tvMineBalance;
    @BindView(R.id.mtv_title_mine)
    TextView mTvTitleMine;
    @BindView(R.id.mtv_end)
    TextView mTvEnd;
    //登录模块
    @BindView(R.id.cl_mine_login)
    ConstraintLayout mClMineLogin;
    @BindView(R.id.mrl_account_save)
    RelativeLayout mRlAccountSave;
    @BindView(R.id.mtv_account_save_title)
    TextView mTvAccountSaveTitle;
    @BindView(R.id.mstv_account_save)
    SuperTextView mStvAccountSave;
    @BindView(R.id.mstv_mine_certification)
    SuperTextView mStvMineCertification;
    @BindView(R.id.mstv_message_red)
    SuperTextView mStvMessageRed;
    @BindView(R.id.mstv_mine_login)
    SuperTextView mStvMineLogin;
    @BindView(R.id.mtv_red_envelope)
    TextView mTvRedEnvelope;
    @BindView(R.id.mtv_red_envelope_title)
    TextView mTvRedEnvelopeTitle;
    @BindView(R.id.mrl_mine_head_bg)
    RoundedImageView mRivMineHeadBg;
    @BindView(R.id.mm_mine_login_chat)
    MineItemView mMivChat;
    @BindView(R.id.mm_mine_feedback)
    MineItemView mMivFeedback;
    @BindView(R.id.mm_account_details)
    MineItemView mMivAccountDetails;
    //未登录（注册/登录模块）
    @BindView(R.id.cl_mine_register)
    ConstraintLayout mClMineRegister;
    @BindView(R.id.mtv_pleasie_login)
    TextView mTvPleaseLogin;
    @BindView(R.id.mtv_mine_register)
    TextView mTvMineRegister;
    //已认证/未认证模块显示
    @BindView(R.id.cl_mine_certification)
    ConstraintLayout mClMineCertification;
    @BindView(R.id.mtv_mine_certification)
    TextView mTvMineCertification;
    @BindView(R.id.mtv_mine_recharge)
    TextView mTvMineRecharge;
    @BindView(R.id.mtv_mine_withdrawal)
    TextView mTvMineWithdrawal;
    @BindView(R.id.srl_fragment_mine)
    SmartRefreshLayout mSrlFragmentMine;
    @BindView(R.id.miv_mine_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.miv_mine_withdraw)
    LinearLayout llWithdrawal;
    @BindView(R.id.miv_mine_coin)
    LinearLayout llCoin;
    @BindView(R.id.mine_worth)
    TextView mTvWorth;
    @BindView(R.id.miv_mine_worth)
    ImageView ivWorth;
    @BindView(R.id.miv_mine_uid)
    ImageView ivUid;
    @BindView(R.id.mtv_uid)
    AppCompatTextView tvUid;
    @BindView(R.id.miv_mine_eye)
    ImageView mIvMineEye;
    @BindView(R.id.mtv_exchange)
    TextView mTvExchange;
    @BindView(R.id.mtv_mine_coin)
    TextView mTvMineCoin;
    @BindView(R.id.cl_bonus)
    ConstraintLayout clBonus;
    @BindView(R.id.iv_bonus_content)
    ImageView ivBonusContent;
    @BindView(R.id.tv_bonus_content)
    TextView tvBonusContent;
    @BindView(R.id.view_bonus_content)
    View viewBonusContent;
    @BindView(R.id.stv_bonus)
    SuperTextView stvBonus;
    @BindView(R.id.tv_bonus_money)
    TextView tvBonusMoney;
    @BindView(R.id.cl_tag)
    ConstraintLayout clTag;
    @BindView(R.id.tv_recharge_coin_tag)
    TextView tvRechargeCoinTag;
    @BindView(R.id.tv_bonus)
    TextView tvBonus;
    @BindView(R.id.tv_mine_hedging_disable_title)
    TextView tvMineHedgingDisableTitle;
    @BindView(R.id.ll_hedging)
    LinearLayout llHedging;
    @BindView(R.id.tv_hedging_done)
    TextView tvHedgingConfirm;
    @BindView(R.id.ll_hedging_stats)
    LinearLayout llHedgingStatus;
    @BindView(R.id.tv_hedging_stats)
    TextView tvHedgingAccountsStatus;
    @BindView(R.id.ll_hedging_interest_empty)
    LinearLayout llHedgingInterestEmpty;
    @BindView(R.id.tv_hedging_interest_empty)
    TextView tvHedgingInterestEmpty;
    @BindView(R.id.tv_hedging_profit_key)
    TextView tvHedgingProfitKey;
    @BindView(R.id.tv_hedging_profit_value)
    TextView tvHedgingProfitValue;
    @BindView(R.id.tv_balance_profit_key)
    TextView tvBalanceProfitKey;
    @BindView(R.id.tv_balance_profit_value)
    TextView tvBalanceProfitValue;
    @BindView(R.id.tv_yest_earning_key)
    TextView tvYestEarningKey;
    @BindView(R.id.tv_yest_earning_value)
    TextView tvYestEarningValue;

    /**
     * Filled by getBindingRecord. It is passed to the account settings screen and re-applied after
     * a language change; it stays null until the first answer.
     */
    private List<BindingRecordBean.ListBean> bindingRecords;
    /**
     * Matched in onActivityResult, so only a return from the account settings screen started in
     * onViewClicked updates the colour mode.
     */
    private final int accountSettingRequestCode = 2078;
    /**
     * False until the delayed retry runs, and passed to every AssetAmountHelper getter in
     * updateHedgingDisplay. A retry is only queued while it is false, so after one forced refresh
     * no more are queued until resetProfitValues sets it back to false.
     */
    boolean isRefreshRequested = false;
    /**
     * Created lazily by getPopupListHelper so it can bind to this fragment's lifecycle and host
     * activity.
     */
    private NewPopupListHelper popupListHelper;
    /**
     * Recomputed from the binding list by countValidBindings; a count of exactly 3 hides the
     * security hint.
     */
    private int validBindingCount = 0;
    /**
     * Holds at most one pending refreshTask, because updateHedgingDisplay removes any queued copy
     * before posting a new one.
     */
    Handler handler = new Handler();
    Runnable refreshTask = () -> forceRefreshHedging();
    long refreshDelay = 3000; // 延迟3秒
    /**
     * Lets only the first onStart call onFragmentShown(true); later showings come through
     * onHiddenChanged.
     */
    boolean firstStart = true;
    /**
     * Makes the activation confirm popup appear at most once per fragment instance, even if the
     * user stays unactivated.
     */
    boolean needsAccountPopup = true;
    /**
     * Set true whenever a refresh timer subscribes and cleared only in getUser, which clears it
     * even when the bean is null.
     */
    private boolean awaitingUserUpdate = true; // 标记是否正在等待用户信息返回

    /**
     * Registers this fragment as the pull-to-refresh listener and fills every label before any
     * data arrives.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mSrlFragmentMine.setOnRefreshListener(this);
        refreshLanguage();
    }

    @Override
    public boolean regEvent() {

        return true;
    }

    /**
     * The shared reload entry point for login, refresh events and returns from settings; the
     * request chain it starts continues in getBindingRecord.
     */
    @Override
    public void initData() {
        //请求分红信息
        requestMineBonus();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Dispatches on the event name. Several branches cast event.tag: event_socket_info expects a
     * SocketType, event_is_have_envelope a Boolean, and the two message-count events an Integer,
     * so a tag of another type makes the cast throw.
     */
    @Override
    public void receiveEvent(NamedValue event) {
        // After a login the header texts are switched to the logged-in layout first, then the data
        // chain is restarted.
        if (TextUtils.equals("EVENT_FINISH_LOGIN", event.getName()) || TextUtils.equals("EVENT_LOGIN_SUCCESS", event.getName())) {
            refreshTexts();
            initData();
        } else if (TextUtils.equals("EVENT_REFRESH_DATA", event.getName()) ||
                TextUtils.equals("EVENT_CERTIFICATION_SUCCESS", event.getName())) {
            initData();
        } else if (TextUtils.equals("event_socket_info", event.getName())) {
            SocketType socketType = (SocketType) event.tag;
            // Only the REAL socket's info event refreshes figures and forces an order-history
            // request; other socket types are ignored.
            if (socketType == SocketType.REAL) {
                refreshHedgingData();
                AssetAmountHelper.requestOrderHistory(true);
            }
        } else if (TextUtils.equals("event_real_order_change", event.getName()) || TextUtils.equals("EVENT_OZ_ORDER_REMOVED", event.getName())
                || TextUtils.equals("event_socket_open", event.getName()) || TextUtils.equals("event_socket_open_success", event.getName())
                || TextUtils.equals("event_socket_close", event.getName())
                || TextUtils.equals("event_socket_real_close", event.getName())) {
            //订单或连接有变化，需要刷新界面
            refreshHedgingData();
        } else if (TextUtils.equals("event_save_language", event.getName())) {
            refreshLanguage();
        } else if (TextUtils.equals("event_is_have_envelope", event.getName())) {
            //是否显示红包图标
            boolean isHeadEnvelope = (boolean) event.tag;
            setRedEnvelopeVisible(isHeadEnvelope);
        } else if (TextUtils.equals("EVENT_FINISH_APP", event.getName())) {
            // On app finish the page drops to its empty state: no envelope badge, placeholder
            // figures, hidden bonus card.
            setRedEnvelopeVisible(false);
            resetProfitValues();
            clBonus.setVisibility(View.GONE);
        } else if (TextUtils.equals("event_change_avatar_success", event.getName())) {
            loadAvatar();
        } else if (TextUtils.equals("EVENT_SELECT_LANGUAGE", event.getName())) {
            // The language update is sent only with an attached mPresenter and a non-empty token.
            if (mPresenter == null) {
                return;
            }
            if (TextUtils.isEmpty(UserHelper.getToken())) {
                return;
            }
            mPresenter.requestUser(UserHelper.getToken());
            mPresenter.loadMineBonus();

        } else if (TextUtils.equals("event_private_msg_count", event.getName()) ||
                TextUtils.equals("event_private_chart_count", event.getName())) {
            if (mStvMessageRed == null) {
                return;
            }
            // A positive count shows the badge with that number, for example 5 shows "5"; zero or
            // a negative count hides it.
            int count = (int) event.tag;
            if (count > 0) {
                mStvMessageRed.setVisibility(View.VISIBLE);
                mStvMessageRed.setText(String.valueOf(count));
            } else {
                mStvMessageRed.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("event_hedging_updated", event.getName())) {
            //对冲相关数据变化
            refreshHedgingData();
        } else if (TextUtils.equals("EVENT_HEDGING_ACCOUNT_OPEN", event.getName())) {
            // 对冲账户开通后刷新个人信息
            requestUserInfo();
        } else if (TextUtils.equals("event_bonus_account", event.getName())) {
            //刷新分红账户
            if (mPresenter == null) {
                return;
            }
            // Only the bonus is reloaded here, not user info or binding records.
            mPresenter.loadMineBonus();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again; passing false to onFragmentShown also
        // re-requests the bonus, which the first showing skips.
        if (!hidden) {
            AssetAmountHelper.requestOrderHistory(false);
            onFragmentShown(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from account settings updates the colour mode.
        if (resultCode == Activity.RESULT_OK && requestCode == accountSettingRequestCode) {
            GetUserBean bean = LoginStateHelper.getUser();
            if (bean != null && bean.getUser() != null) {
                int colorMode;
                // Area code "+86" selects colour mode 0, and any other code selects 1. The value
                // is written both to the preference and to the stored mode the quotes read, so
                // that both stay in step.
                if (bean.getUser().getAreaCode().equals("+86")) {
                    colorMode = 0;
                } else {
                    colorMode = 1;
                }
                // Both writes store the same value, so readers of either store see the same mode.
                SpUtil.putInt("red_green", colorMode);
                AppUtils.INSTANCE.saveToMmkv(colorMode, "red_green");
            }
            // After settings change, the page data and the message count are reloaded.
            initData();
            EventBusHelper.post(new Event<>("EVENT_REFRESH_MSG"));
        }
    }

    /**
     * Each case either sets clazz and breaks to the shared startActivity at the end, or performs
     * its own action and returns. Screens that need a session send logged-out users to
     * LoginActivity instead.
     */
    @OnClick({R.id.cl_mine_login, R.id.mrl_account_save, 2131297484, 2131297629, 2131297447, R.id.mrl_mine_head_bg, R.id.mtv_title_mine, R.id.miv_mine_uid, R.id.mrl_mine_red_envelope, R.id.mstv_mine_login, R.id.mtv_mine_register, R.id.miv_mine_recharge, R.id.miv_mine_withdraw, R.id.miv_mine_coin, 2131297551, R.id.mm_mine_feedback, R.id.mm_mine_login_chat, R.id.mm_account_details, R.id.cl_mine_certification, 2131297555, R.id.miv_mine_eye, R.id.miv_mine_worth, R.id.ll_hedging, R.id.stv_bonus})
    public void onViewClicked(View view) {
        Class<?> clazz = null;
        switch (view.getId()) {
            case R.id.cl_mine_login://我的钱包
                clazz = AssetActivity.class;
                break;
            case R.id.cl_mine_certification://个人认证
                if (LoginStateHelper.isLogin()) {
                    clazz = CertificationActivity.class;
                } else {
                    clazz = LoginActivity.class;
                }
                break;
            case R.id.mrl_account_save://安全中心
                if (LoginStateHelper.isLogin()) {
                    Bundle bundle = new Bundle();
                    // The list is only attached once loaded, and the cast needs it to be an
                    // ArrayList at runtime.
                    if (bindingRecords != null)
                        bundle.putParcelableArrayList("event_binding_record_list", (ArrayList) bindingRecords);
                    startActivityForResult(AccountSettingActivity.class, bundle, accountSettingRequestCode);
                } else {
                    clazz = LoginActivity.class;
                }
                break;
            case R.id.miv_mine_recharge://充值
                // Taps within 2000 ms of the last throttled tap on any button are dropped, and so
                // is the analytics event.
                if (TimeUtil.now() - lastClickTime > 2000) {
                    lastClickTime = TimeUtil.now();
                    InternalJumpHelper.INSTANCE.toRecharge((MainActivity) _mActivity, null, null, null, null, null);
                    DataReportHelper.logEvent("Mine", 0, "Recharge Click");
                }
                return;
            case R.id.miv_mine_eye://显示隐藏金额
                // In privacy mode the balance is only toggled after the activity's security dialog
                // calls back onBalanceEyeConfirmed; otherwise it toggles at once.
                if (GlobalDataHelper.isPrivacyMode() && _mActivity instanceof BaseActivity) {
                    ((BaseActivity) _mActivity).showSecurityDialog(true, this::onBalanceEyeConfirmed);
                } else {
                    toggleBalanceVisibility();
                }
                return;
            case R.id.miv_mine_withdraw://提现
                if (TimeUtil.now() - lastClickTime > 2000) {
                    lastClickTime = TimeUtil.now();
                    // The throttle timestamp is updated before the security check, so a cancelled
                    // dialog still blocks taps for 2000 ms.
                    if(GlobalDataHelper.isPrivacyMode() && _mActivity instanceof BaseActivity)
                        ((BaseActivity) _mActivity).showSecurityDialog(true, this::onWithdrawConfirmed);
                    else  InternalJumpHelper.INSTANCE.toWithdraw((MainActivity) _mActivity);
                    DataReportHelper.logEvent("Mine", 0, "Withdraw Click");
                }
                return;
            case R.id.miv_mine_worth:
                // Shows an explanatory popup about unsettled assets and opens no screen.
                new PopupBuilderHolder.PopupBuilder(mContext).setContent(new MineMsgPopup(mContext, ResourceHelper.getString(R.string.libUi_unsettle_asset), ResourceHelper.getString(R.string.libUi_not_yet_settled_assets), false))
                        .show();
                return;
            case 2131298134:
                new PopupBuilderHolder.PopupBuilder(mContext).setContent(new MineMsgPopup(mContext, ResourceHelper.getString(2131822404), ResourceHelper.getString(2131822405), false))
                        .show();
                return;
            case 2131298135:
                new PopupBuilderHolder.PopupBuilder(mContext).setContent(new MineMsgPopup(mContext, ResourceHelper.getString(2131822406), ResourceHelper.getString(2131821985), true))
                        .show();
                return;
            case 2131298136:
                new PopupBuilderHolder.PopupBuilder(mContext).setContent(new MineMsgPopup(mContext, ResourceHelper.getString(2131822407), ResourceHelper.getString(2131822408), false))
                        .show();
                return;
            case R.id.mm_mine_feedback:
                if (LoginStateHelper.isLogin()) {
                    clazz = FeedbackActivity.class;
                } else {
                    clazz = LoginActivity.class;
                }
                break;
            case R.id.mtv_mine_register://注册
                clazz = RegisterActivity.class;
                break;
            case 2131297629:
                clazz = SettingActivity.class;
                break;
            case 2131297447:
            case R.id.mrl_mine_head_bg://头像
            case R.id.mtv_title_mine://用户名称
                if (LoginStateHelper.isLogin()) {
                    startActivity(MyAccountActivity.class);
                    UserActionHelper.reportMyAccountClick();
                    UserActionHelper.reportProfileClick();
                    return;
                } else {
                    clazz = LoginActivity.class;
                }
                break;
            // Copies the raw UID to the clipboard; clazz stays null, so nothing is started
            // afterwards.
            case R.id.miv_mine_uid: //复制uid
                FunctionsStringKt.copyToClipboard(UserHelper.getUid());
                ToastUtil.showToast(ResourceHelper.getString(R.string.libUi_Copy_Ok));
                break;
            case R.id.mstv_mine_login://登录
                long now = TimeUtil.now();
                // Uses a 3500 ms window on the shared timestamp; example: a recharge tap at t=0
                // makes a login tap at t=3000 do nothing.
                if (now - lastClickTime > 3500) {
                    lastClickTime = now;
                    clazz = LoginActivity.class;
                }
                break;
            case 2131297484:
                // Records the channel click and updates the timestamp only when the tap passes the
                // 3500 ms window.
                if (TimeUtil.now() - lastClickTime > 3500) {
                    UserActionHelper.reportChannelClick();
                    lastClickTime = TimeUtil.now();
                    AppChannelHelper.INSTANCE.open();
                }
                return;
            case 2131297551:
                InternalJumpHelper.openService(_mActivity);
                break;
            case R.id.mm_account_details://资金明细
                if (LoginStateHelper.isLogin()) {
                    startActivity(AccountDetailsActivity.class);
                    AnalyticsHelper.onAccountDetailsOpened();
                } else {
                    clazz = LoginActivity.class;
                }
                break;
            case R.id.mm_mine_login_chat://分享
                UserActionHelper.reportShareClick("mine");
                ShareHelper.INSTANCE.share(mContext);
                break;
            case R.id.miv_mine_coin:
                if (TimeUtil.now() - lastClickTime > 2000) {
                    lastClickTime = TimeUtil.now();
                    // Without a wallet token the wallet popup is shown first, and the wallet
                    // itself opens only if its callback passes Boolean.TRUE to
                    // onRechargeConfirmed.
                    if (TextUtils.isEmpty(CheeseHubUtil.token)) {
                        new OpenWalletPopupHelper((BaseActivity) _mActivity, "wallet").toWallet((BaseActivity) _mActivity, this::onRechargeConfirmed);
                        return;
                    }
                    openMainActivity();
                }
                return;
            case 2131297555:
                // The longest window, 5000 ms, keeps this manual reload from being stacked; the
                // timer flow mirrors onRefresh but shows a loading dialog instead of the pull
                // indicator.
                if (TimeUtil.now() - lastClickTime > 5000) {
                    lastClickTime = TimeUtil.now();
                    // 3 秒后检查是否已收到用户信息
                    Observable.timer(3, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    // Runs when subscribing, before the timer starts, so the flag
                                    // is set before any of the requests sent below can be answered
                                    // and clear it.
                                    awaitingUserUpdate = true;
                                    showLoading();
                                    reconnectRealSocket();
                                    EventBusHelper.post(new Event<>("EVENT_REFRESH_MSG"));
                                    requestMineBonus();
                                }

                                @Override
                                public void onNext(@NonNull Long aLong) {
                                    dismissLoading();
                                    // After 3 seconds the loading dialog always closes; the
                                    // try-later dialog follows only when the user is still logged
                                    // in and getUser has not cleared the flag.
                                    if (LoginStateHelper.isLogin() && awaitingUserUpdate) {
                                        showDialog(ResourceHelper.getString(R.string.libUi_msg_try_later), true);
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
                return;
            case R.id.stv_bonus:
                InternalJumpHelper.toBonus(_mActivity);
                break;
            case R.id.mrl_mine_red_envelope:
                if (LoginStateHelper.isLogin()) {
                    startActivity(RedEnvelopeActivity.class);
                    UserActionHelper.reportRedEnvelopeClick();
                } else {
                    clazz = LoginActivity.class;
                }
                break;
            case R.id.ll_hedging:
                if (_mActivity == null) {
                    return;
                }
                new PopupBuilderHolder.PopupBuilder(_mActivity).setContent(new HedgingAccountPopup(_mActivity)).show();
                break;
            default:
                return;
        }
        // Reached only by cases that break; cases that return have already done their own work.
        if (clazz != null) {
            startActivity(clazz);
        }
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // Error 2077 shows a dialog whose callback runs openHomeTab, which opens the recharge
        // screen; every other code gets only the base handling.
        if (code == 2077) {
            showDialog(msg, false, this::openHomeTab);
        }
    }

    /**
     * Opens the recharge screen with all optional arguments null, casting the host to
     * BaseActivity.
     */
    private void openHomeTab() {
        InternalJumpHelper.INSTANCE.toRecharge((BaseActivity) _mActivity, null, null, null, null, null);
    }

    /**
     * Security-dialog callback; returns Unit because the dialog takes a Kotlin function.
     */
    private Unit onBalanceEyeConfirmed(String value) {
        toggleBalanceVisibility();
        return Unit.INSTANCE;
    }

    private Unit onWithdrawConfirmed(String value) {
        InternalJumpHelper.INSTANCE.toWithdraw((MainActivity) _mActivity);
        return Unit.INSTANCE;
    }

    /**
     * Only an exact Boolean.TRUE opens the wallet; false, null or any other object does nothing.
     */
    private Unit onRechargeConfirmed(Object result) {
        if (Boolean.TRUE.equals(result)) {
            openMainActivity();
        }
        return Unit.INSTANCE;
    }

    /**
     * Pull-to-refresh: reconnects sockets, refreshes the message count and restarts the data chain
     * at once, then ends the indicator 3 seconds later.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 3 秒后结束刷新，并检查是否已收到用户信息
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        awaitingUserUpdate = true; // 标记为等待用户信息更新

                        reconnectRealSocket();
                        EventBusHelper.post(new Event<>("EVENT_REFRESH_MSG"));
                        requestMineBonus();
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {

                        // The indicator is stopped after 3 seconds whether or not any data has
                        // arrived.
                        stopRefresh();
                        if (LoginStateHelper.isLogin() && awaitingUserUpdate) {
                            // 如果仍未收到用户信息则弹窗提示
                            showDialog(ResourceHelper.getString(R.string.libUi_msg_try_later), true);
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
    public void onStart() {
        super.onStart();
        // Header texts are re-applied on every start, so a login or logout made elsewhere shows up
        // here.
        refreshTexts();
        if (firstStart) {
            // true tells onFragmentShown to skip the bonus request, because initData has already
            // started it.
            onFragmentShown(true);
            firstStart = false;
        }
        // 每次页面显示时，立即使用已有的数据更新UI
        updateHedgingDisplay();
        // The eye icon is refreshed last so that privacy mode, which forces hidden amounts, is
        // applied on each start.
        AssetAmountHelper.requestOrderHistory(false);
        refreshEyeIcon();
    }

    @Override
    public void getDemoConfig(DemoConfigBean bean) {

    }

    @Override
    public void getDemoCountdown(DemoCountdownBean bean) {

    }

    /**
     * Re-reads every static label from resources for the current language, then redraws the login
     * header and the security hint so their texts also switch.
     */
    private void refreshLanguage() {
        mStvMineLogin.setText(ResourceHelper.getString(2131821908));
        mTvMineRegister.setText(ResourceHelper.getString(2131822600));
        mTvPleaseLogin.setText(ResourceHelper.getString(2131822347));
        mTvMineRecharge.setText(ResourceHelper.getString(2131822531));
        mTvMineWithdrawal.setText(ResourceHelper.getString(2131823306));
        mTvMineCoin.setText(ResourceHelper.getString(2131821976));
        mMivFeedback.setLeftTitle(ResourceHelper.getString(2131821458));
        mMivAccountDetails.setLeftTitle(ResourceHelper.getString(2131820597));
        mMivChat.setLeftTitle(ResourceHelper.getString(2131821252));
        mTvMineCertification.setText(ResourceHelper.getString(2131821977));
        mStvMineCertification.setText(ResourceHelper.getString(2131821537));
        mTvRedEnvelopeTitle.setText(ResourceHelper.getString(2131822590));
        mTvAccountSaveTitle.setText(ResourceHelper.getString(2131820607));
        tvRechargeCoinTag.setText(ResourceHelper.getString(2131821996));
        tvYestEarningKey.setText(ResourceHelper.getString(2131820708));
        tvMineBalance.setText(ResourceHelper.getString(2131821993));
        tvBalanceProfitKey.setText(ResourceHelper.getString(2131820693));
        tvHedgingProfitKey.setText(ResourceHelper.getString(2131821984));
        tvMineHedgingDisableTitle.setText(ResourceHelper.getString(2131821980));
        tvHedgingConfirm.setText(ResourceHelper.getString(2131821979));
        tvHedgingInterestEmpty.setText(ResourceHelper.getString(2131821616));
        tvBonus.setText(ResourceHelper.getString(2131822071));
        stvBonus.setText(ResourceHelper.getString(2131823112));
        refreshTexts();
        if (bindingRecords != null) {
            updateBindingRecords(bindingRecords);
        }
    }

    /**
     * Logged in but with no cached login bean or user leaves every view unchanged; logged out
     * switches to the register block and the default avatar.
     */
    private void refreshTexts() {
        if (LoginStateHelper.isLogin()) {
            LoginBean bean = LoginHelper.getLoginBean();
            if (bean != null && bean.getUser() != null) {
                mTvPleaseLogin.setVisibility(View.GONE);
                mClMineRegister.setVisibility(View.GONE);
                mClMineLogin.setVisibility(View.VISIBLE);
                mTvTitleMine.setVisibility(View.VISIBLE);
                mTvEnd.setVisibility(View.VISIBLE);
                tvUid.setVisibility(View.VISIBLE);
                ivUid.setVisibility(View.VISIBLE);
                refreshEyeIcon();
                //昵称
                if (!TextUtils.isEmpty(bean.getUser().getNickname())) {
                    mTvTitleMine.setText(bean.getUser().getNickname());
                    // The trailing view mTvEnd is shown only for names longer than 11 characters;
                    // example: a 12-character nickname shows it, an 11-character one hides it.
                    if (bean.getUser().getNickname().length() <= 11) {
                        mTvEnd.setVisibility(View.GONE);
                    } else {
                        mTvEnd.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no nickname the mobile number is shown instead, with the same
                    // 11-character rule.
                    mTvTitleMine.setText(bean.getUser().getMobile());
                    if (bean.getUser().getMobile().length() <= 11) {
                        mTvEnd.setVisibility(View.GONE);
                    } else {
                        mTvEnd.setVisibility(View.VISIBLE);
                    }
                }
                //头像信息
                loadAvatar();
                //UID
                tvUid.setText("ID:" + UserHelper.getUid());
            }

        } else {
            mTvPleaseLogin.setVisibility(View.VISIBLE);
            mClMineRegister.setVisibility(View.VISIBLE);
            mClMineLogin.setVisibility(View.GONE);
            mTvTitleMine.setVisibility(View.GONE);
            mTvEnd.setVisibility(View.GONE);
            tvUid.setVisibility(View.GONE);
            ivUid.setVisibility(View.GONE);
            // Certification and security rows are hidden here; getUser decides them again after
            // the next login.
            mClMineCertification.setVisibility(View.GONE);
            mRlAccountSave.setVisibility(View.GONE);
            mTvRedEnvelope.setVisibility(View.GONE);
            GlideUtils.loadRes(mContext, R.drawable.my_head_portrait, mRivMineHeadBg);
        }
    }

    //========================对冲账户
    private void resetProfitValues() {
        String hideMoneyText = ResourceHelper.getString(R.string.libUi_demo_unfilled);
        tvHedgingProfitValue.setText(hideMoneyText);
        tvBalanceProfitValue.setText(hideMoneyText);
        tvYestEarningValue.setText(hideMoneyText);
        mTvWorth.setText(hideMoneyText);
        mTvExchange.setText(hideMoneyText);
        isRefreshRequested = false;
        llHedgingInterestEmpty.setVisibility(View.GONE);
        llHedging.setVisibility(View.GONE);
        llHedgingStatus.setVisibility(View.GONE);
        tvHedgingProfitKey.setVisibility(View.GONE);
        tvHedgingProfitValue.setVisibility(View.GONE);
    }

    /**
     * 更新对冲账户数据和UI显示
     */
    private void updateHedgingDisplay() {
        if (getView() == null) {
            return;
        }
        if (!LoginStateHelper.isLogin()) {
            resetProfitValues();
            return;
        }
        HedgingInfoBean hedgingAccountData = AssetAmountHelper.getHedgingInfo();
        // Each getter gets isRefreshRequested, so the values fetched before and after the delayed
        // retry can differ.
        setMaskedText(tvHedgingProfitValue, AssetAmountHelper.getHedgingProfit(isRefreshRequested));
        setMaskedText(tvBalanceProfitValue, AssetAmountHelper.getTodayProfitText(isRefreshRequested));
        setMaskedText(tvYestEarningValue, AssetAmountHelper.getTotalAssetAmount(isRefreshRequested, true));
        setMaskedText(mTvWorth, AssetAmountHelper.getDollarBalance(isRefreshRequested, true));
        String assets = AssetAmountHelper.getAmountText(isRefreshRequested, true);
        // The exchange figure uses its own "≈" mask when hidden instead of the default one.
        setMaskedTextWithFallback(mTvExchange, assets, "≈***********");
        // A disabled account hides the hedging rows; the amounts above are still written.
        if (hedgingAccountData != null && !hedgingAccountData.isEnable()) {
            tvHedgingProfitKey.setVisibility(View.GONE);
            tvHedgingProfitValue.setVisibility(View.GONE);
            llHedging.setVisibility(View.GONE);
            llHedgingStatus.setVisibility(View.GONE);
            return;
        }

        llHedgingStatus.setVisibility(View.VISIBLE);
        // An open account shows the profit row only when isShowInterest is set; otherwise the
        // empty-interest row replaces it.
        if (hedgingAccountData != null && hedgingAccountData.isOpen()) {
            tvHedgingProfitValue.setVisibility(View.VISIBLE);
            tvHedgingProfitKey.setVisibility(View.VISIBLE);
            llHedging.setVisibility(View.GONE);
            llHedgingStatus.setBackgroundResource(R.drawable.hedging_stats_default);
            tvHedgingAccountsStatus.setText(ResourceHelper.getString(R.string.libUi_account_hedgingAccountEnable));
            if (hedgingAccountData.isShowInterest()) {
                llHedgingInterestEmpty.setVisibility(View.GONE);
                tvHedgingProfitValue.setVisibility(View.VISIBLE);
                tvHedgingProfitKey.setVisibility(View.VISIBLE);
            } else {
                llHedgingInterestEmpty.setVisibility(View.VISIBLE);
                tvHedgingProfitValue.setVisibility(View.GONE);
                tvHedgingProfitKey.setVisibility(View.GONE);
            }
        } else {
            // With no cached data the open prompt and status text are left as they were, and only
            // the profit and empty-interest rows are hidden.
            if (hedgingAccountData != null) {
                llHedging.setVisibility(View.VISIBLE);
                llHedgingStatus.setBackgroundResource(R.drawable.hedging_stats_account);
                tvHedgingAccountsStatus.setText(ResourceHelper.getString(R.string.libUi_account_hedgingAccountDisable));
            }
            tvHedgingProfitValue.setVisibility(View.GONE);
            tvHedgingProfitKey.setVisibility(View.GONE);
            llHedgingInterestEmpty.setVisibility(View.GONE);
        }
        // If any figure still shows the placeholder and no forced refresh has run, one retry is
        // queued after refreshDelay. Example: figures blank at onStart, so at +3000 ms
        // forceRefreshHedging sets the flag and redraws, and no further retry is queued.
        if (!isRefreshRequested && isProfitPlaceholder() && handler != null && refreshTask != null) {
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, refreshDelay);
        }
    }

    /**
     * 检查当前显示的数值是否为占位文字
     */
    private boolean isProfitPlaceholder() {
        // Checks four views against the placeholder string; mTvExchange is not part of the check.
        String unfilled = ResourceHelper.getString(R.string.libUi_demo_unfilled);
        return tvHedgingProfitValue.getText().equals(unfilled) ||
                tvBalanceProfitValue.getText().equals(unfilled) ||
                tvYestEarningValue.getText().equals(unfilled) ||
                mTvWorth.getText().equals(unfilled);
    }

    /**
     * Reconnects the sockets that are down, the REAL one among them. The steps are the same as in
     * reconnectRealSocket.
     */
    private void reconnectSocket() {
        //重新链接socket
        //重连实时
        SocketEventHelper.checkConnection(true, true);
    }

    /**
     * Asks SocketEventHelper to check and restore connections; used by both refresh timers.
     */
    private void reconnectRealSocket() {
        SocketEventHelper.checkConnection(true, true);
    }

    /**
     * Runs on the first start (param true) and on every unhide (param false). It sets the status
     * bar, reconnects sockets, refreshes the message count, may ask for a rating, shows queued
     * popups and requests fresh user info.
     */
    private void onFragmentShown(boolean param) {
        StatusBarHelper.setColor((MainActivity) mContext, ResourceHelper.getColor(_mActivity, R.color.global_state_bar_bg), 0);
        StatusBarHelper.update(mContext);
        reconnectSocket();
        //刷新消息数量
        EventBusHelper.post(new Event<>("EVENT_REFRESH_MSG"));
        //请求分红信息
        if (!param)
            requestMineBonus();
        //调起五星评价
        new PraiseHelper((BaseActivity) _mActivity).tryShow();

        // 需要显示并且用户已经登录，并且未确认开户
        if (needsAccountPopup && LoginStateHelper.isLogin() && !LoginStateHelper.isActivated()) {
            // Only a logged-in, not yet activated user sees this, and the flag is cleared straight
            // away so later showings skip it.
            showConfirmPopup();
            needsAccountPopup = false;
        }
        // Logs the page display each time the fragment is shown.
        DataReportHelper.logEventWithDetail(6, "Show Mine", null);

        getPopupListHelper().showPopups(17);

        //请求最新的用户信息
        requestUserInfo();
    }

    /**
     * Confirming calls activateAccount on the presenter, whose answer arrives in
     * getAccountActivation; cancel does nothing.
     */
    private void showConfirmPopup() {
        new PopupBuilderHolder.PopupBuilder(_mActivity).setContent(new DoublePopup(_mActivity, ResourceHelper.getString(R.string.libUi_activtate_success_title), ResourceHelper.getString(R.string.libUi_activtate_success_content), ResourceHelper.getString(R.string.libUi_i_know), new DoublePopup.CallBack() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void onConfirm() {
                        if (mPresenter != null) {
                            mPresenter.activateAccount();
                        }
                    }
                })).show();
    }

    @Override
    public void loadMt5WalletListSuccess(List list) {
        // Only caches the list in AssetAmountHelper; this fragment does not redraw here.
        AssetAmountHelper.saveMt5WalletList(list);
    }

    /**
     * After activation the sockets are reconnected and account data is requested again, but only
     * when a non-empty token and a presenter are present.
     */
    @Override
    public void getAccountActivation(BaseResponseBean bean) {
        // 刷新 Real socket
        reconnectSocket();
        LoginBean user = LoginHelper.getLoginBean();
        if (user != null && user.getUser() != null && !TextUtils.isEmpty(user.getUser().getToken())) {
            if (mPresenter != null) {
                mPresenter.requestAccountData(user.getUser().getToken());
            }
        }
    }

    @Override
    public void getMineBonus(MineBonusBean bean) {
        // A null or zero gear hides the whole bonus card; any other value shows it as "$ " plus
        // the formatted amount.
        if (bean != null && bean.getGear() != null && bean.getGear() != 0) {
            clBonus.setVisibility(View.VISIBLE);
            tvBonusMoney.setText("$ " + NumberFormatUtils.format(String.valueOf(bean.getGear()), true));

            // The expiry line appears only when both expiry values exist and invalidDay is at most
            // 7; example: 3 shows it, 8 hides it.
            if (bean.getInvalidBonus() != null && bean.getInvalidDay() != null && bean.getInvalidDay() <= 7) {
                tvBonusContent.setVisibility(View.VISIBLE);
                ivBonusContent.setVisibility(View.VISIBLE);
                viewBonusContent.setVisibility(View.VISIBLE);
                String text = ResourceExtKt.formatString(R.string.fen_hed_exp_day, String.valueOf(bean.getInvalidBonus()));
                tvBonusContent.setText(text);
            } else {
                tvBonusContent.setVisibility(View.GONE);
                ivBonusContent.setVisibility(View.GONE);
                viewBonusContent.setVisibility(View.GONE);
            }
        } else {
            clBonus.setVisibility(View.GONE);
        }
    }

    @Override
    public void getIntegralMy(IntegralMyBean bean) {

    }

    /**
     * Second step of the reload chain: stores and shows the binding records, then requests account
     * data, pay success and the bonus, and refreshes the recharge/cash list.
     */
    @Override
    public void getBindingRecord(BindingRecordBean bean) {
        validBindingCount = 0;
        bindingRecords = bean.getList();
        updateBindingRecords(bindingRecords);

        LoginBean user = LoginHelper.getLoginBean();
        // Follow-up requests go out only with a non-empty token and an attached mPresenter.
        if (user != null && user.getUser() != null && !TextUtils.isEmpty(user.getUser().getToken())) {
            if (mPresenter != null) {
                mPresenter.requestAccountData(user.getUser().getToken());
                mPresenter.loadPaySuccess();
                mPresenter.loadMineBonus();
                new RechargeCashListHelper((BaseActivity) _mActivity).request();
            }
        }
    }

    /**
     * The counter is reset here and again inside the work lambda, so repeated calls never add to
     * an old count; the counting and hint update run in the second lambda passed to
     * RxHelper.runAsync.
     */
    private void updateBindingRecords(final List<BindingRecordBean.ListBean> list) {
        validBindingCount = 0; // 重置计数
        RxHelper.runAsync(
                () -> { },
                () -> {
                    validBindingCount = 0;
                    countValidBindings(list);
                    updateAccountSaveStatus(list);
                }
        );
    }

    /**
     * Type 2 entries count only at status 2, every other type only at status 1. Example: types
     * [1,2,3] with statuses [1,2,1] give 3, which hides the hint.
     */
    private void countValidBindings(final List<BindingRecordBean.ListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            int type = list.get(i).getType();
            int status = list.get(i).getStatus();

            if (type == 2) {
                if (status == 2) {
                    validBindingCount++;
                }
            } else {
                if (status == 1) {
                    validBindingCount++;
                }
            }
        }
    }

    /**
     * Below 3 valid bindings the hint shows. Its text is picked by checking position 1 (type 2,
     * status 0 or 1), then position 0 (type 1, status 0), then position 2 (type 3, status 0), so
     * the list is expected to hold at least three entries in that order. If none match, the hint
     * is shown with its previous text.
     */
    private void updateAccountSaveStatus(final List<BindingRecordBean.ListBean> list) {
        if (validBindingCount != 3) {
            mStvAccountSave.setVisibility(View.VISIBLE);
            if (list.get(1).getType() == 2 && list.get(1).getStatus() == 0) {
                mStvAccountSave.setText(ResourceHelper.getString(R.string.libUi_bind_goog) + " " + ResourceHelper.getString(R.string.libUi_safe_center));
            } else if (list.get(1).getType() == 2 && list.get(1).getStatus() == 1) {
                mStvAccountSave.setText(ResourceHelper.getString(R.string.libUi_bind_goog) + " " + ResourceHelper.getString(R.string.libUi_confirm));
            } else if (list.get(0).getType() == 1 && list.get(0).getStatus() == 0) {
                mStvAccountSave.setText(ResourceHelper.getString(R.string.libUi_bindEmail) + " " + ResourceHelper.getString(R.string.libUi_safe_center));
            } else if (list.get(2).getType() == 3 && list.get(2).getStatus() == 0) {
                mStvAccountSave.setText(ResourceHelper.getString(R.string.mine_address_desc) + " " + ResourceHelper.getString(R.string.libUi_safe_center));
            }
        } else {
            mStvAccountSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void getReportLog(BaseResponseBean bean) {

    }

    @Override
    public void getPaySuccess(PaySuccessBean bean) {
        //上报充值事件
        UserActionHelper.reportRecharge(bean.getNum(), bean.getIsFirstTime() == 1, bean.getAmount());
        if (bean.getIsFirstTime() > 0) {
            //上报首次充值
            UserActionHelper.reportFirstRecharge();
            UserActionHelper.reportRechargeOrders(bean.getUnReadRechargeList(), FunctionsValueKt.toDoubleOrDefault(bean.getRechargeAmount(), 0.0), bean.isFirstRequest());
        }
        // The last pay ID is stored only when the server sends one; otherwise the stored value is
        // kept.
        if (bean.getLastPayId() != null) {
            int lastPayId = bean.getLastPayId();
            AppSettings.INSTANCE.getPaySettings().setLastPayId(lastPayId);
        }
    }

    @Override
    public void getSystemMsgCount(SystemMsgCountBean bean) {

    }

    /**
     * Caches the user before the null check, updates the envelope badge, certification and
     * security rows and the avatar, and always clears awaitingUserUpdate so a pending refresh
     * timer shows no warning.
     */
    @Override
    public void getUser(GetUserBean bean) {
        //缓存个人信息
        LoginStateHelper.saveUser(bean);
        if (bean != null && bean.getUser() != null) {
            //是否显示红包图标
            boolean isHeadEnvelope = bean.getUser().getRedEnvelopeNumber() > 0;
            setRedEnvelopeVisible(isHeadEnvelope);
            //个人认证是否显示
            if (bean.getUser().getIdentifyInfo() != null) {
                // Identity status 1 hides the certification prompt and shows the security row; any
                // other status does the reverse. With no identity info both rows stay as they
                // were.
                if (bean.getUser().getIdentifyInfo().getStatus() == 1) {
                    mClMineCertification.setVisibility(View.GONE);
                    //显示安全中心按钮
                    mRlAccountSave.setVisibility(View.VISIBLE);
                } else {
                    mClMineCertification.setVisibility(View.VISIBLE);
                    //隐藏安全中心按钮
                    mRlAccountSave.setVisibility(View.GONE);
                }
            }
            // 获取后头像变化
            loadAvatar();
            EventBusHelper.post(new Event<>("event_home_head"));
        }
        awaitingUserUpdate = false;
    }

    /**
     * Shows the envelope badge with a fixed localized label rather than a count.
     */
    private void setRedEnvelopeVisible(boolean isVisible) {
        if (isVisible) {
            mTvRedEnvelope.setVisibility(View.VISIBLE);
            mTvRedEnvelope.setText(ResourceHelper.getString(R.string.libUi_redpacket_num));
        } else {
            mTvRedEnvelope.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMemberVip(MemberVipBean bean) {

    }

    @Override
    public void getPrivacyPolicy(WebContentBean bean) {

    }

    /**
     * A null answer is dropped; otherwise the data is only cached, and the display picks it up on
     * the next updateHedgingDisplay.
     */
    @Override
    public void responseHedgingAccountData(HedgingInfoBean bean) {
        if (bean == null) {
            return;
        }
        AssetAmountHelper.saveHedgingInfo(bean);
    }

    /**
     * First step of the reload chain: with a token and a presenter it asks for binding records and
     * user info, and the bonus itself is requested later from getBindingRecord. Without them the
     * bonus card is hidden.
     */
    private void requestMineBonus() {
        LoginBean loginBean = LoginHelper.getLoginBean();
        // With a token and a mPresenter this also asks for user info. Otherwise the bonus card is
        // hidden.
        if (loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getToken())) {
            if (mPresenter != null) {
                mPresenter.loadBindingRecord();
                requestUserInfo();
                return;
            }
        }
        clBonus.setVisibility(View.GONE);
    }

    /**
     * Does nothing when logged out or when no mPresenter is attached.
     */
    private void requestUserInfo() {
        if (LoginStateHelper.isLogin()) {
            if (mPresenter == null) {
                return;
            }
            mPresenter.loadUser();
        }
    }

    /**
     * Privacy mode forces the stored visibility to hidden on every call, so the eye always shows
     * closed while it is on.
     */
    private void refreshEyeIcon() {
        if (getView() == null) {
            return;
        }
        if (GlobalDataHelper.isPrivacyMode()) {
            AppSettings.INSTANCE.getAssetVisibility().setVisible(false);
        }
        if (AppSettings.INSTANCE.getAssetVisibility().isVisible()) {
            mIvMineEye.setImageDrawable(ResourceHelper.getDrawable(_mActivity, R.drawable.ic_eye_open));
        } else {
            mIvMineEye.setImageDrawable(ResourceHelper.getDrawable(_mActivity, R.drawable.ic_eye_close));
        }
    }

    /**
     * Flips the stored visibility and icon together, then redraws the figures so the masked or
     * real values follow.
     */
    private void toggleBalanceVisibility() {
        if (AppSettings.INSTANCE.getAssetVisibility().isVisible()) {
            AppSettings.INSTANCE.getAssetVisibility().setVisible(false);
            mIvMineEye.setImageDrawable(ResourceHelper.getDrawable(_mActivity, R.drawable.ic_eye_close));
        } else {
            AppSettings.INSTANCE.getAssetVisibility().setVisible(true);
            mIvMineEye.setImageDrawable(ResourceHelper.getDrawable(_mActivity, R.drawable.ic_eye_open));
        }
        refreshHedgingData();
    }

    private void refreshHedgingData() {
        updateHedgingDisplay();
    }

    /**
     * 延迟后再次刷新对冲数据
     */
    private void forceRefreshHedging() {
        isRefreshRequested = true;
        // 更新UI
        updateHedgingDisplay();
    }

    private void openMainActivity() {
        // Opens the wallet screen with 0 as its second argument.
        InternalJumpHelper.INSTANCE.toWallet((MainActivity) _mActivity, 0);
    }

    /**
     * 设置文本字段，支持眼睛图标显示/隐藏状态
     */
    private void setMaskedText(TextView textView, String value) {
        // Uses a seven-asterisk mask when amounts are hidden.
        setMaskedTextWithFallback(textView, value, "*******");
    }

    /**
     * Writes value when amounts are visible and fallback when hidden, skipping the write only if
     * the view already shows this same real value while visible. Example: visible, text "12.5",
     * value "12.5" returns untouched; hidden always writes fallback.
     */
    private void setMaskedTextWithFallback(TextView textView, String value, String fallback) {
        if (textView == null) {
            return;
        }
        boolean visible = AppSettings.INSTANCE.getAssetVisibility().isVisible();
        String unfilled = ResourceHelper.getString(R.string.libUi_demo_unfilled);

        // Case 1: 如果TextView之前是空的，直接设置
        if (TextUtils.isEmpty(textView.getText().toString())) {
            textView.setText(visible ? value : fallback);
            return;
        }
        if (!TextUtils.equals(textView.getText().toString(), fallback)
                && !TextUtils.equals(textView.getText().toString(), unfilled)
                && TextUtils.equals(textView.getText().toString(), value)
                && visible) {
            return;
        }
        textView.setText(visible ? value : fallback);
    }

    private void loadAvatar() {
        GetUserBean bean = LoginStateHelper.getUser();
        if (bean != null && bean.getUser() != null) {
            if (!TextUtils.isEmpty(bean.getUser().getAvatar())) {
                String url = bean.getUser().getAvatar();
                // URLs containing "http" or "/upload/picture" load as they are; any other path
                // gets "/upload/picture" in front, so "/a.png" becomes "/upload/picture/a.png".
                if (url.contains("http") || url.contains("/upload/picture")) {
                    GlideUtils.loadUrl(mContext, url, mRivMineHeadBg);
                } else {
                    //非http链接
                    GlideUtils.loadUrl(mContext, ("/upload/picture" + url), mRivMineHeadBg);
                }
            } else {
                // An empty avatar loads the bundled default; with no cached user the image is left
                // unchanged.
                GlideUtils.loadRes(mContext, R.drawable.user_avater, mRivMineHeadBg);
            }
        }
    }

    private NewPopupListHelper getPopupListHelper() {
        if (this.popupListHelper == null) {
            this.popupListHelper = new NewPopupListHelper(getLifecycle(), (BaseActivity) _mActivity);
        }
        return this.popupListHelper;
    }

    @Override
    public void startRefresh() {
        // Triggers the refresh layout's own refresh, which calls back onRefresh.
        mSrlFragmentMine.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        mSrlFragmentMine.finishRefresh();
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to the model and this view; mPresenter must already exist when
        // this runs.
        mPresenter.setMV(mModel, this);
    }
}
