/*
 * Shows a shadowed drop-down panel with the account's asset, frozen margin and available balance
 * in dollars, plus their localized labels. onCreate fills the numbers from the default socket
 * account data and sets the labels through a lazily created view binding. While shown, the popup
 * is registered on the event bus and the listening flag is true; onShow sets both and onDismiss
 * clears both. Socket login, real-account info and real order events then refresh the numbers from
 * the real account, and a language event rewrites the labels.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.databinding.PopupMineBalanceBinding;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.SocketAccountData;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.SocketData;
import com.lxj.xpopup.impl.PartShadowPopupView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.events.EventBusUtils;
import app.analytics.NamedValue;
import com.selvalor.online.utils.ResourceUtils;
public class MineBalancePopup extends PartShadowPopupView {
    /**
     * Created on first use by getBinding and null until the popup's implementation view exists.
     */
    public PopupMineBalanceBinding binding;

    /**
     * True only between onShow and onDismiss; balance-related events are ignored while it is
     * false.
     */
    public boolean listening = false;

    public MineBalancePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Binds once and caches the result; returns null before the implementation view is inflated,
     * so every caller checks for null.
     */
    private PopupMineBalanceBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupMineBalanceBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_mine_balance;
    }

    @Override
    public int getMaxWidth() {
        // The multiplier is 1, so the cap is the full XPopupUtils.getAppWidth value.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 1f);
    }

    @Override
    public final void onCreate() {
        PopupMineBalanceBinding binding = getBinding();
        if (binding != null) {
            // Uses the no-argument account lookup and the equity value, whereas refreshBalance
            // reads the REAL account and its real balance, so the first asset figure can differ
            // from later refreshed ones.
            SocketAccountData data = SocketData.getSocketAccountData();
            binding.assetValue.setText("$ "
                    + io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.valueOf(data.getEquity()), 0, 3));
            binding.freezeValue.setText("$ "
                    + io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.valueOf(data.getMargin()), 0, 3));
            binding.balanceValue.setText("$ "
                    + io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.valueOf(data.getMarginAvailable()), 0, 3));
        }

        PopupMineBalanceBinding labelBinding = getBinding();
        if (labelBinding == null)
            return;
        labelBinding.positionAsset.setText(ResourceUtils.getString(R.string.position_asset));
        labelBinding.positionFreeze.setText(ResourceUtils.getString(R.string.position_freeze));
        labelBinding.positionBalanceUsd.setText(ResourceUtils.getString(R.string.position_balance_usd));
        TextView positionWithdraw = labelBinding.positionWithdraw;
        // The builder is seeded with an opening parenthesis, and the closing one is passed as a
        // separate argument next to the withdrawable string resource.
        StringBuilder builder = new StringBuilder("(");
        androidx.core.graphics.TextViewHelper.appendStringAndSetText(R.string.withdrawable, builder, ")", positionWithdraw);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NamedValue event) {
        if (event == null) return;
        // Balance events only count while the popup is showing; the language check below does not
        // depend on this flag.
        if (listening) {
            if (TextUtils.equals("event_socket_login_result", event.getName())) {
                refreshBalance();
            } else if (TextUtils.equals("event_socket_info", event.getName())) {
                // The tag is cast to SocketType and compared by identity, so info events for any
                // other socket type leave the figures alone.
                if ((SocketType) event.tag == SocketType.REAL)
                    refreshBalance();
            } else if (TextUtils.equals("event_real_order_change", event.getName())) {
                refreshBalance();
            }
        }
        // Checked outside the listening guard, so labels follow a language change while registered.
        if (TextUtils.equals("event_save_language", event.getName())) {
            PopupMineBalanceBinding labelBinding = getBinding();
            if (labelBinding == null)
                return;
            labelBinding.positionAsset.setText(ResourceUtils.getString(R.string.position_asset));
            labelBinding.positionFreeze.setText(ResourceUtils.getString(R.string.position_freeze));
            labelBinding.positionBalanceUsd.setText(ResourceUtils.getString(R.string.position_balance_usd));
            TextView positionWithdraw = labelBinding.positionWithdraw;
            StringBuilder builder = new StringBuilder("(");
            androidx.core.graphics.TextViewHelper.appendStringAndSetText(R.string.withdrawable, builder, ")", positionWithdraw);
        }
    }

    @Override
    public final void onDismiss() {
        // p() clears the flag and unregisters; onShow registers again.
        listening = false;
        EventBusUtils.unregister(this);
    }

    @Override
    public final void onShow() {
        listening = true;
        // Registering here and unregistering in onDismiss pairs each show with one registration,
        // so events stop arriving once the popup closes.
        EventBusUtils.register(this);
    }

    public final void refreshBalance() {
        PopupMineBalanceBinding binding = getBinding();
        if (binding == null)
            return;
        TextView tvFreezeBalance = binding.balanceValue;
        TextView tvFreezeValue = binding.freezeValue;
        TextView tvAsset = binding.assetValue;
        // When the current socket type is not logged in, all three values show the placeholder
        // string instead of numbers.
        if (!WebSocketLib.isSocketLogin(SocketData.getSocketType())) {
            tvAsset.setText(ResourceUtils.getString(R.string.placeholder));
            tvFreezeValue.setText(ResourceUtils.getString(R.string.placeholder));
            tvFreezeBalance.setText(ResourceUtils.getString(R.string.placeholder));
            return;
        }
        // Always reads the REAL account whatever the current socket type; balanceValue gets the
        // available margin and freezeValue the margin.
        SocketAccountData accountData = SocketData.getSocketAccountData(SocketType.REAL);
        tvAsset.setText("$ "
                + io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.valueOf(accountData.getRealBalance()), 0, 3));
        tvFreezeValue.setText("$ "
                + io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.valueOf(accountData.getMargin()), 0, 3));
        tvFreezeBalance.setText("$ "
                + io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.valueOf(accountData.getMarginAvailable()), 0, 3));
    }
}
