/*
 * Shows a demo account's equity, margin and available margin in a partial-shadow popup, each with
 * a tappable label that opens an explanatory message popup. Values come from the DEMO socket's
 * account data while that socket is connected; otherwise each value shows a placeholder string.
 * onCreate binds the views and fills them once. Between onShow and onDismiss the popup is
 * registered on the event bus and refreshes on login, DEMO socket info and demo order change
 * events, and the visible flag tracks that same window.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvalor.libframework.extraFunction.value.TimeValueUtils;
import com.selvalor.online.R;
import com.selvalor.online.base.bean.Event;
import app.events.EventBusUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.coorchice.library.SuperTextView;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.SocketAccountData;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.SocketData;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import popup.PopupBuilderHost;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PositionBalanceSimulatePopup extends PartShadowPopupView {

    @BindView(R.id.tv_position_asset)
    TextView mTvPositionAsset;
    @BindView(R.id.tv_position_freeze)
    TextView mTvPositionFreeze;
    @BindView(R.id.tv_position_balance)
    TextView mTvPositionBalance;
    @BindView(R.id.position_asset)
    SuperTextView mPositionAsset;
    @BindView(R.id.position_freeze)
    SuperTextView mPositionFreeze;
    @BindView(R.id.position_balance_usd)
    SuperTextView mPositionBalanceUsd;

    @BindView(R.id.stv_withdrawable)
    SuperTextView mStvWithdrawable;

    /**
     * Kept for building the message popups opened by label taps.
     */
    private Context context;
    /**
     * True only between onShow and onDismiss. It gates refreshes on demo order change events.
     */
    private boolean visible = false;

    @Override
    protected int getImplLayoutId() {
        // The layout must contain every ID the popup binds, or binding throws when the popup is
        // created.
        return R.layout.popup_position_balance_simulate;
    }

    public PositionBalanceSimulatePopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getMaxWidth() {
        // The factor 1f passes XPopupUtils.getAppWidth(getContext()) through unscaled. A smaller factor would narrow
        // the maximum width proportionally.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 1f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before refreshBalance and setDefaultTexts, which dereference the bound
        // fields and would throw if run first.
        ButterKnife.bind(this);
        refreshBalance();
        setDefaultTexts();
        // The withdrawable view is hidden in this popup whatever the balance.
        mStvWithdrawable.setVisibility(View.GONE);
    }

    @Override
    protected void onShow() {
        visible = true;
        // Registering here rather than in onCreate means events arriving while the popup is
        // dismissed do not refresh it.
        EventBusUtils.register(this);
    }

    @Override
    protected void onDismiss() {
        visible = false;
        EventBusUtils.unregister(this);
    }

    private void setDefaultTexts() {
        mPositionAsset.setText(ResourceUtils.getString(R.string.positions_Equity));
        mPositionFreeze.setText(ResourceUtils.getString(R.string.balance_freeze));
        mPositionBalanceUsd.setText(ResourceUtils.getString(R.string.balance_available));
    }

    private void refreshBalance() {
        SocketType type = SocketType.DEMO;
        // When the DEMO socket is disconnected, the account data is not read at all, and all three
        // values show the positions_nullData string.
        if (WebSocketLib.isConnected(type)) {
            SocketAccountData data = SocketData.getSocketAccountData(type);
            // Equity fills the asset row, margin the freeze row and available margin the balance
            // row, matching the labels set in setDefaultTexts.
            mTvPositionAsset.setText(TimeValueUtils.format(data.getEquity()));
            mTvPositionFreeze.setText(TimeValueUtils.format(data.getMargin()));
            mTvPositionBalance.setText(TimeValueUtils.format(data.getMarginAvailable()));
        } else {
            mTvPositionAsset.setText(ResourceUtils.getString(R.string.positions_nullData));
            mTvPositionFreeze.setText(ResourceUtils.getString(R.string.positions_nullData));
            mTvPositionBalance.setText(ResourceUtils.getString(R.string.positions_nullData));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event event) {
        if (event == null)
            return;
        if (TextUtils.equals("event_socket_login_result", event.getAction())) {
            refreshBalance();
        } else if (TextUtils.equals("event_socket_info", event.getAction())) {
            // A null payload compares unequal to DEMO and returns. A payload of any other type
            // would throw ClassCastException here.
            SocketType type = (SocketType) event.getData();
            if (type != SocketType.DEMO)
                return;
            refreshBalance();
        } else if (TextUtils.equals("event_demo_order_change", event.getAction())) {
            // Order changes refresh only while the popup is shown. Login and DEMO socket info
            // events refresh regardless of the flag.
            if (visible)
                refreshBalance();
        }
    }

    @OnClick({R.id.position_asset, R.id.position_freeze, R.id.position_balance_usd})
    public void onViewClicked(View view) {
        // Each case opens a MineMsgPopup whose title is the tapped label's own text and whose body
        // is the matching description string.
        switch (view.getId()) {
            case R.id.position_asset:
                new PopupBuilderHost.PopupBuilder(context)
                        .withPopup(new MineMsgPopup(context, ResourceUtils.getString(R.string.positions_Equity), ResourceUtils.getString(R.string.balance_equity), false))
                        .show();
                break;
            case R.id.position_freeze:
                new PopupBuilderHost.PopupBuilder(context)
                        .withPopup(new MineMsgPopup(context, ResourceUtils.getString(R.string.balance_freeze), ResourceUtils.getString(R.string.balance_equity_des), false))
                        .show();
                break;
            case R.id.position_balance_usd:
                new PopupBuilderHost.PopupBuilder(context)
                        .withPopup(new MineMsgPopup(context, ResourceUtils.getString(R.string.balance_available), ResourceUtils.getString(R.string.balance_available_des), false))
                        .show();
                break;
        }
    }
}
