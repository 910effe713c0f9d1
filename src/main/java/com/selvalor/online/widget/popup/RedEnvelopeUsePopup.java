/*
 * Centered dialog for applying a red envelope to one trading order. The caller sets redEnvelope
 * and order before creation. onCreate renders the order through setRedEnvelopeOrders, fills in the
 * envelope's amount, name and fixed texts, and attaches listeners to cancel, confirm and both
 * "more" views. While shown, the popup listens on the event bus, and an order-list event replaces
 * the displayed order through setRedEnvelopeOrdersList, so ticket holds the ticket of the order
 * last drawn.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.bean.RedEnvelopeListBean;
import com.selvalor.online.bean.RedEnvelopeOrderBean;
import com.selvalor.online.bean.RedEnvelopeOrdersBean;
import com.selvalor.online.databinding.PopupRedEnvelopeUseBinding;
import com.selvalor.online.ui.mine.child.RedEnvelopeUseCallback;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.helper.SymbolCache;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.analytics.NamedValue;
import app.events.EventBusHelper;
import com.selvalor.online.utils.ResourceHelper;
import app.prefs.AppUtils;

public class RedEnvelopeUsePopup extends CenterPopupView {
    public RedEnvelopeListBean.ListBean redEnvelope;
    public RedEnvelopeOrderBean order;
    /**
     * Ticket of the order currently shown. Each of the two render methods rewrites it; the
     * single-argument constructor starts it at 0.
     */
    public Long ticket;
    public PopupRedEnvelopeUseBinding binding;
    public RedEnvelopeUseCallback callBack;
    /**
     * Passed to the colour lookups for the buy or sell text.
     */
    public Context context;

    public RedEnvelopeUsePopup(@NonNull Context context) {
        super(context);
        ticket = 0L;
    }

    public RedEnvelopeUsePopup(Context context, int mode) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_red_envelope_use;
    }

    @Override
    public int getMaxWidth() {
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.85f);
    }

    /**
     * Binds once on first use and stays null until the content view exists; every renderer checks
     * for null before touching views.
     */
    private PopupRedEnvelopeUseBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupRedEnvelopeUseBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    public final void onCreate() {
        RedEnvelopeListBean.ListBean bean = redEnvelope;

        // Runs before the binding check below, and itself returns early if the binding is not
        // ready.
        setRedEnvelopeOrders(order);

        PopupRedEnvelopeUseBinding binding = getBinding();
        if (binding == null) return;

        SuperTextView tvPopupRedEnvelopeUseConfirm = binding.tvPopupRedEnvelopeUseConfirm;
        TextView tvPopupRedEnvelopeUseChanel = binding.tvPopupRedEnvelopeUseChanel;
        TextView tvMore = binding.tvMore;

        // redEnvelope must be non-null here. Its cash is shown through String.valueOf, without
        // number formatting.
        binding.tvRedDetailMoney.setText(String.valueOf(bean.getCash()));
        binding.tvRedEnvelopeName.setText(bean.getRedName());
        binding.tvRedDeductionMoneyTitle.setText(ResourceHelper.getString(R.string.deduction_amount));
        binding.tvOrderTitle.setText(ResourceHelper.getString(R.string.order));
        tvMore.setText(ResourceHelper.getString(R.string.other_order));
        tvPopupRedEnvelopeUseChanel.setText(ResourceHelper.getString(R.string.cancel));
        tvPopupRedEnvelopeUseConfirm.setText(ResourceHelper.getString(R.string.confirm_credit));

        tvPopupRedEnvelopeUseChanel.setOnClickListener(new PopupClickListener2(this, 23));
        tvPopupRedEnvelopeUseConfirm.setOnClickListener(new PopupClickListener2(this, 23));
        tvMore.setOnClickListener(new PopupClickListener2(this, 23));
        binding.ivMore.setOnClickListener(new PopupClickListener2(this, 23));
    }

    @Override
    public final void onShow() {
        // Registration starts only when the popup is shown, so order-list events sent before then
        // are not received.
        EventBusHelper.register(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Unregisters from the default bus, as the counterpart of the registration in onShow.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NamedValue event) {
        if (event == null) return;
        // 订单列表
        if (TextUtils.equals("event_red_envelope_orders", event.getName())) {
            // The event tag must be an order-list entry; any other tag type fails this cast.
            setRedEnvelopeOrdersList((RedEnvelopeOrdersBean.ListBean) event.tag);
        }
    }

    private void setRedEnvelopeOrders(RedEnvelopeOrderBean orderBean) {
        PopupRedEnvelopeUseBinding binding = getBinding();
        if (binding == null) return;
        TextView tvRedDeductionMoney = binding.tvRedDeductionMoney;
        TextView tvPopupRedEnvelopeUseMoney = binding.ivPopupRedEnvelopeUseMoney;
        TextView tvPopupRedEnvelopeUseNum = binding.ivPopupRedEnvelopeUseNum;

        // Command 0 gets the buy string and any other command the sell string, followed by a space
        // and the volume. For example, command 1 with volume 0.5 shows the sell string, a space
        // and 0.5.
        if (orderBean.getCmd() == 0) {
            tvPopupRedEnvelopeUseNum.setText(ResourceHelper.getString(R.string.buy) + " " + orderBean.getVolume());
        } else {
            tvPopupRedEnvelopeUseNum.setText(ResourceHelper.getString(R.string.sell) + " " + orderBean.getVolume());
        }

        // Reads the stored colour-scheme mode. Mode 0 paints buy red and sell green, and any other
        // mode swaps the two.
        int mode = (Integer) AppUtils.getMigratedValue(1, "red_green");
        int style;
        if (mode == 0) {
            style = (orderBean.getCmd() == 0) ? R.color.marquee_red_color : R.color.marquee_green_color;
        } else {
            style = (orderBean.getCmd() == 0) ? R.color.marquee_green_color : R.color.marquee_red_color;
        }
        tvPopupRedEnvelopeUseNum.setTextColor(ResourceHelper.getColor(style, context));

        String name = SymbolCache.getSymbolName2(orderBean.getSymbol());

        binding.ivPopupRedEnvelopeUseName.setText(name);
        // Envelope type 2 shows the order's commission and type 3 its profit, each with the
        // deduction. Other types leave both texts unchanged.
        switch (redEnvelope.getType()) {
            case 2:
                tvPopupRedEnvelopeUseMoney.setText(ResourceHelper.getString(R.string.commission) + " $ " + orderBean.getCommission());
                tvRedDeductionMoney.setText("$" + orderBean.getDeduction());
                break;
            case 3:
                tvPopupRedEnvelopeUseMoney.setText(ResourceHelper.getString(R.string.tp_sl) + " $" + orderBean.getProfit());
                tvRedDeductionMoney.setText("$" + orderBean.getDeduction());
                break;
        }

        // Stored so that the ticket matches the order now on screen.
        ticket = orderBean.getTicket();
        binding.tvOrder.setText(String.valueOf(ticket));
    }

    /**
     * Same rendering as setRedEnvelopeOrders, but for an entry delivered by the orders event,
     * whose symbol lookup and ticket type differ.
     */
    private void setRedEnvelopeOrdersList(RedEnvelopeOrdersBean.ListBean orderBean) {
        PopupRedEnvelopeUseBinding binding = getBinding();
        if (binding == null) return;
        TextView tvRedDeductionMoney = binding.tvRedDeductionMoney;
        TextView tvPopupRedEnvelopeUseMoney = binding.ivPopupRedEnvelopeUseMoney;
        TextView tvPopupRedEnvelopeUseNum = binding.ivPopupRedEnvelopeUseNum;

        if (orderBean.getCmd() == 0) {
            tvPopupRedEnvelopeUseNum.setText(ResourceHelper.getString(R.string.buy) + " " + orderBean.getVolume());
        } else {
            tvPopupRedEnvelopeUseNum.setText(ResourceHelper.getString(R.string.sell) + " " + orderBean.getVolume());
        }

        int mode = (Integer) AppUtils.getMigratedValue(1, "red_green");
        int style;
        if (mode == 0) {
            style = (orderBean.getCmd() == 0) ? R.color.marquee_red_color : R.color.marquee_green_color;
        } else {
            style = (orderBean.getCmd() == 0) ? R.color.marquee_green_color : R.color.marquee_red_color;
        }
        tvPopupRedEnvelopeUseNum.setTextColor(ResourceHelper.getColor(style, context));

        // Starts from the raw symbol and switches to the cached symbol's name only when the cache
        // holds that symbol with a non-empty name.
        String name = orderBean.getSymbol();
        if (SymbolCache.getSymbol(orderBean.getSymbol()) != null && !TextUtils.isEmpty(SymbolCache.getSymbol(orderBean.getSymbol()).getName()))
            name = SymbolCache.getSymbol(orderBean.getSymbol()).getName();

        binding.ivPopupRedEnvelopeUseName.setText(name);
        switch (redEnvelope.getType()) {
            case 2:
                tvPopupRedEnvelopeUseMoney.setText(ResourceHelper.getString(R.string.commission) + " $ " + orderBean.getCommission());
                tvRedDeductionMoney.setText("$" + orderBean.getDeduction());
                break;
            case 3:
                tvPopupRedEnvelopeUseMoney.setText(ResourceHelper.getString(R.string.tp_sl) + " $" + orderBean.getProfit());
                tvRedDeductionMoney.setText("$" + orderBean.getDeduction());
                break;
        }

        // The entry's ticket goes through toLong before it is stored and shown.
        ticket = io.reactivex.internal.observers.ValueFormatUtils.toLong(orderBean.getTicket());
        binding.tvOrder.setText(String.valueOf(ticket));
    }

    /**
     * 选择回调
     */
    public interface CallBack {
    }

}
