/*
 * Handles the pro chart screen's callbacks in one class (popup confirmations, socket mode choice,
 * a repeating countdown and a per-second hook), each acting on the ProDealChartActivity it was
 * built with. Only onConfirm reads kind to pick its action; the other callbacks ignore it.
 * onCountDownFinished installs a new instance as the countdown's finish listener, so every finish
 * posts a refresh and starts the next run. onSecond reloads the screen for the activity's current
 * symbol and writes period lists, fragment fields, the keep flag and the market subscription back
 * onto the activity and its chart fragment.
 */
package app.pro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import account.listeners.MultiCallback;

import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.app.AppHelper;
import com.selvalor.online.bean.request.EconomicArticleRequestBean;
import com.selvalor.online.databinding.ActivityDealChartProBinding;
import com.selvalor.online.databinding.FragmentDealChartProBinding;
import com.selvalor.online.pro.chart.ProDealChartActivity;
import com.selvalor.online.pro.chart.ProDealChartFragment;
import com.selvalor.online.ui.ai.helper.SymbolAIAnalysisReportHelper;
import com.selvalor.online.ui.home.child.chart.help.MarketSubscribeHelper;
import com.selvalor.online.ui.mine.child.ChangeBindingActivity;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.CountDownHelper;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.utils.helper.RxHelper;
import com.selvalor.online.widget.popup.DemoExpiredPopup;
import com.selvalor.online.widget.popup.NewDefaultPopup;
import com.selvalor.online.widget.popup.SinglePopupListener;
import com.selvalor.online.widget.popup.SwitchSocketModePopup;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.UserHelper;
import com.lib.socket.SocketSend;
import com.lib.socket.base.SocketType;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.SocketData;

import java.util.ArrayList;
import java.util.Arrays;

public final class ChartActionListener
        implements CountDownHelper.OnFinishListener,
        DemoExpiredPopup.CallBack,
        SinglePopupListener.CallBack,
        NewDefaultPopup.CallBack,
        SwitchSocketModePopup.CallBack,
        RxHelper.Second {

    // Selects which of the callbacks this instance handles
    public final int kind;
    public final ProDealChartActivity activity;

    public ChartActionListener(ProDealChartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Kind 1 and any kind outside 1 to 4 run the same demo creation. Kind 2 opens recharge,
        // kind 3 opens account safety certification and kind 4 opens the email binding change.
        // Each branch returns, so one action runs per confirm.
        int kind = this.kind;
        ProDealChartActivity activity = this.activity;
        switch (kind) {
            case 1:
                // A demo is created only when a presenter exists and the current user has a
                // non-empty token, and the activation event is logged only together with that
                // request.
                if (activity.mPresenter != null) {
                    UserBean user = UserHelper.getCurrentUser();
                    if (user != null && !TextUtils.isEmpty(user.getToken())) {
                        activity.mPresenter.createDemo();
                        AnalyticsEvents.logDemoPopActivation();
                    }
                }
                return;
            case 2:
                InternalJumpHelper.openRecharge(activity);
                return;
            case 3:
                InternalJumpHelper.openAccountSafeCertification(activity);
                return;
            case 4:
                // Kind 4 starts ChangeBindingActivity with register_type 2 and the current email.
                // It does nothing when no user is signed in or the email is empty.
                if (UserHelper.getCurrentUser() != null) {
                    String email = UserHelper.getEmail();
                    if (!TextUtils.isEmpty(email)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("register_type", 2);
                        bundle.putString("event_binding_email", email);
                        activity.startActivity(ChangeBindingActivity.class, bundle);
                    }
                }
                return;
            default:
                if (activity.mPresenter != null) {
                    UserBean user = UserHelper.getCurrentUser();
                    if (user != null && !TextUtils.isEmpty(user.getToken())) {
                        activity.mPresenter.createDemo();
                        AnalyticsEvents.logDemoPopActivation();
                    }
                }
                return;
        }
    }

    @Override
    public void onTypeSelected(SocketType type) {
        ProDealChartActivity activity = this.activity;
        // The socket type is switched before the activity is told, so updateBuySellBackgrounds
        // already sees the new type.
        SocketData.switchSocketType(type);
        activity.updateBuySellBackgrounds();
    }

    @Override
    public void onCountDownFinished() {
        // Every finish posts the refresh event and then restarts the countdown, giving one refresh
        // per countdown run.
        com.google.common.base.SharedHelpers.postEvent("EVENT_REFRESH_DATA");
        ProDealChartActivity activity = this.activity;
        // The helper is created only once and then reused. Its finish listener is replaced on each
        // run with a fresh instance whose kind this callback never reads.
        if (activity.countDownHelper == null) {
            activity.countDownHelper = new CountDownHelper(1800000L, 1000L);
        }
        activity.countDownHelper.finishListener = new ChartActionListener(activity, 0);
        activity.countDownHelper.start();
        Log.d("计时器", "刷新K线");
    }

    @Override
    public void onSecond() {
        ProDealChartActivity activity = this.activity;
        // Without a symbol, or with an empty symbol name, nothing is sent or reloaded.
        if (activity.symbol == null || TextUtils.isEmpty(activity.symbol.getSymbolName())) {
            return;
        }
        SocketSend.tickChart(activity.symbol.getSymbolName());

        if (activity.symbol != null && !TextUtils.isEmpty(activity.symbol.getSymbolName())) {
            // The launch intent is updated to carry the symbol now shown under the symbol_list
            // extra.
            Intent intent = activity.getIntent();
            if (intent != null) {
                intent.putExtra("symbol_list", activity.symbol);
            }

            // The period list is rebuilt: -1 is time-sharing, 1 to 60 are minute periods and 0 is
            // the last tab, labelled More. periodsCopy holds the same seven entries as a separate
            // list. ChartTabNavigatorAdapter reads periodsCopy for tab count and titles, while
            // ChartTabClickListener indexes periods, so the two lists must keep the same length.
            activity.periods = new ArrayList<>(Arrays.asList(-1, 1, 5, 15, 30, 60, 0));
            activity.periodsCopy = new ArrayList<>(7);
            activity.periodsCopy.addAll(activity.periods);

            activity.refreshTradingHours();

            activity.updatePrices(WebSocketLib.getVarietyTick(activity.symbol.getSymbolName()));

            // The tab selection is restored from the cached chartSelectPosition, and currentPeriod
            // is switched to unchanged.
            activity.tabHelper.handlePageSelected(AppCacheKeys.chartSelectPosition.get(), false);
            activity.switchPeriod(activity.currentPeriod);

            ProDealChartFragment fragment = activity.chartFragment;
            int period = activity.currentPeriod;
            VarietiesBean.SymbolListBean symbol = activity.symbol;
            FragmentDealChartProBinding fragmentBinding = fragment.getBinding();
            if (fragmentBinding != null) {
                fragment.showLoading();
                fragment.showLoading(true);
                // The time-sharing tab (-1) loads one-minute data
                if (period == -1) {
                    fragment.period = 1;
                    fragment.firstTimeStamp = 0L;
                } else {
                    fragment.period = period;
                }
                // rawPeriod keeps the tab value, so a time-sharing selection stays -1 there while
                // period becomes 1.
                fragment.rawPeriod = period;
                fragment.symbol = symbol;
                fragment.symbolName = symbol.getSymbolName();
                // Integer.parseInt throws NumberFormatException if the symbol's digits string is
                // null, empty or not a whole number, ending the reload before the data request.
                fragment.digits = Integer.parseInt(fragment.symbol.getDigits());
                fragment.requestChartData(fragment.period, fragment.symbolName, false);
                fragment.updateTimeZone();
            }

            ActivityDealChartProBinding binding = activity.getBinding4();
            if (binding != null) {
                ImageView ivKeep = binding.dealChartKeep;
                // The keep icon and the subscribed flag are both set from AppHelper's recent list,
                // so the two agree after every reload.
                boolean recent = AppHelper.containsRecent(activity.symbol.getSymbolName());
                if (recent) {
                    ivKeep.setImageResource(R.drawable.ic_deal_chart_keep);
                    activity.subscribed = true;
                } else {
                    ivKeep.setImageResource(R.drawable.ic_deal_chart_un_keep);
                    activity.subscribed = false;
                }
            }
        }

        // A new MarketSubscribeHelper is built and subscribed for the current symbol on each call,
        // replacing the one held in chartHelper.
        MultiCallback callback = new MultiCallback(activity, 9);
        activity.chartHelper = new MarketSubscribeHelper(activity, activity.symbol, callback);
        activity.chartHelper.subscribe();

        if (activity.mPresenter != null) {
            activity.mPresenter.loadEconomicArticleList(new EconomicArticleRequestBean("", activity.symbol.getSymbolsNewsName(), 1, 5));
        }

        ActivityDealChartProBinding binding = activity.getBinding4();
        if (binding != null) {
            new SymbolAIAnalysisReportHelper(activity).getSymbolsAIActive(activity.symbol.getSymbolName(), binding.symbolAiAnalysisReport, true);
        }

        binding = activity.getBinding4();
        if (binding != null) {
            // High and low are reset to the H: -- and L: -- placeholders before requestMarketData
            // runs, so the previous symbol's values are not left on screen.
            binding.chartReduce.setText("H: --");
            binding.chartPercent.setText("L: --");
        }

        activity.requestMarketData();
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Chart_toggle_Symbol");
    }
}
