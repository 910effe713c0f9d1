/*
 * Shows the payment channels available for a recharge and starts the chosen payment. On start it
 * asks the presenter whether a currency must be chosen first, shows a currency picker if so, binds
 * the pick, and then loads the channels and the pay-limit warning. Channels are split into a
 * recommended list capped at three entries and an "other" list, and tapping either (debounced)
 * routes the channel by status and flags: to an information screen, into WebActivity, into a
 * direct presenter submission, or to an amount-entry screen. After WebActivity returns RESULT_OK,
 * a retain popup offers to pay again or close.
 */
package com.selvalor.online.ui.mine.child;

import app.analytics.NamedValue;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.view.ViewExtensions;
import com.selvalor.online.R;
import com.selvalor.online.adapter.PaymentChannelNewAdapter;
import com.selvalor.online.app.CacheData;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.bean.CurrencyListBean;
import com.selvalor.online.bean.PayBean;
import com.selvalor.online.bean.PayLimitWarnShowBean;
import com.selvalor.online.bean.PaymentChannelBean;
import com.selvalor.online.bean.SelectCurrencyBean;
import com.meltelor.library_base.bean.UserBean;
import com.selvalor.online.bean.request.BindingCurrencyRequestBean;
import com.selvalor.online.bean.request.PayRequestBean;
import com.selvalor.online.databinding.ActivityRechargeBinding;
import com.selvalor.online.mvp.contract.RechargeContract;
import com.selvalor.online.mvp.model.RechargeModel;
import com.selvalor.online.mvp.presenter.RechargePresenter;
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection;
import com.selvalor.online.utils.ToastUtil;
import app.events.EventBusUtils;
import com.selvalor.online.utils.DateUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.helper.AnalyticsHelper;
import com.selvalor.online.utils.helper.ChatHelper;
import com.selvalor.online.utils.helper.UserHelper;
import com.selvalor.online.widget.popup.CurrencyListPopup;
import com.selvalor.online.widget.popup.RechargeRetainPopup;
import com.selvalor.online.widget.web.WebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import common.CommonUtils;
import router.ActivityRouter;

import popup.PopupBuilderHolder;

/**
 * Serves as the item-click listener for both channel adapters, so a tap in either list goes
 * through the same onItemClick debounce and selection flow.
 */
public class RechargeActivity extends BaseMvpActivity<RechargePresenter, RechargeModel> implements RechargeContract.View,
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Created lazily by getBinding from the content view, so read it through getBinding rather
     * than directly.
     */
    ActivityRechargeBinding binding;
    /**
     * Latest warning from the presenter; it stays null until showPayLimitWarn runs and is
     * forwarded to RechargeContentActivity.
     */
    PayLimitWarnShowBean payLimitWarn;
    private PaymentChannelNewAdapter otherAdapter;
    private PaymentChannelNewAdapter recommendAdapter;
    /**
     * These launch values are filled in getParams; some go into PayRequestBean and all are
     * forwarded to RechargeContentActivity.
     */
    private String activityId;
    private String ruleId;
    private String cash;
    private String labelId;
    private String sourceId;
    private String sourceTime;
    private String task;
    private String financialCash;
    private String financingAnnualizedIncome;
    /**
     * Channel last accepted by onItemClick; proceedPayment and the retain popup both act on it.
     */
    private PaymentChannelBean.PayBean.PayListBean selectedPay;
    /**
     * Set by showPayResult or proceedPayment; the retain popup reopens this URL when the channel
     * allows paying again.
     */
    private String payUrl;
    /**
     * onActivityResult compares against this value, so WebActivity launches made with it are the
     * only ones that can show the retain popup.
     */
    private final int requestCode = 2077;
    private long lastClickTime = 0;
    /**
     * Set each time WebActivity is started for result; onActivityResult requires it before showing
     * the retain popup.
     */
    private boolean webOpened = false;
    /**
     * Reused across loads and cleared at the start of showPaymentChannel, so a reload replaces the
     * lists rather than appending to them.
     */
    private final List otherPayList = new ArrayList<>();
    private final List recommendPayList = new ArrayList<>();
    private boolean fromFinancial = false;
    private int walletType = WalletTypeSelection.WALLET_TRADING.getValue();
    private int retainType = 0; // 带有 sourceId 进入时为 1，否则为 0

    @Override
    public void onError(int code, String message) {
        // The base handler runs first; a toast appears only when there is a non-empty message.
        super.onError(code, message);
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(message);
        }
    }

    /**
     * Channels with recommend 0 go to "other" and the rest go to recommended, except that the
     * cached last-used channel is put first in recommended. Example: cached id 7 with [A rec1, B
     * rec0, C id7 rec0, D rec1, E rec1] gives recommended [C, A, D, E] and other [B]. The
     * recommended list then shows C, A, D, and E moves to the front of other, giving [E, B].
     */
    @Override
    public void showPaymentChannel(PaymentChannelBean bean) {
        List<PaymentChannelBean.PayBean.PayListBean> payList = bean.getPay().getPayList();
        otherPayList.clear();
        recommendPayList.clear();
        for (PaymentChannelBean.PayBean.PayListBean pay : payList) {
            // The cached channel goes to index 0 whatever its recommend flag is.
            int payId = CacheData.INSTANCE.getLastPayId().get();
            // 与缓存的支付方式相同时置顶到推荐列表
            if (pay.getPayId() != payId) {
                (pay.getRecommend() == 0 ? otherPayList : recommendPayList).add(pay);
            } else {
                recommendPayList.add(0, pay);
            }
        }
        // 添加后判断，有大于3的情况下，最多显示3个
        if (recommendPayList.size() > 3) {
            recommendAdapter.setNewData(recommendPayList.subList(0, 3));
            // This aliases otherPayList itself, so the overflow from recommended is inserted at
            // the front of the list that otherAdapter receives below.
            List adapterData = otherPayList;
            adapterData.addAll(0, recommendPayList.subList(3, recommendPayList.size()));
        } else {
            recommendAdapter.setNewData(recommendPayList);
        }

        // These steps only switch sections to visible; an empty result does not hide a section
        // that was already shown.
        ActivityRechargeBinding binding = getBinding();
        if (recommendPayList.size() > 0 && binding != null) {
            binding.clRechargePopular.setVisibility(View.VISIBLE);
        }
        otherAdapter.setNewData(otherPayList);
        if (otherPayList.size() > 0 && binding != null) {
            binding.tvRecharge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadMoreError() {
    }

    @Override
    public void showPayLimitWarn(PayLimitWarnShowBean payLimitWarn) {
        // The warning is stored even when the binding is null, so a later RechargeContentActivity
        // launch still receives it.
        this.payLimitWarn = payLimitWarn;
        ActivityRechargeBinding binding = getBinding();
        if (binding == null) return;
        if (!TextUtils.isEmpty(payLimitWarn.getTips())) {
            binding.tvRechargeLimit.setVisibility(View.VISIBLE);
            binding.tvRechargeLimit.setText(payLimitWarn.getTips());
        } else {
            binding.tvRechargeLimit.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSelectCurrency(SelectCurrencyBean selectCurrencyBean) {
        // When isSelect is true, channel loading waits until a currency has been picked and bound;
        // otherwise channels and the limit warning load at once.
        if (selectCurrencyBean.isSelect()) {
            mPresenter.getCurrencyList();
        } else {
            mPresenter.loadPaymentChannels();
            mPresenter.loadPayLimitWarn();
        }
    }

    @Override
    public void onPayFailed() {
        ActivityRouter.route(this);
    }

    @Override
    public void getCurrencyList(CurrencyListBean currencyBean) {
        showCurrencyPicker(currencyBean);
    }

    @Override
    public void getBindingCurrency(BaseResponseBean status) {
        // The response status is not checked; channels and the limit warning reload after any
        // binding reply.
        mPresenter.loadPaymentChannels();
        mPresenter.loadPayLimitWarn();
    }

    @Override
    public void showPayResult(PayBean pay) {
        // Both branches record the URL, but only the in-app branch below sets webOpened, so an
        // external open never triggers the retain popup.
        payUrl = pay.getPayUrl();
        if (pay.isExternalWeb()) {
            CommonUtils.openUrl(this, payUrl);
        } else {
            Bundle bundle = new Bundle();
            if (pay.isNoHead()) {
                // The flag is the key's presence; the value just repeats the key.
                bundle.putString("web_no_head", "web_no_head");
            }
            bundle.putString("web_url", payUrl);
            bundle.putString("web_title", ResourceUtils.getString(R.string.recharge));
            bundle.putString("web_from", "recharge");
            startActivityForResult(WebActivity.class, bundle, requestCode);
            EventBusUtils.post(new Event<>("event_join_recharge_web"));
            webOpened = true;
        }
        AnalyticsHelper.logPayRequested();
        // 关闭当前充值信息信息页面
        EventBusUtils.post(new Event<>("event_recharge_information_finish"));
    }

    @Override
    public void getParams(Bundle bundle) {
        // A null bundle leaves every field at its default, including the trading wallet type and
        // retainType 0.
        if (bundle == null) return;
        activityId = bundle.getString("activityId");
        ruleId = bundle.getString("ruleId");
        cash = bundle.getString("cash");
        labelId = bundle.getString("labelId"); // 活动标签Id
        sourceId = bundle.getString("sourceId");
        sourceTime = bundle.getString("sourceTime");
        fromFinancial = bundle.getBoolean("isFromFinancial");
        financialCash = bundle.getString("financialCash");
        financingAnnualizedIncome = bundle.getString("financingAnnualizedIncome");
        task = bundle.getString("task");
        // When the key is absent, the trading wallet value applies.
        walletType = bundle.getInt("wallet_selection_type", WalletTypeSelection.WALLET_TRADING.getValue());
        if (!TextUtils.isEmpty(sourceId))
            retainType = 1;
    }

    @Override
    public void initLanguageText() {
        ActivityRechargeBinding binding = getBinding();
        if (binding == null) return;
        binding.tvRechargePopular.setText(ResourceUtils.getString(R.string.recommend));
        binding.tvRecharge.setText(ResourceUtils.getString(R.string.other));
        binding.stvRechargeLimit.setText(ResourceUtils.getString(R.string.recharge_limit));
    }

    @Override
    public void receiveEvent(NamedValue event) {
        if (TextUtils.equals("event_recharge_finish", event.getName())) {
            finish();
        } else if (TextUtils.equals("event_recharge_information", event.getName())) {
            if (mPresenter != null)
                mPresenter.loadPaymentChannels();
            proceedPayment();
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData() {
        // Starts the load chain: getSelectCurrency leads to either the currency picker or the
        // channel and limit loads.
        if (mPresenter != null)
            mPresenter.getSelectCurrency();
    }

    @Override
    public void initView() {
        setTitle(ResourceUtils.getString(R.string.select_payment_bank));
        // Builds the adapters that showPaymentChannel later fills; that method uses them without
        // null checks.
        setupRecyclerViews();
    }

    private void showCurrencyPicker(CurrencyListBean currencyBean) {
        List<String> currencyData = new ArrayList<>();
        for (CurrencyListBean.CurrencyList currency : currencyBean.getCurrencyList()) {
            // Each label is the currency followed by its unit, for example "USD" and "$" become
            // "USD $".
            currencyData.add(currency.getCurrency() + " " + currency.getUnit());
        }
        String[] types = currencyData.toArray(new String[currencyData.size()]);
        // The popup's cancel only closes it; channels are loaded once a currency is bound.
        CurrencyListPopup popup = new CurrencyListPopup(this);
        popup.currencyNames = types;
        popup.helper = type -> {
            BindingCurrencyRequestBean request = new BindingCurrencyRequestBean();
            // The index matches getCurrencyList because the labels were built from that list in
            // the same order.
            request.setCurrency(currencyBean.getCurrencyList().get(type).getCurrency());
            mPresenter.getBindingCurrency(request);
            AnalyticsHelper.logCurrencyBinding(currencyBean.getCurrencyList().get(type).getCurrency());
        };
        // Back and outside touches cannot close the picker, so the user leaves it only through a
        // pick or the popup's own cancel.
        new PopupBuilderHolder.PopupBuilder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup).show();
    }

    private void handlePayItemSelected() {
        if (selectedPay == null) {
            return;
        }
        // Statuses 1 and 2 can pay, and 3 shows the channel's defend tip if it has one; any other
        // status does nothing.
        switch (selectedPay.getStatus()) {
            case 1:
            case 2:
                // A first-time channel goes to RechargeInformationActivity with its payId instead
                // of paying directly.
                if (selectedPay.isFirstPay()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("payId", selectedPay.getPayId());
                    launchActivity(RechargeInformationActivity.class, bundle);
                } else {
                    proceedPayment();
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(selectedPay.getDefendTip()))
                    showDialog(selectedPay.getDefendTip(), false);
                break;
        }
    }

    private void proceedPayment() {
        if (selectedPay == null) return;
        // Crypto channels skip the uid check and open requestUrl directly in WebActivity for
        // result.
        if (selectedPay.getExtra().equals("crypto")) {
            if (TextUtils.isEmpty(selectedPay.getRequestUrl())) return;
            payUrl = selectedPay.getRequestUrl();
            AnalyticsHelper.logCryptoPay(selectedPay.getPayName());
            Bundle bundle = new Bundle();
            bundle.putString("web_url", payUrl);
            bundle.putString("web_title", ResourceUtils.getString(R.string.recharge));
            bundle.putString("web_from", "recharge");
            startActivityForResult(WebActivity.class, bundle, requestCode);
            EventBusUtils.post(new Event<>("event_join_recharge_web"));
            webOpened = true;
            EventBusUtils.post(new Event<>("event_recharge_information_finish"));
        } else {
            // Non-crypto payment needs a logged-in uid; without one the tap does nothing.
            if (TextUtils.isEmpty(UserHelper.getUid())) return;
            // With inputCash 0 no amount is entered: an http URL is opened in the web screen,
            // otherwise the URL is sent to the presenter with a PayRequestBean.
            if (selectedPay.getInputCash() == 0) {
                payUrl = selectedPay.getRequestUrl();
                if (TextUtils.isEmpty(payUrl)) return;
                if (payUrl.contains("http")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", payUrl);
                    bundle.putString("web_title", ResourceUtils.getString(R.string.recharge));
                    bundle.putString("web_from", "recharge");
                    startActivityForResult(WebActivity.class, bundle, requestCode);
                    EventBusUtils.post(new Event<>("event_join_recharge_web"));
                    webOpened = true;
                    EventBusUtils.post(new Event<>("event_recharge_information_finish"));
                } else {
                    UserBean userBean = UserHelper.getUser();
                    if (userBean != null && !TextUtils.isEmpty(userBean.getToken()) && mPresenter != null) {
                        PayRequestBean pay = new PayRequestBean();
                        pay.setPayId(selectedPay.getPayId());
                        // Later checks override earlier ones: with a sourceId and fromFinancial
                        // both set, sourceType ends as 5 and sourceId is kept, and a non-empty
                        // task replaces any sourceTime.
                        if (!TextUtils.isEmpty(sourceId)) {
                            pay.setSourceType(1);
                            pay.setSourceId(sourceId);
                        }
                        if (!TextUtils.isEmpty(sourceTime)) {
                            pay.setSourceTime(sourceTime);
                        }
                        if (fromFinancial) {
                            pay.setSourceType(5);  // 从理财进入
                        }
                        if (!TextUtils.isEmpty(task)) {
                            pay.setSourceTime(task);
                        }

                        // This call also requires a user token and a presenter; if either is
                        // missing the tap ends silently.
                        mPresenter.submitPayment(pay, payUrl, null);
                    }
                }
            } else {
                // inputCash 1 opens the amount-entry screen with every launch value; any value
                // other than 0 or 1 stops here.
                if (selectedPay.getInputCash() != 1) return;
                RechargeContentActivity.launch(this, selectedPay, payLimitWarn, activityId, ruleId,
                        cash, labelId, sourceId, sourceTime,
                        walletType, fromFinancial,
                        financialCash, financingAnnualizedIncome, task);
                EventBusUtils.post(new Event<>("event_recharge_information_finish"));
            }
        }
    }

    private void setupRecyclerViews() {
        ActivityRechargeBinding binding = getBinding();
        if (binding == null) return;

        // Both lists use their own vertical manager and adapter but share this activity as the
        // click listener.
        LinearLayoutManager otherLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvRecharge.setLayoutManager(otherLayoutManager);
        otherAdapter = new PaymentChannelNewAdapter();
        binding.rvRecharge.setAdapter(otherAdapter);
        otherAdapter.setOnItemClickListener(this);

        LinearLayoutManager recommendLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvRechargePopular.setLayoutManager(recommendLayoutManager);
        recommendAdapter = new PaymentChannelNewAdapter();
        binding.rvRechargePopular.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this);
    }

    private ActivityRechargeBinding getBinding() {
        // Returns null until a content view exists, which is why each caller checks for null.
        if (binding == null && getContentView() != null) {
            binding = ActivityRechargeBinding.bind(getContentView());
        }
        return binding;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps within 1500 ms of the last accepted tap are ignored and do not reset the timer.
        // Example: accepted at 10000, then a tap at 11200 is ignored (1200) and one at 11600 is
        // accepted (1600).
        long now = DateUtils.getCurrentTime();
        // 防止快速重复点击
        if ((now - lastClickTime) > 1500L) {
            lastClickTime = now;
            // The adapter passed in is the one tapped, so the position indexes that list's own
            // data.
            selectedPay = ((PaymentChannelBean.PayBean.PayListBean) adapter.getData().get(position));
            handlePayItemSelected();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_network_detection, menu);
        // The action view's click opens chat tagged "recharge".
        ViewExtensions.onClick(menu.findItem(R.id.item_network_detection).getActionView(),
                (view) -> openChatService(view));

        return super.onCreateOptionsMenu(menu);
    }

    private Unit openChatService(View view) {
        ChatHelper.openChat(this, "recharge");
        // The Kotlin click lambda expects a Unit result.
        return Unit.INSTANCE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold: the result is OK, the code matches 2077, and a
        // WebActivity launch has been made from here.
        if (resultCode == RESULT_OK && requestCode == this.requestCode && webOpened) {
            AnalyticsHelper.logRetainPopupShown();
            new PopupBuilderHolder.PopupBuilder(RechargeActivity.this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new RechargeRetainPopup(RechargeActivity.this, retainType, new RechargeRetainPopup.CallBack() {
                        @Override
                        public void cancel() {
                            // Cancelling the retain popup closes the recharge screen.
                            RechargeActivity.this.finish();
                        }

                        @Override
                        public void onRecharge() {
                            // With payAgain 1, the stored payUrl is reopened with launchActivity,
                            // which is not for result, so returning from it cannot show this popup
                            // again. Otherwise the payment flow restarts for the same channel.
                            if (selectedPay.getPayAgain() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("web_url", payUrl);
                                bundle.putString("web_title", ResourceUtils.getString(R.string.recharge));
                                launchActivity(WebActivity.class, bundle);
                            } else {
                                proceedPayment();
                            }
                        }
                    })).show();
        }
    }
}
