/*
 * Shows the details of one red envelope the user has used. getParams takes the list item from the
 * bundle key "red_envelope_list", and initData sends its id to the presenter when a logged-in user
 * exists. The presenter answers through showRedEnvelopeDetails, which fills the type, review
 * state, amounts and use time and, for types 2 and 3, the linked trade via showOrder. Rule text
 * from that response is kept in ruleText, which onViewClicked shows in a popup. The other contract
 * callbacks are empty here.
 */
package com.selvalor.online.ui.mine.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.callbacks.ClickHandler;
import popup.PopupConfig;
import app.prefs.AppUtils;
import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.bean.HistoryOrdersBean;
import com.selvalor.online.bean.RedEnvelopeDetailsBean;
import com.selvalor.online.bean.RedEnvelopeListBean;
import com.selvalor.online.bean.RedEnvelopeOrderBean;
import com.selvalor.online.bean.RedEnvelopeOrdersBean;
import com.selvalor.online.bean.request.RedEnvelopeListRequestBean;
import com.selvalor.online.databinding.ActivityRedEnvelopeDetailBinding;
import com.selvalor.online.mvp.contract.RedEnvelopeContract;
import com.selvalor.online.mvp.model.RedEnvelopeModel;
import com.selvalor.online.mvp.presenter.RedEnvelopePresenter;
import com.selvalor.online.widget.popup.MineMsgPopup;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.UserParentBean;
import com.meltelor.library_base.helper.UserHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.selvalor.online.utils.ResourceUtils;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RedEnvelopeDetailActivity extends BaseMvpActivity<RedEnvelopePresenter, RedEnvelopeModel> implements RedEnvelopeContract.View {

    /**
     * Filled lazily by getBinding; stays null until a content view exists.
     */
    public ActivityRedEnvelopeDetailBinding binding;
    public RedEnvelopeListBean.ListBean redEnvelopeItem;
    /**
     * Set only when the details response carries non-empty rule text; onViewClicked does nothing
     * while it is null or empty.
     */
    public String ruleText;

    /**
     * Binds the already inflated content view once and caches it, returning null if there is no
     * content view yet, so every caller checks for null before touching views.
     */
    public final ActivityRedEnvelopeDetailBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = ActivityRedEnvelopeDetailBinding.bind(getContentView());
        }
        return binding;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.activity_red_envelope_detail;
    }

    @Override
    public final void getParams(Bundle bundle) {
        // With no bundle, redEnvelopeItem stays null.
        if (!(bundle == null)) {
            redEnvelopeItem = bundle.getParcelable("red_envelope_list");
        }
    }

    @Override
    public final void initData() {
        // No request is made without a presenter or a logged-in current user, so the screen then
        // keeps its layout defaults.
        if (mPresenter != null && UserHelper.getCurrentUser() != null && UserHelper.isLoggedIn()) {
            RedEnvelopeListRequestBean bean = new RedEnvelopeListRequestBean();
            bean.setId(redEnvelopeItem.getId());
            mPresenter.loadRedEnvelopeDetails(bean);
        }
    }

    @Override
    public final void initLanguageText() {
        super.initLanguageText();
        ActivityRedEnvelopeDetailBinding binding = getBinding();
        if (null == binding) return;
        binding.tvRedDetailTitle.setText(ResourceUtils.getString(R.string.deduction_amount));
        binding.tvUseCoupon.setText(ResourceUtils.getString(R.string.use_coupon));
        binding.type.setText(ResourceUtils.getString(R.string.type));
        binding.name.setText(ResourceUtils.getString(R.string.coupon));
        binding.money.setText(ResourceUtils.getString(R.string.money));
        binding.time.setText(ResourceUtils.getString(R.string.use_time));
        binding.tvDeductionOrder.setText(ResourceUtils.getString(R.string.deduction_order));
        binding.order.setText(ResourceUtils.getString(R.string.trade_order));
        binding.symbol.setText(ResourceUtils.getString(R.string.symbol));
        binding.hand.setText(ResourceUtils.getString(R.string.lot));
        binding.tpSl.setText(ResourceUtils.getString(R.string.tp_sl));
        binding.commission.setText(ResourceUtils.getString(R.string.commission));
        binding.closeTime.setText(ResourceUtils.getString(R.string.close_price_time));
    }

    @Override
    public final void initView() {
        setTitle(ResourceUtils.getString(R.string.details));
        ActivityRedEnvelopeDetailBinding binding = getBinding();
        if (null == binding) return;
        // The rule icon gets a click handler here, but it is made visible only in
        // showRedEnvelopeDetails when rule text arrives.
        binding.ivUseCoupon.setOnClickListener(new ClickHandler(this, 29));
    }

    /**
     * Builds the popup settings by hand: it closes on back press, outside touch or automatically,
     * takes focus, and is kept rather than destroyed on dismiss; the title is the use_red_rule
     * string and the body is ruleText.
     */
    public void onViewClicked(View view) {
        if (!TextUtils.isEmpty(ruleText)) {
            PopupConfig config = new PopupConfig();
            config.isDismissOnBackPressed = true;
            config.isDismissOnTouchOutside = true;
            config.autoDismiss = true;
            config.atView = null;
            config.watchView = null;
            config.autoOpenSoftInput = false;
            config.isMoveUpToKeyboard = true;
            config.popupPosition = null;
            config.maxWidth = Integer.MIN_VALUE;
            config.isCenterHorizontal = false;
            config.isRequestFocus = true;
            config.isDarkTheme = false;
            config.enableShowWhenAppBackground = false;
            config.isDestroyOnDismiss = false;
            BasePopupView popup = new MineMsgPopup(this, ResourceUtils.getString(R.string.use_red_rule), ruleText, false);
            popup.popupInfo = config;
            popup.show();
        }
    }

    @Override
    public final void showRedEnvelopeList(RedEnvelopeListBean data) {

    }

    @Override
    public final void showHistoryOrders(HistoryOrdersBean data) {

    }

    @Override
    public final void showRedEnvelopeDetails(RedEnvelopeDetailsBean data) {
        // A null response, a null red envelope or an unbound view leaves the screen unchanged.
        if (data != null) {
            ActivityRedEnvelopeDetailBinding binding = getBinding();
            if (null == binding) return;
            View b = binding.clOrder;
            TextView D = binding.tvRedDetailState;
            TextView C = binding.tvRedDeductionMoney;
            TextView K = binding.tvType;
            if (data.getRedEnvelope() != null) {
                // Type picks the label: 1 and 4 hide the order block, while 2 and 3 pass
                // data.getOrder() to showOrder; any other type leaves both the type label and the
                // deduction amount unset. For example, type 3 shows the offset_loss label and the
                // trade.
                switch (data.getRedEnvelope().getType()) {
                    case 1:
                        K.setText(ResourceUtils.getString(R.string.give_cash));
                        C.setText(String.valueOf(data.getRedEnvelope().getDeductCash()));
                        b.setVisibility(View.GONE);
                        break;
                    case 2:
                        K.setText(ResourceUtils.getString(R.string.commission_credit));
                        C.setText(String.valueOf(data.getRedEnvelope().getDeductCash()));
                        showOrder(data.getOrder());
                        break;
                    case 3:
                        K.setText(ResourceUtils.getString(R.string.offset_loss));
                        C.setText(String.valueOf(data.getRedEnvelope().getDeductCash()));
                        showOrder(data.getOrder());
                        break;
                    case 4:
                        K.setText(ResourceUtils.getString(R.string.withdraw_red_envelope));
                        C.setText(String.valueOf(data.getRedEnvelope().getDeductCash()));
                        b.setVisibility(View.GONE);
                        break;
                }
                // reviewEnabled values 0, 1 and 2 map to under review, passed and failed; other
                // values leave the state text as it was.
                switch (data.getRedEnvelope().getReviewEnabled()) {
                    case 0:
                        D.setText(ResourceUtils.getString(R.string.under_review));
                        break;
                    case 1:
                        D.setText(ResourceUtils.getString(R.string.examination_passed));
                        break;
                    case 2:
                        D.setText(ResourceUtils.getString(R.string.audit_failure));
                        break;
                }
                binding.tvName.setText(data.getRedEnvelope().getRedName());
                // The face value is prefixed with a dollar sign, unlike the deducted amount above.
                binding.tvMoney.setText("$" + data.getRedEnvelope().getCash());
                // usageAt arrives as a string of epoch milliseconds and is parsed with
                // Long.parseLong, so it must hold only a decimal number; it is formatted in the
                // device's default time zone as year.month.day hour:minute:second.
                binding.tvTime.setText(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date(Long.parseLong(data.getRedEnvelope().getUsageAt()))));
                // The rule icon is only shown, and ruleText only set, when the rule text is
                // non-empty; earlier values are not cleared.
                if (!TextUtils.isEmpty(data.getRedEnvelope().getRedRuleText())) {
                    ruleText = data.getRedEnvelope().getRedRuleText();
                    binding.ivUseCoupon.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Fills the trade block for commission and loss-offset envelopes; with a null order the block
     * keeps whatever visibility the layout gives it.
     */
    public final void showOrder(RedEnvelopeDetailsBean.OrderBean order) {
        ActivityRedEnvelopeDetailBinding binding = getBinding();
        if (null == binding) return;
        TextView tv_handNum = binding.tvHand;
        SuperTextView stv_state = binding.stvState;
        TextView tv_commission = binding.tvCommission;
        TextView tp_sl_text = binding.tvTpSl;
        if (order != null) {
            binding.clOrder.setVisibility(View.VISIBLE);
            binding.tvOrder.setText(order.getOrderId());
            binding.tvSymbol.setText(order.getSymbol());
            tv_handNum.setText(String.valueOf(order.getVolume()));
            // Zero counts as a gain, so a profit of 0 is drawn green and -0.5 red; the commission
            // below uses the same rule.
            if (order.getProfit() >= 0) {
                tp_sl_text.setTextColor(getResources().getColor(R.color.marquee_green_color));
            } else {
                tp_sl_text.setTextColor(getResources().getColor(R.color.marquee_red_color));
            }
            tp_sl_text.setText("$" + order.getProfit());
            if (order.getCommission() >= 0) {
                tv_commission.setTextColor(getResources().getColor(R.color.marquee_green_color));
            } else {
                tv_commission.setTextColor(getResources().getColor(R.color.marquee_red_color));
            }
            tv_commission.setText("$" + order.getCommission());
            // Unlike usageAt, closeTime is used directly as epoch milliseconds.
            binding.tvCloseTime.setText(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date(order.getCloseTime())));
            // The "red_green" value read through AppUtils.getMigratedValue swaps the buy and sell
            // colors; the cast means it must hold an Integer.
            int defaultValue = (Integer) AppUtils.getMigratedValue(1, "red_green");
            int color = R.color.marquee_green_color;

            // Type 0 is buy and 1 is sell. With red_green 0, buy is red and sell green; with any
            // other value, buy is green and sell red. Any other type keeps the green default and
            // leaves the state label text unchanged.
            if (order.getType() == 0) {
                stv_state.setText(ResourceUtils.getString(R.string.buy));
                if (defaultValue == 0) {
                    color = R.color.marquee_red_color;
                } else {
                    color = R.color.marquee_green_color;
                }
            } else if (order.getType() == 1) {
                stv_state.setText(ResourceUtils.getString(R.string.sell));
                if (defaultValue == 0) {
                    color = R.color.marquee_green_color;
                } else {
                    color = R.color.marquee_red_color;
                }
            }
            // The same color fills the side badge and the lot number.
            stv_state.setSolid(getResources().getColor(color));
            tv_handNum.setTextColor(getResources().getColor(color));
        }
    }

    @Override
    public final void showUser(UserParentBean user) {

    }

    @Override
    public final void showRedEnvelopeOrders(RedEnvelopeOrdersBean data) {
    }

    @Override
    public final void showRedEnvelopeOrder(RedEnvelopeOrderBean data, RedEnvelopeListBean.ListBean envelope) {

    }

    @Override
    public final void showRedEnvelopeError() {

    }

    @Override
    public final void showSubmitSuccess() {

    }
}
