/*
 * Renders open positions and pending orders in one list, choosing the layout by the item's type: 0
 * and 1 are open buy and sell positions with profit, commission and swap, and 2 to 7 are pending
 * orders with their order kind. Rows with activity id "1037" also run a single shared countdown.
 * The adapter keeps one Handler task, the TextView it writes to and the order it belongs to, so
 * only one row ticks at a time and binding another such row restarts it. Expanded rows are looked
 * up in static position sets owned by the position fragments, and activity open positions
 * recompute profit from the live tick and post bus events.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.app.AppState;
import com.selvalor.online.ui.position.child.AllPositionFragment;
import com.selvalor.online.ui.position.child.PendingOrderFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.utils.NumberFormatUtils;
import com.lib.socket.base.ServerType;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.bean.TickBean;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.SocketData;
import com.lib.socket.util.CalculationHelper;

import app.events.EventBus;
import app.analytics.NamedValue;
import io.reactivex.internal.observers.ValueFormatUtils;
import com.selvalor.online.utils.ResourceUtils;
import java.util.Objects;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

public class AllPositionAdapter extends BaseQuickAdapter<TradeBean, BaseViewHolder> {

    /**
     * True when the cached proVersion is 0. In that mode open positions hide the modify and close
     * controls and show profit converted with the user's exchange rate, and pending orders use the
     * open-position expansion set.
     */
    public final boolean isExchangeMode;
    /**
     * Main-looper handler, so the countdown task runs on the UI thread that owns the row views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left on the running countdown; refreshCountDownView splits it into minutes and
     * seconds.
     */
    public long countDown = 0;
    public int countDownStep = 0;
    /**
     * The row TextView that currently owns the countdown; convert compares it by identity to tell
     * whether a rebinding row is the one ticking.
     */
    public TextView countDownView;
    public Runnable countDownTask;
    /**
     * Order number of the item the countdown belongs to; a recycled view that now shows a
     * different order restarts the countdown.
     */
    public String countDownOrderId = null;

    public final Context context;


    public AllPositionAdapter(Context context) {
        super(R.layout.item_all_position);
        this.context = context;
        isExchangeMode = AppCacheKeys.proVersion.get() == 0;
    }

    /**
     * Stops the pending tick and forgets the view, order and remaining time, so the next activity
     * row that binds starts a fresh countdown. Convert calls it before starting any countdown, and
     * also when the owning view is rebound to a non-activity item.
     */
    public final void clearCountDown() {
        if (countDownTask != null) {
            handler.removeCallbacks(countDownTask);
            countDownTask = null;
        }
        countDownView = null;
        countDownOrderId = null;
        countDown = 0;
        countDownStep = 0;
    }

    /**
     * Writes the remaining time through a format string that takes minutes then seconds; for
     * example, countDown 125 gives minute 2 and second 5. Does nothing when no row owns the
     * countdown.
     */
    public final void refreshCountDownView() {
        if (countDownView != null) {
            int minute = (int) (countDown / 60);
            int second = (int) (countDown % 60);
            String msg = String.format(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.string_send_position_dialog_text_6), minute, second);
            countDownView.setText(msg);
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, TradeBean item) {
        // A null item leaves the recycled row exactly as it was.
        if (item == null) {
            return;
        }
        ConstraintLayout conSummary = baseViewHolder.getView(R.id.cl_all_position_bottom);

        TextView tvProfit = baseViewHolder.getView(R.id.tv_position_profit);
        TextView tvExchangeRate = baseViewHolder.getView(R.id.tv_position_exchange);
        ImageView ivClose = baseViewHolder.getView(R.id.iv_position_close);

        SuperTextView tvType = baseViewHolder.getView(R.id.stv_position_type);
        TextView tvVolumes = baseViewHolder.getView(R.id.tv_position_volumes);
        TextView tvPending = baseViewHolder.getView(R.id.tv_position_pending);
        ImageView ivPending = baseViewHolder.getView(R.id.iv_position_pending);
        TextView tvCommission = baseViewHolder.getView(R.id.tv_commission);
        TextView tvSwap = baseViewHolder.getView(R.id.tv_swap);
        TextView tvCommissionName = baseViewHolder.getView(R.id.tv_commission_name);
        ImageView ivCommissionName = baseViewHolder.getView(R.id.iv_commission_name);
        TextView tvSwapName = baseViewHolder.getView(R.id.tv_swap_name);
        ImageView ivSwapName = baseViewHolder.getView(R.id.iv_swap_name);
        TextView tvClose = baseViewHolder.getView(R.id.stv_position_close);
        TextView tvChange = baseViewHolder.getView(R.id.stv_position_change);
        View view_position = baseViewHolder.getView(R.id.view_position);
        ImageView iv_position_tp_sl = baseViewHolder.getView(R.id.iv_position_tp_sl);
        TextView tv_position_price_left = baseViewHolder.getView(R.id.tv_position_price_left);
        TextView open_price_time = baseViewHolder.getView(R.id.open_price_time);

        ImageView ivSendTag = baseViewHolder.getView(R.id.iv_position_send_tag);
        LinearLayout llSendTime = baseViewHolder.getView(R.id.llSendPositionTime);
        TextView tvSendTimeDown = baseViewHolder.getView(R.id.tvSendPositionTimeDown);
        TextView tvSendTime = baseViewHolder.getView(R.id.tvSendPositionTime);


        // The activity id is compared with the literal "1037"; only such rows show the send tag
        // and the countdown block.
        if ("1037".equals(item.getActivityId())) {// 送仓位活动 倒计时
            ivSendTag.setVisibility(View.VISIBLE);
            llSendTime.setVisibility(View.VISIBLE);
            tvSendTime.setText(ResourceUtils.getString(R.string.auto_liquidation));
            // Restarts only when the countdown belongs to another view or another order, or has
            // run out. A rebind of the same view for the same order while time remains keeps the
            // running task and its value untouched.
            if (countDownView != tvSendTimeDown || !Objects.equals(countDownOrderId, item.getOrder()) ||
                    countDown <= 0) {
                clearCountDown();
                // This local Long shadows the field; a missing server countdown becomes 0 and
                // lands in the expired branch.
                Long countDown = null;
                try {
                    countDown = (item.getCountDown() != null) ? item.getCountDown() : 0L;//倒计时
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For example, a countdown of 90 is stored, the view is refreshed at once with
                // minute 1 and second 30, and the first tick is scheduled one second later.
                if (countDown != null && countDown > 0) {
                    this.countDownView = tvSendTimeDown;
                    this.countDownOrderId = item.getOrder();
                    this.countDown = countDown;
                    this.countDownStep = 0;
                    refreshCountDownView();
                    // clearCountDown has just nulled the task, so a new Runnable is built each
                    // time a countdown starts.
                    if (this.countDownTask == null) {
                        // Every run decrements countDown and resets the step. So one unit is taken
                        // off every run, i.e. every second at the 1000 ms delay.
                        this.countDownTask = new Runnable() {
                            @Override
                            public void run() {
                                if (countDownStep >= 0) {
                                    AllPositionAdapter.this.countDown--;
                                    countDownStep = 0;
                                    // On reaching zero the task returns without reposting, which
                                    // ends the ticks. The next bind of the row then sees countDown
                                    // <= 0 and reloads the value from the item.
                                    if (AllPositionAdapter.this.countDown <= 0) {
                                        return;
                                    } else {
                                        refreshCountDownView();
                                    }
                                } else {
                                    countDownStep++;
                                }
                                handler.postDelayed(this, 1000);
                            }
                        };
                        handler.postDelayed(countDownTask, 1000);
                    }
                } else {
                    //分仓时间已经结束
                    tvSendTimeDown.setText(R.string.string_send_position_dialog_text_7);
                }
            }
        } else {
            ivSendTag.setVisibility(View.GONE);
            llSendTime.setVisibility(View.GONE);
            // A recycled view that was showing the countdown but now holds another item releases
            // it, so ticks stop writing into an unrelated row.
            if (countDownView == tvSendTimeDown) {
                clearCountDown();
            }
        }
        // Price digits come from the symbol cache, falling back to 2 for unknown symbols.
        int digits = SymbolCache.getDigitsOrDefault(2, item.getSymbol());
        // Stop-limit orders show their stop price in the left price slot and others show their
        // open price. When the chosen price is null, the slot is not written and keeps its old
        // text.
        if (item.getOpenPrice() != null && !item.isStopLimit()) {
            tv_position_price_left.setText(ValueFormatUtils.formatNumber(item.getOpenPrice(), digits, 2));
        } else if (item.getStopPrice() != null && item.isStopLimit()) {
            tv_position_price_left.setText(ValueFormatUtils.formatNumber(item.getStopPrice(), digits, 2));
        }
        // The close price is written only when present; otherwise the right slot keeps its
        // previous text.
        if (item.getClosePrice() != null)
            baseViewHolder.setText(R.id.tv_position_price_right, ValueFormatUtils.formatNumber(item.getClosePrice(), digits, 2));

        // A null type skips both layouts, leaving the row's visibilities from its previous bind.
        if (item.getType() != null)
            switch (item.getType()) {
                case 0:
                case 1: {
                    // Expansion is read from a static set of adapter positions kept by the
                    // fragment. An expanded row shows the summary block and hides the divider with
                    // INVISIBLE, which keeps its space, where GONE would remove it.
                    if (AllPositionFragment.expandedItems.contains(baseViewHolder.getBindingAdapterPosition())) {
                        conSummary.setVisibility(View.VISIBLE);
                        view_position.setVisibility(View.INVISIBLE);
                    } else {
                        conSummary.setVisibility(View.GONE);
                        view_position.setVisibility(View.VISIBLE);
                    }
                    tvProfit.setVisibility(View.VISIBLE);//收益
                    tvPending.setVisibility(View.GONE);//委托
                    ivPending.setVisibility(View.GONE);//正在委托状图标
                    if (isExchangeMode) {
                        tvChange.setVisibility(View.GONE);//修改
                        tvExchangeRate.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.GONE);
                        // Conversion runs only with a current user whose rate and unit are both
                        // non-empty; otherwise the rate view stays visible with its previous text.
                        if (UserHelper.getCurrentUser() != null && !TextUtils.isEmpty(UserHelper.getCurrentUser().getExchangeRate()) && !TextUtils.isEmpty(UserHelper.getCurrentUser().getUnit())) {//汇率转换
                            String exchangeRate = UserHelper.getCurrentUser().getExchangeRate();
                            String s = UserHelper.getCurrentUser().getUnit();
                            double exchangeRateProfit = item.getProfit() == null ? 0 : item.getProfit();
                            // The rate string is parsed and multiplied by profit: rate "7.2" and
                            // profit 10.0 give 72, which is formatted to two digits and
                            // money-formatted, then shown as "≈", the amount, a space and the
                            // unit. A rate that is not numeric makes parseDouble throw during the
                            // bind.
                            String s1 = ValueFormatUtils.formatNumber(Double.parseDouble(exchangeRate) * exchangeRateProfit, 2, 2);
                            String exchangeRateStr = NumberFormatUtils.formatMoney(s1, true);
                            s1 = "≈" + exchangeRateStr + " " + s;
                            tvExchangeRate.setText(s1);
                        }
                    } else {
                        tvChange.setVisibility(View.VISIBLE);//修改
                        tvExchangeRate.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        // Close-icon clicks go to the adapter's child click listener only in
                        // non-exchange mode, where the icon is shown.
                        baseViewHolder.addOnClickListener(R.id.iv_position_close);
                    }
                    // A missing profit counts as 0, which the sign check below treats as a gain.
                    Double profit = item.getProfit() == null ? 0 : item.getProfit();
                    if ("1037".equals(item.getActivityId())) {// 送仓位活动
                        // For activity rows, profit comes from the live tick through
                        // CalculationHelper instead of the item. A null result keeps the item's
                        // profit and skips the checks and events below.
                        TickBean varietyTick = WebSocketLib.getVarietyTick(item.getSymbol());//获取实时数据
                        Double eventProfit = CalculationHelper.INSTANCE.getVarietyProfit(item, varietyTick);
                        Double finalProfit = eventProfit;
                        if (finalProfit != null) {//计算收益
                            SymbolCache.lotSize = eventProfit;
                            Double closePrice = null;
                            // The closing price follows the position direction: type 0 closes at
                            // bid and type 1 at ask. With no tick, closePrice stays null and the
                            // trigger check is skipped.
                            if (varietyTick != null && item.getType() != null) {
                                switch (item.getType()) {
                                    case 0:
                                        closePrice = varietyTick.getBid();
                                        break;
                                    case 1:
                                        closePrice = varietyTick.getAsk();
                                        break;
                                    default:
                                        if (item.getType() % 2 == 0) {
                                            closePrice = varietyTick.getBid();//买
                                        } else {
                                            closePrice = varietyTick.getAsk();//卖
                                        }
                                }
                            }
                            if (closePrice != null) {//判断是否触发止盈止损
                                int type = item.getType();
                                // A buy (type 0) crosses when bid rises above a nonzero
                                // take-profit or falls below a nonzero stop-loss. A sell (type 1)
                                // crosses when ask rises above a nonzero stop-loss or falls below
                                // a nonzero take-profit. Zero or null levels are never considered,
                                // and the event is posted on every bind while the condition holds.
                                if (type == 0 && ((item.getStopProfit() != null && item.getStopProfit() != 0 && closePrice > item.getStopProfit())
                                        || (item.getStopLoss() != null && item.getStopLoss() != 0 && closePrice < item.getStopLoss()))) {
                                    com.google.common.base.SharedHelpers.postEvent("event_send_position_order_may_close");
                                } else if (type == 1 && ((item.getStopLoss() != null && item.getStopLoss() != 0 && closePrice > item.getStopLoss())
                                        || (item.getStopProfit() != null && item.getStopProfit() != 0 && closePrice < item.getStopProfit()))) {
                                    com.google.common.base.SharedHelpers.postEvent("event_send_position_order_may_close");
                                }
                            }
                            // Posted on every bind that computed an activity profit, not only when
                            // the value changed.
                            EventBus.post(new NamedValue("event_send_position_order_change_all"));
                            profit = eventProfit;
                        }

                    }
                    // Zero counts as positive. Gains are green and losses red by default;
                    // isRedGreenOff swaps them. Losses print the sign before the currency symbol:
                    // -12.5 becomes "-$" plus the formatted 12.5 on a real socket, and "-" plus it
                    // otherwise.
                    if (profit >= 0) {
                        if (SymbolCache.isRedGreenOff()) {
                            tvProfit.setTextColor(ResourceUtils.getColor(R.color.colorRed, context));
                        } else
                            tvProfit.setTextColor(ResourceUtils.getColor(R.color.colorGreen, context));
                        if (SymbolCache.isRealSocket()) {
                            tvProfit.setText("$" + ValueFormatUtils.formatNumber(profit, 2, 2));
                        } else {
                            tvProfit.setText(ValueFormatUtils.formatNumber(profit, 2, 2));
                        }
                    } else {
                        if (SymbolCache.isRedGreenOff()) {
                            tvProfit.setTextColor(ResourceUtils.getColor(R.color.colorGreen, context));
                        } else
                            tvProfit.setTextColor(ResourceUtils.getColor(R.color.colorRed, context));
                        if (SymbolCache.isRealSocket()) {
                            tvProfit.setText("-$" + ValueFormatUtils.formatNumber(Math.abs(profit), 2, 2));
                        } else {
                            tvProfit.setText("-" + ValueFormatUtils.formatNumber(Math.abs(profit), 2, 2));
                        }
                    }

                    tvCommission.setVisibility(View.VISIBLE);
                    tvCommissionName.setVisibility(View.VISIBLE);
                    ivCommissionName.setVisibility(View.VISIBLE);
                    tvSwap.setVisibility(View.VISIBLE);
                    tvSwapName.setVisibility(View.VISIBLE);
                    ivSwapName.setVisibility(View.VISIBLE);

                    // A zero or missing commission shows the placeholder. On a real socket the
                    // absolute value is prefixed with "-$" whatever its sign, in Double's default
                    // string form, so 3.5 shows "-$3.5". Otherwise the raw value prints.
                    double commission = item.getCommission() == null ? 0 : item.getCommission();
                    double swap = item.getSwap() == null ? 0 : item.getSwap();
                    if (commission == 0) {
                        tvCommission.setText(ResourceUtils.getString(R.string.placeholder));
                    } else {
                        if (SymbolCache.isRealSocket()) {
                            tvCommission.setText("-$" + Math.abs(commission));
                        } else {
                            tvCommission.setText(String.valueOf(commission));
                        }
                    }
                    // A zero or missing swap shows the placeholder; off a real socket the signed
                    // raw value prints.
                    if (swap == 0) {
                        tvSwap.setText(ResourceUtils.getString(R.string.placeholder));
                    } else {
                        if (SymbolCache.isRealSocket()) {
                            // Swap keeps its sign: a charge shows "-$", a credit "$".
                            tvSwap.setText((swap < 0 ? "-$" : "$") + Math.abs(swap));
                        } else {
                            tvSwap.setText(String.valueOf(swap));
                        }
                    }
                    tvCommissionName.setText(ResourceUtils.getString(R.string.commission));
                    tvSwapName.setText(ResourceUtils.getString(R.string.swap));
                    tvClose.setText(ResourceUtils.getString(R.string.close_position));
                    // The info icons beside commission and swap report taps through the child
                    // click listener.
                    baseViewHolder.addOnClickListener(R.id.iv_commission_name);
                    baseViewHolder.addOnClickListener(R.id.iv_swap_name);

                    iv_position_tp_sl.setVisibility(View.VISIBLE);
                    break;
                }

                // Types 2 to 7 are pending orders. In exchange mode they use the open-position
                // expansion set and hide the pending icon. Otherwise they use the pending
                // fragment's selection set and show the icon, which also becomes clickable.
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7: {
                    Set<Integer> set;
                    if (isExchangeMode) {
                        set = AllPositionFragment.expandedItems;
                        tvPending.setVisibility(View.VISIBLE);
                        ivPending.setVisibility(View.GONE);
                    } else {
                        set = PendingOrderFragment.sSelectedPositions;
                        tvPending.setVisibility(View.VISIBLE);//委托
                        ivPending.setVisibility(View.VISIBLE);//正在委托状图标
                        baseViewHolder.addOnClickListener(R.id.iv_position_pending);
                    }

                    if (set.contains(baseViewHolder.getBindingAdapterPosition())) {
                        conSummary.setVisibility(View.VISIBLE);
                        view_position.setVisibility(View.INVISIBLE);
                    } else {
                        conSummary.setVisibility(View.GONE);
                        view_position.setVisibility(View.VISIBLE);
                    }


                    // Pending rows hide every open-position field, including profit, commission,
                    // swap and the close icon, because a recycled view may have shown them.
                    tvChange.setVisibility(View.GONE);//修改
                    tvCommission.setVisibility(View.GONE);
                    tvCommissionName.setVisibility(View.GONE);
                    ivCommissionName.setVisibility(View.GONE);
                    tvSwap.setVisibility(View.GONE);
                    tvSwapName.setVisibility(View.GONE);
                    ivSwapName.setVisibility(View.GONE);
                    tvProfit.setVisibility(View.GONE);//收益
                    tvExchangeRate.setVisibility(View.GONE);
                    ivClose.setVisibility(View.GONE);


                    // Types pair up by kind: limit is 2 or 3, stop is 4 or 5, and stop-limit is 6
                    // or 7. Parity gives the side below.
                    if (item.getType() == 2 || item.getType() == 3) {
                        tvPending.setText(ResourceUtils.getString(R.string.pending_type_limit));
                    } else if (item.getType() == 4 || item.getType() == 5) {
                        tvPending.setText(ResourceUtils.getString(R.string.pending_type_stop));
                    } else if (item.getType() == 6 || item.getType() == 7) {
                        tvPending.setText(ResourceUtils.getString(R.string.pending_type_stop_limit));
                    }
                    // For pending orders, the shared close button reads as cancel.
                    tvClose.setText(ResourceUtils.getString(R.string.cancel_order));
                    iv_position_tp_sl.setVisibility(View.GONE);
                    break;
                }

            }
        int colorTemp;
        int colorBg = R.color.colorRed;
        int colorBgLight = R.color.colorLightRed;
        // The side is the type's parity: odd sells and even buys, so 5 is a sell stop. colorType 0
        // paints sells green and buys red; any other value swaps them. A null type maps to -1,
        // matches neither case, keeps the red colors and leaves the type text unchanged.
        switch (item.getType() == null ? -1 : item.getType() % 2) {//0.买 1.卖
            case 1:
                if (AppState.colorType == 0) {
                    colorBg = R.color.colorGreen;
                    colorBgLight = R.color.colorLightGreen;
                } else {
                    colorBg = R.color.colorRed;
                    colorBgLight = R.color.colorLightRed;

                }
                tvType.setText(ResourceUtils.getString(R.string.sell));
                break;
            case 0:
                if (AppState.colorType == 0) {
                    colorBg = R.color.colorRed;
                    colorBgLight = R.color.colorLightRed;
                } else {
                    colorBg = R.color.colorGreen;
                    colorBgLight = R.color.colorLightGreen;
                }
                tvType.setText(ResourceUtils.getString(R.string.buy));
                break;
        }
        // Text colors use the strong shade and the badge fill uses the light one.
        colorTemp = colorBg;
        tvType.setSolid(ResourceUtils.getColor(colorBgLight, context));
        tvType.setTextColor(context.getResources().getColor(colorTemp));
        tvVolumes.setTextColor(context.getResources().getColor(colorTemp));
        int volume = item.getVolume() == null ? 0 : item.getVolume();
        // Volume is stored in hundredths of a lot: 150 shows "1.5", and a missing volume shows
        // "0.0".
        tvVolumes.setText(String.valueOf(volume / 100.00));

        // Null or zero levels show the placeholder, so take-profit 1.25 with no stop-loss prints
        // "1.25/" followed by the placeholder.
        String stopProfit = ResourceUtils.getString(R.string.placeholder);
        String stopLoss = ResourceUtils.getString(R.string.placeholder);
        if (item.getStopProfit() != null && item.getStopProfit() != 0) {
            stopProfit = String.valueOf(item.getStopProfit());
        }
        if (item.getStopLoss() != null && item.getStopLoss() != 0) {
            stopLoss = String.valueOf(item.getStopLoss());
        }

        baseViewHolder.setText(R.id.tv_position_tp_sl, stopProfit + "/" + stopLoss);
        String symbol = item.getSymbol();
        // The display name comes from the symbol cache when it has a non-empty one; otherwise the
        // raw symbol code shows.
        VarietiesBean.SymbolListBean symbolBean = SymbolCache.getSymbol(item.getSymbol());
        if (symbolBean != null && !TextUtils.isEmpty(symbolBean.getName())) {
            symbol = symbolBean.getName();
        }
        baseViewHolder.setText(R.id.tv_position_name, symbol);
        baseViewHolder.setText(R.id.tv_position_order, String.valueOf(item.getOrder()));
        if (item.getOpenTime() != null) {
            // Open time is stored in seconds and scaled to milliseconds. It is then formatted with
            // a new SimpleDateFormat in the device's default locale and time zone.
            baseViewHolder.setText(R.id.tv_order_detail_time, new SimpleDateFormat("HH:mm:ss MM/dd/yyyy").format(new Date(item.getOpenTime() * 1000L)));
        }
        baseViewHolder.setText(R.id.tv_position_order_name, ResourceUtils.getString(R.string.order));
        baseViewHolder.setText(R.id.tv_position_tp_sl_title, ResourceUtils.getString(R.string.take_profit_stop_fall));
        open_price_time.setText(ResourceUtils.getString(R.string.open_price_time));
        baseViewHolder.setText(R.id.stv_position_add, ResourceUtils.getString(R.string.add_position));
        tvChange.setText(ResourceUtils.getString(R.string.change));
        // These child views forward taps to the adapter's child click listener, so the host tells
        // them apart by view id.
        baseViewHolder.addOnClickListener(R.id.stv_position_close);
        baseViewHolder.addOnClickListener(R.id.stv_position_change);
        baseViewHolder.addOnClickListener(R.id.stv_position_add);
        baseViewHolder.addOnClickListener(R.id.ll_position_tp_sl);
        baseViewHolder.addOnClickListener(R.id.iv_position_copy);
        baseViewHolder.addOnClickListener(R.id.iv_position_up);
        baseViewHolder.addOnClickListener(R.id.cl_all_position_bottom);
        // On an MT5 server, a null or zero commission hides its label, value and icon. setGone
        // with false means gone here, which overrides the visible state set for open positions
        // above.
        if (ServerTypeKt.getServerType(SocketData.getSocketType()) == ServerType.MT5) {
            if (item.getCommission() == null || item.getCommission() == 0.0) {
                baseViewHolder.setGone(R.id.tv_commission_name, false)
                        .setGone(R.id.tv_commission, false)
                        .setGone(R.id.iv_commission_name, false);
            }
        }

        // Runs after the default caption is set, so pending items end up with the pending-time
        // label.
        if (item.isPending()) {
            open_price_time.setText(ResourceUtils.getString(R.string.open_pending_time));
        }
    }

    /**
     * Ids follow position, so they do not stay with an item across inserts or removals.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }
}
