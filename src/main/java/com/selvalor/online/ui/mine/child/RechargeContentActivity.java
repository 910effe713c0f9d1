/*
 * The amount page of one payment channel. launch packs the channel, limit warning, prefill amount,
 * source and wallet into extras, and getParams reads them back into fields. initView fills the
 * channel info and prefills the amount, and a text watcher keeps the converted local value in
 * step. submit builds a PayRequestBean and calls the presenter after showing the loading
 * indicator. The presenter answers through showPayResult, onPayFailed or onError, and each of
 * these hides the indicator again.
 */
package com.selvalor.online.ui.mine.child;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selvalor.online.R;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.bean.PayBean;
import com.selvalor.online.bean.PayLimitWarnShowBean;
import com.selvalor.online.bean.PaymentChannelBean;
import com.selvalor.online.bean.request.PayRequestBean;
import com.selvalor.online.databinding.ActivityRechargeContentBinding;
import com.selvalor.online.mvp.contract.RechargeContract;
import com.selvalor.online.mvp.model.RechargeModel;
import com.selvalor.online.mvp.presenter.RechargePresenter;
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.ToastUtil;
import com.selvalor.online.utils.helper.UserHelper;
import com.selvalor.online.widget.web.WebActivity;
import com.selvalor.online.base.activity.BaseMvpActivity;

import java.math.BigDecimal;

import app.events.EventBusUtils;
import common.CommonUtils;
import router.ActivityRouter;

/**
 * The amount page of the channel picked on RechargeActivity: the amount in dollars, its value in the
 * channel's currency, and the payment request for it.
 */
public class RechargeContentActivity extends BaseMvpActivity<RechargePresenter, RechargeModel> implements RechargeContract.View {
    /**
     * Created in initView; every later method reads the views through it.
     */
    private ActivityRechargeContentBinding binding;
    private PaymentChannelBean.PayBean.PayListBean pay;
    private PayLimitWarnShowBean payLimitWarn;
    private String cash;
    private String sourceId;
    private String sourceTime;
    private String task;
    private String financialCash;
    private boolean fromFinancial;
    private int walletType;
    /**
     * Passed to startActivityForResult when the payment web page is opened.
     */
    private final int requestCode = 2077;

    /**
     * The extra keys here must match the keys getParams reads; the wallet goes in as
     * "wallet_selection_type".
     */
    public static void launch(Activity activity, PaymentChannelBean.PayBean.PayListBean pay, PayLimitWarnShowBean payLimitWarn,
                              String activityId, String ruleId, String cash, String labelId, String sourceId, String sourceTime,
                              int walletType, boolean fromFinancial, String financialCash, String financingAnnualizedIncome, String task) {
        Intent intent = new Intent(activity, RechargeContentActivity.class);
        intent.putExtra("pay", pay);
        intent.putExtra("payLimitWarn", payLimitWarn);
        intent.putExtra("activityId", activityId);
        intent.putExtra("ruleId", ruleId);
        intent.putExtra("cash", cash);
        intent.putExtra("labelId", labelId);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("sourceTime", sourceTime);
        intent.putExtra("wallet_selection_type", walletType);
        intent.putExtra("isFromFinancial", fromFinancial);
        intent.putExtra("financialCash", financialCash);
        intent.putExtra("financingAnnualizedIncome", financingAnnualizedIncome);
        intent.putExtra("task", task);
        activity.startActivity(intent);
    }

    @Override
    public void getParams(Bundle bundle) {
        // With no extras, the fields keep their Java defaults: null, false and 0.
        if (bundle == null) return;
        pay = bundle.getParcelable("pay");
        payLimitWarn = bundle.getParcelable("payLimitWarn");
        cash = bundle.getString("cash");
        sourceId = bundle.getString("sourceId");
        sourceTime = bundle.getString("sourceTime");
        task = bundle.getString("task");
        fromFinancial = bundle.getBoolean("isFromFinancial");
        financialCash = bundle.getString("financialCash");
        // A missing wallet extra falls back to the trading wallet's value.
        walletType = bundle.getInt("wallet_selection_type", WalletTypeSelection.WALLET_TRADING.getValue());
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_recharge_content;
    }

    @Override
    public void initView() {
        setTitle(ResourceUtils.getString(R.string.recharge));
        binding = ActivityRechargeContentBinding.bind(getContentView());
        // With no channel the page stops after the title, so neither the watcher nor the click
        // listener is attached, and submit can never run.
        if (pay == null) return;
        CommonUtils.loadImage(binding.ivRechargeIcon, pay.getPayImgUrl());
        binding.tvRechargeName.setText(pay.getPayName());
        // Shows the channel's allowed range as "min - max".
        binding.tvRechargePopupTop.setText(pay.getRechargeMin() + " - " + pay.getRechargeMax());
        binding.tvRechargePopupCurrencyContent.setText("$");
        binding.tvRechargePopupBottom.setText(pay.getUnit());
        if (payLimitWarn != null) binding.tvRechargePopupTime.setText(payLimitWarn.getTips());
        binding.stvRechargePopupCommit.setText(ResourceUtils.getString(R.string.recharge_now));
        // the amount the caller brought (a financial plan's or an event's), the channel's local value below it
        String amount = fromFinancial ? financialCash : cash;
        // An empty prefill leaves the field blank, and the local value then shows "".
        if (!TextUtils.isEmpty(amount)) binding.etRechargePopup.setText(amount);
        // Needed once by hand: the watcher is added after setText, so the prefilled text never
        // triggers it.
        showLocalAmount();
        binding.etRechargePopup.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showLocalAmount();
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
        binding.stvRechargePopupCommit.setOnClickListener(this::submit);
    }

    @Override
    public void initData() {
    }

    /**
     * Parses the trimmed field text. Empty or non-numeric text such as "" or "1..2" throws
     * NumberFormatException and returns null, while "12.5" gives 12.5.
     */
    private BigDecimal amount() {
        try {
            return new BigDecimal(binding.etRechargePopup.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Multiplies by the channel's rate and rounds half up to two places; for example 10 at a rate
     * of 7.345 gives 73.450, shown as "73.45". pay must be non-null.
     */
    private String localAmount(BigDecimal amount) {
        return amount.multiply(BigDecimal.valueOf(pay.getCurrency())).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private void showLocalAmount() {
        BigDecimal amount = amount();
        // Unparsable text clears the local value instead of keeping a stale one.
        binding.tvRechargePopupBottomMoney.setText(amount == null ? "" : localAmount(amount));
    }

    private void submit(View view) {
        BigDecimal amount = amount();
        // Returns quietly when there is no channel, the text is not a number, the amount is zero
        // or negative ("0", "-5"), or no user id is stored.
        if (pay == null || amount == null || amount.signum() <= 0 || TextUtils.isEmpty(UserHelper.getUid())) return;
        PayRequestBean request = new PayRequestBean();
        request.setPayId(pay.getPayId());
        // toPlainString avoids exponent form; typed "1E+2" is sent as "100".
        request.setOrderMoney(amount.toPlainString());
        request.setLocalAmount(localAmount(amount));
        // A source id marks the order as source type 1; the financial check below runs later and
        // overrides it with 5 when both apply.
        if (!TextUtils.isEmpty(sourceId)) {
            request.setSourceType(1);
            request.setSourceId(sourceId);
        }
        if (!TextUtils.isEmpty(sourceTime)) request.setSourceTime(sourceTime);
        if (fromFinancial) request.setSourceType(5);
        if (!TextUtils.isEmpty(task)) request.setTask(task);
        String accountType = null;
        // The account type comes from the last enum constant whose value equals walletType; if
        // none matches, null is passed on.
        for (WalletTypeSelection type : WalletTypeSelection.values()) {
            if (type.getValue() == walletType) accountType = type.getAccountType();
        }
        // Shown here and hidden by whichever of the three presenter answers arrives.
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        mPresenter.submitPayment(request, pay.getRequestUrl(), accountType);
    }

    @Override
    public void showPayResult(PayBean bean) {
        binding.loadingIndicator.setVisibility(View.GONE);
        // External-web answers go to CommonUtils.openUrl with the pay URL; all others open
        // WebActivity inside the app with the bundle below.
        if (bean.isExternalWeb()) {
            CommonUtils.openUrl(this, bean.getPayUrl());
        } else {
            Bundle bundle = new Bundle();
            // The "web_no_head" key is only added when the answer asks for no header.
            if (bean.isNoHead()) bundle.putString("web_no_head", "web_no_head");
            bundle.putString("web_url", bean.getPayUrl());
            bundle.putString("web_title", ResourceUtils.getString(R.string.recharge));
            bundle.putString("web_from", "recharge");
            startActivityForResult(WebActivity.class, bundle, requestCode);
            // The join event is posted right after the web page is started.
            EventBusUtils.post(new Event<>("event_join_recharge_web"));
        }
    }

    @Override
    public void onPayFailed() {
        binding.loadingIndicator.setVisibility(View.GONE);
        // A failed payment hides the indicator and leaves the next step to ActivityRouter.route.
        ActivityRouter.route(this);
    }

    @Override
    public void onError(int code, String message) {
        // The base handling runs first; the toast only appears when the message is non-empty.
        super.onError(code, message);
        binding.loadingIndicator.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(message)) ToastUtil.showToast(message);
    }

    @Override
    public void showPaymentChannel(PaymentChannelBean bean) {
    }

    @Override
    public void showPayLimitWarn(PayLimitWarnShowBean bean) {
    }
}
