/*
 * Drop-down panel showing the account's balance, equity, margin, free margin and a margin-level
 * gauge for the current socket mode, real or demo. onCreate wires click listeners on the labels
 * and icons, then fills the values and labels. onShow marks the panel attached and subscribes to
 * the event bus, onDismiss clears that flag, and onDetachedFromWindow unsubscribes. Incoming named
 * events decide whether the values, the labels or both are redrawn, and each redraw reads account
 * data from the shared socket state.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.databinding.PopupPositionBalanceBinding;
import com.selvalor.online.utils.helper.BridgeOrderHelper;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.UserHelper;
import com.lib.socket.SocketEventHelper;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.SocketAccountData;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.SocketData;
import com.lxj.xpopup.impl.PartShadowPopupView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.analytics.NamedValue;
import app.events.EventBusHelper;
import com.selvalor.online.utils.ResourceHelper;
public class PositionBalancePopup extends PartShadowPopupView {

    public PopupPositionBalanceBinding binding;
    public Context context;
    /**
     * True between onShow and onDismiss. Order-change events are ignored while it is false, so a
     * panel that is not showing does not redraw on every trade.
     */
    public boolean attached;

    public PositionBalancePopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_position_balance;
    }

    @Override
    public int getMaxWidth() {
        // A factor of 1f lets the panel span the full app width.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 1f);
    }

    private PopupPositionBalanceBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupPositionBalanceBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    public final void onCreate() {
        PopupPositionBalanceBinding binding = getBinding();
        if (binding != null) {
            // Each of the ten views gets its own listener instance, built with this popup and the
            // code 21.
            binding.stvBalance.setOnClickListener(new PopupClickListener2(this, 21));
            binding.ivBalance.setOnClickListener(new PopupClickListener2(this, 21));
            binding.stvEquity.setOnClickListener(new PopupClickListener2(this, 21));
            binding.ivEquity.setOnClickListener(new PopupClickListener2(this, 21));
            binding.stvMargin.setOnClickListener(new PopupClickListener2(this, 21));
            binding.ivMargin.setOnClickListener(new PopupClickListener2(this, 21));
            binding.stvFreeMargin.setOnClickListener(new PopupClickListener2(this, 21));
            binding.ivFreeMargin.setOnClickListener(new PopupClickListener2(this, 21));
            binding.stvRisk.setOnClickListener(new PopupClickListener2(this, 21));
            binding.stvRecharge.setOnClickListener(new PopupClickListener2(this, 21));
        }

        refreshBalance();
        refreshLabels();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering happens here rather than in onDismiss. After a dismissal the panel
        // therefore keeps receiving events until its view leaves the window, and only the
        // order-change branches check attached.
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NamedValue event) {
        if (event == null) return;
        // Login, account-info and margin-subscription events refresh the values whether or not the
        // panel is showing.
        if (TextUtils.equals("event_socket_login_result", event.getName()) ||
                TextUtils.equals("event_socket_info", event.getName()) ||
                TextUtils.equals("event_socket_margin_subscribe", event.getName())) {
            refreshBalance();
        } else if (TextUtils.equals("event_real_order_change", event.getName())) {
            // 真实账号订单更新
            if (attached && SymbolCache.isRealSocket()) {
                refreshBalance();
            }
        } else if (TextUtils.equals("event_demo_order_change", event.getName())) {
            // 模拟账号订单更新
            if (attached && SymbolCache.isDemoSocket()) {
                refreshBalance();
            }
        } else if (TextUtils.equals("event_save_language", event.getName())) {
            refreshLabels();
        } else if (TextUtils.equals("event_switch_socket_mode", event.getName())) {
            // Switching between real and demo changes both the account being read and the label
            // set, so both are redrawn.
            refreshBalance();
            refreshLabels();
        }
    }

    @Override
    public final void onShow() {
        attached = true;
        EventBusHelper.register(this);
    }

    @Override
    public final void onDismiss() {
        attached = false;
    }

    public final void refreshBalance() {
        PopupPositionBalanceBinding binding = getBinding();
        if (binding == null) return;
        TextView tvBalance = binding.tvBalance;
        TextView tvEquity = binding.tvEquity;
        TextView tvMargin = binding.tvMargin;
        TextView tvFreeMargin = binding.tvFreeMargin;

        // All four values come from the account data of the current socket type. They are read
        // only when that socket reports a login; otherwise every field shows the placeholder
        // string.
        SocketType socketType = SocketData.getSocketType();
        SocketAccountData socketAccountData = SocketData.getSocketAccountData(socketType);
        boolean isLogin = WebSocketLib.isSocketLogin(socketType);
        if (isLogin) {
            // Balance, equity and free margin go through the bridge helper together with the
            // socket type. Margin is formatted separately with the arguments 0 and 3.
            tvBalance.setText("$ "+ BridgeOrderHelper.getFloatingProfitDiff(socketAccountData.getRealBalance(),socketType));
            tvEquity.setText("$ "+BridgeOrderHelper.getFloatingProfitDiff(socketAccountData.getEquity(),socketType));
            tvMargin.setText("$ " + io.reactivex.internal.observers.ValueFormatUtils.formatNumber(socketAccountData.getMargin(), 0, 3));
            tvFreeMargin.setText("$ "+BridgeOrderHelper.getFloatingProfitDiff(socketAccountData.getMarginAvailable(),socketType));
        } else {
            tvBalance.setText(ResourceHelper.getString(R.string.placeholder));
            tvEquity.setText(ResourceHelper.getString(R.string.placeholder));
            tvMargin.setText(ResourceHelper.getString(R.string.placeholder));
            tvFreeMargin.setText(ResourceHelper.getString(R.string.placeholder));
            // With no login but an existing account for this socket type, a connection check is
            // requested, so a later login event can refresh the values through onEventBus.
            if (UserHelper.hasAccount(socketType)) {
                // 触发socket 重连
                SocketEventHelper.checkConnection();
            }
        }
        // The gauge is drawn even when logged out, from whatever account data the socket state
        // holds.
        Context context = this.context;
        PopupPositionBalanceBinding balanceBinding = getBinding();
        if (balanceBinding == null) return;
        ImageView ivRisk = balanceBinding.ivPositionRisk;
        ProgressBar progressBar = balanceBinding.progressBar;
        TextView tvProgress = balanceBinding.tvProgress;

        // 刷新进度条
        SocketAccountData accountData = SocketData.getSocketAccountData(SocketData.getSocketType());
        int progress = 0;
        if (accountData.getMargin() != 0) {
            // Margin level in percent is equity divided by one hundredth of margin: equity 2000
            // and margin 1000 give 2000 / 10 = 200. A zero margin skips the division and leaves 0.
            progress = (int)(accountData.getEquity() / (accountData.getMargin() / 100));
        }
        // From 100 to 500 inclusive, the bar shows the real value with the risk icon hidden; a
        // level of 200 reads "200%".
        if (progress >= 100 && progress <= 500) {
            // 是否露出风险图标
            ivRisk.setVisibility(View.INVISIBLE);
            progressBar.setProgress(progress);
            tvProgress.setText(progress + "%");
            tvProgress.setTextColor(ResourceHelper.getColor(R.color.color_position_progress_start, context));
        } else if (progress >= 500 || progress == 0) {
            ivRisk.setVisibility(View.VISIBLE);
            progressBar.setProgress(500);
            tvProgress.setText("500%");
            tvProgress.setTextColor(ResourceHelper.getColor(R.color.color_position_progress_start, context));
        } else {
            // 是否露出风险图标
            ivRisk.setVisibility(View.INVISIBLE);
            // Values from 1 to 99, and negative values, show as they are in the other progress
            // colour, with the icon hidden.
            progressBar.setProgress(progress);
            tvProgress.setText(progress + "%");
            tvProgress.setTextColor(ResourceHelper.getColor(R.color.color_position_progress, context));
        }
    }

    public final void refreshLabels() {
        PopupPositionBalanceBinding binding = getBinding();
        if (binding == null) return;
        TextView stvEquity = binding.stvEquity;
        TextView stvMargin = binding.stvMargin;
        TextView stvFreeMargin = binding.stvFreeMargin;
        TextView stvBalance = binding.stvBalance;
        TextView stvRisk = binding.stvRisk;
        TextView tvRiskMsg = binding.tvRiskMsg;

        SocketType socketType = SocketData.getSocketType();

        // Real and demo sockets get different label sets, and any other socket type leaves the
        // labels as they were. The low-end label below is set in every case.
        if (SymbolCache.isReal(socketType)) {
            stvEquity.setText(ResourceHelper.getString(R.string.position_asset));
            stvMargin.setText(ResourceHelper.getString(R.string.position_freeze));
            stvFreeMargin.setText(ResourceHelper.getString(R.string.position_balance_usd));
            stvBalance.setText(ResourceHelper.getString(R.string.account_balance));
            stvRisk.setText(ResourceHelper.getString(R.string.risk));
            tvRiskMsg.setText(ResourceHelper.getString(R.string.position_risk_control));
        } else if (SymbolCache.isDemo(socketType)) {
            stvEquity.setText(ResourceHelper.getString(R.string.gold_total));
            stvMargin.setText(ResourceHelper.getString(R.string.gold_freeze));
            stvFreeMargin.setText(ResourceHelper.getString(R.string.usable_gold));
            stvBalance.setText(ResourceHelper.getString(R.string.simulate_gold));
            stvRisk.setText(ResourceHelper.getString(R.string.risk));
            tvRiskMsg.setText(ResourceHelper.getString(R.string.position_risk_control));
        }

        binding.stvProgressLow.setText(ResourceHelper.getString(R.string.popup_position_low));
    }

}
