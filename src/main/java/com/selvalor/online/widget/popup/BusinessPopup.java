/*
 * Runs a bottom-sheet order form for one symbol: the trade direction, a grid of preset lot sizes,
 * an editable lot field, the estimated margin plus commission, the available balance, and a buy
 * button that shows the live price. The constructor only stores its inputs. init binds the views,
 * registers for EventBus, seeds the first lot size, asks the socket for leverage and starts a
 * 30-minute countdown. Ticks and the leverage reply come back through onEventBus, and each one
 * runs updatePriceByTick to redraw the margin and the price. A buy click goes through onDealClick
 * and checkAndOpen to send the order and arm a 5-second timeout, and the socket's reply ends in
 * onOpenSuccess or a failure popup. The selected-volume set is a static field on BusinessFragment,
 * so init and onDestroyView both clear it.
 */
package com.selvalor.online.widget.popup;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ConfigCacheHolder;
import app.events.EventBusHelper;
import account.listeners.TypedCallbackHolder;
import app.analytics.NamedValue;
import popup.PopupConfig;
import app.prefs.AppUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.R;
import com.selvalor.online.adapter.VolumesAdapter;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.app.AppState;
import com.selvalor.online.ui.home.child.BusinessFragment;
import com.selvalor.online.ui.home.child.DealChartActivity;
import com.selvalor.online.ui.home.child.MultiTextWatcher;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.CountDownHelper;
import com.selvalor.online.utils.helper.DataReportHelper;
import com.selvalor.online.utils.helper.NoviceTutorialHelper;
import com.selvalor.online.utils.helper.OrderFailPopupHelper;
import com.selvalor.online.widget.LetLongTouchHolder;
import com.selvalor.online.widget.dialog.DealSuccessPopup;
import com.selvalor.online.widget.popup.task.TaskCenterHelper;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.OpenRulesBean;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.utils.DateUtils;
import com.lib.socket.SocketEventHelper;
import com.lib.socket.SocketSend;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.SocketAccountData;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.SocketData;
import com.lib.socket.util.CalculationHelper;
import com.lib.views.dialog.BaseFullBottomSheetFragment;

import io.reactivex.internal.observers.ValueFormatUtils;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the VolumesAdapter item listener, and the adapter gets a back-reference to it in
 * init.
 */
public class BusinessPopup extends BaseFullBottomSheetFragment
        implements VolumesAdapter.OnItemClickListener {

    /**
     * Supplies the contract unit, margin scale, digits, per-lot commission and bid/ask strings
     * that init and updateCommission parse. Its symbol name also filters incoming ticks.
     */
    public VarietiesBean.SymbolListBean symbolBean;
    /**
     * Raw list whose elements are cast to String and parsed as lot sizes. Element 0 is the minimum
     * checked in checkAndOpen and the size selected first in init.
     */
    public List volumeList;
    /**
     * 0 prices the order from the ask (buy up) and 1 from the bid (buy down). Any other value
     * skips both switch branches, so the button keeps its layout text.
     */
    public int dealType;
    /**
     * Lots to trade. It starts at 0.01 and is replaced by selectVolume and, just before sending,
     * by the trimmed edit-box text.
     */
    public double volume = 0.01;
    /**
     * Last position chosen by the tutorial event; -1 means none has been chosen yet.
     */
    public int selectedPosition = -1;

    public DealChartActivity dealChartActivity;

    public String buyPrefix;
    /**
     * Stays 0 until the event_socket_margin_subscribe reply sets it, and while it is 0
     * updatePriceByTick skips the margin math.
     */
    public double leverage;
    public double contractUnit;
    public double marginScale;
    /**
     * Commission already formatted to 2 decimals by updateCommission; updatePriceByTick parses it
     * back and adds it to the margin.
     */
    public String commission;
    public String priceText;
    public String marginText;
    public TextView dealNumView;

    public VolumesAdapter volumesAdapter;
    public SuperTextView volumesLessView;
    public SuperTextView volumesAddView;
    public EditText volumeEdit;
    public RecyclerView volumesRecycler;
    public TextView equityView;
    public TextView dealTotalLabel;
    public TextView topMoneyView;
    public DealSuccessPopup dealDialog;
    public SuperTextView buyButton;
    public ImageView demoImageView;
    public ImageView dealTotalImage;
    public String source;

    public CountDownHelper countDownHelper;
    public SocketType socketType;

    /**
     * Time of the last accepted buy click, used for the 1500 ms debounce in onDealClick.
     */
    public long lastClickTime = 0;
    public LetLongTouchHolder longTouchHolder;

    /**
     * Handler and task for the 5-second order timeout; both are removed when a reply arrives or
     * the view is destroyed.
     */
    public Handler timeoutHandler;
    public PopupTaskRunnable timeoutTask;

    public int flags = 0;

    public BusinessPopup() {
    }

    /**
     * Only stores the arguments; no view or socket work happens until init runs.
     */
    public BusinessPopup(DealChartActivity dealChartActivity,
                         int dealType,
                         VarietiesBean.SymbolListBean symbolBean,
                         SocketType socketType,
                         List volumeList,
                         String source) {
        this.dealChartActivity = dealChartActivity;
        this.dealType = dealType;
        this.symbolBean = symbolBean;
        this.socketType = socketType;
        this.volumeList = volumeList;
        this.source = source;

    }


    @Override
    public final int getDialogLayoutRes() {
        return R.layout.popup_business;
    }

    @Override
    public final void init(View rootView) {
        // Every view lookup must run first, because the branches below write to these fields.
        ImageView iv = rootView.findViewById(R.id.iv_business_popup_top);
        dealNumView = rootView.findViewById(R.id.deal_num);
        volumesLessView = rootView.findViewById(R.id.stv_popup_volumes_less);
        volumesAddView = rootView.findViewById(R.id.stv_popup_volumes_add);
        volumeEdit = rootView.findViewById(R.id.et_popup_volumes);
        volumesRecycler = rootView.findViewById(R.id.rv_popup_volumes);
        equityView = rootView.findViewById(R.id.tv_deal_total);
        dealTotalLabel = rootView.findViewById(R.id.deal_total);
        topMoneyView = rootView.findViewById(R.id.tv_deal_top_money);
        buyButton = rootView.findViewById(R.id.stv_buy_right);
        demoImageView = rootView.findViewById(R.id.iv_deal_total_demo);
        dealTotalImage = rootView.findViewById(R.id.iv_deal_total);
        // Action code 0 on the shared click listener class is used for the top image.
        iv.setOnClickListener(new BusinessPopupClickListener(this, 0));
        //注册接收socket消息广播
        EventBusHelper.register(this);


        // Real accounts hide the demo badge and append ":$" to the total label. Demo accounts show
        // the badge and the bare label. Any other socket type changes neither.
        if (SymbolCache.isReal(socketType)) {
            demoImageView.setVisibility(View.GONE);
            StringBuilder builder = new StringBuilder();
            androidx.core.graphics.TextViewHelper.appendStringAndSetText(R.string.deal_total, builder, ":$", dealTotalLabel);
        } else if (SymbolCache.isDemo(socketType)) {
            demoImageView.setVisibility(View.VISIBLE);
            dealTotalLabel.setText(ResourceUtils.getString(R.string.deal_total));
        }
        int digits;
        if (symbolBean != null) {
            // Both strings must parse as numbers, or init throws here.
            contractUnit = Double.parseDouble(symbolBean.getContractUnit());
            marginScale = Double.parseDouble(symbolBean.getMarginScale());
            // colorType 0 paints buy-up red and buy-down green; any other value swaps the two
            // colors.
            int colorType = AppState.colorType;
            switch (dealType) {
                case 0:
                    buyPrefix = ResourceUtils.getString(R.string.confirm_buy_up) + " ";
                    if (colorType == 0) {
                        buyButton.setSolid(ResourceUtils.getColor(R.color.colorRed, dealChartActivity));
                        buyButton.setPressBgColor(ResourceUtils.getColor(R.color.colorRedPress, dealChartActivity));
                    } else {
                        buyButton.setSolid(ResourceUtils.getColor(R.color.colorGreen, dealChartActivity));
                        buyButton.setPressBgColor(ResourceUtils.getColor(R.color.colorGreenPress, dealChartActivity));
                    }
                    // A missing price or the "--" placeholder leaves the button text unset until a
                    // tick arrives.
                    if (!TextUtils.isEmpty(symbolBean.getA()) && !symbolBean.getA().equals("--")) {
                        digits = Integer.parseInt(symbolBean.getDigits());
                        // The price is formatted to the symbol's own digit count, e.g. ask
                        // "1.234567" with digits 5 gives a text of 1.23457.
                        priceText = ValueFormatUtils.formatNumber(Double.parseDouble(symbolBean.getA()), digits, 2);
                        buyButton.setText(buyPrefix + priceText);
                    }
                    break;
                case 1:
                    buyPrefix = ResourceUtils.getString(R.string.confirm_buy_down) + " ";
                    if (colorType == 0) {
                        buyButton.setSolid(ResourceUtils.getColor(R.color.colorGreen, dealChartActivity));
                        buyButton.setPressBgColor(ResourceUtils.getColor(R.color.colorGreenPress, dealChartActivity));
                    } else {
                        buyButton.setSolid(ResourceUtils.getColor(R.color.colorRed, dealChartActivity));
                        buyButton.setPressBgColor(ResourceUtils.getColor(R.color.colorRedPress, dealChartActivity));
                    }
                    if (!TextUtils.isEmpty(symbolBean.getB()) && !symbolBean.getB().equals("--")) {
                        digits = Integer.parseInt(symbolBean.getDigits());
                        priceText = ValueFormatUtils.formatNumber(Double.parseDouble(symbolBean.getB()), digits, 2);
                        buyButton.setText(buyPrefix + priceText);
                    }
                    break;
            }

            if (volumeList != null) {
                // Lays the preset lot sizes out in 5 columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(dealChartActivity, 5, RecyclerView.VERTICAL, false);
                volumesRecycler.setLayoutManager(gridLayoutManager);

                volumesAdapter = new VolumesAdapter();
                volumesAdapter.items = volumeList;
                volumesRecycler.setAdapter(volumesAdapter);
                // Back-reference the adapter uses to report item clicks to this popup.
                volumesAdapter.popup = this;
                // The commission must be set before the first price update, because
                // updatePriceByTick parses it.
                updateCommission(Double.parseDouble((String) volumeList.get(0)));
                // Clearing the shared set first makes the toggle in selectVolume add index 0
                // instead of removing a leftover entry.
                BusinessFragment.selectedVolumes.clear();
                selectVolume(0);
            }
        }

        // Login is checked on the global socket type, while the balance below is read for this
        // popup's socketType.
        if (WebSocketLib.isSocketLogin(SocketData.getSocketType())) {

            //可用保证金
            SocketAccountData socketAccount = SocketData.getSocketAccountData(socketType);
            // Balance line is the label prefix plus the available margin to 2 decimals, e.g. "…
            // :$1234.50" on a real account.
            topMoneyView.setText(getBalanceLabel() + ValueFormatUtils.formatNumber(socketAccount.getMarginAvailable(), 2, 2));
            if (symbolBean != null) {
                TickBean tickBean = WebSocketLib.getVarietyTick(symbolBean.getSymbolName());
                // Fills the price from the cached tick at once; the margin is skipped here because
                // leverage is still 0.
                updatePriceByTick(tickBean);
            }
            // The reply comes back as event_socket_margin_subscribe, which sets leverage and
            // recomputes the margin.
            SocketSend.margin(SocketData.getSocketType());//主动获取杠杆

        } else {
            //重置连接
            SocketEventHelper.closeConnection();
        }

        // The watcher is attached after the initial selectVolume(0), so that call's setText does
        // not trigger it.
        volumeEdit.addTextChangedListener(new MultiTextWatcher(this, 1));
        volumeEdit.setOnTouchListener(new PopupTouchListener(this, 2));
        buyButton.setOnClickListener(new BusinessPopupClickListener(this, 1));
        dealTotalImage.setOnClickListener(new BusinessPopupClickListener(this, 2));

        // The long-touch holder's handler is cleared in onDestroyView.
        longTouchHolder = new LetLongTouchHolder(this, new BusinessPopupLongTouchCallback(this));
        // 1000 * 30 * 60 = 1,800,000 ms, ticking every 1000 ms. An existing helper is reused, and
        // the finish listener is set again either way.
        if (countDownHelper == null)
            countDownHelper = new CountDownHelper(1000 * 30 * 60, 1000);
        countDownHelper.finishListener = new BusinessPopupRefreshListener(this);
        countDownHelper.start();

        //上次保存的打开时间与当前不是同一天时刷新数据
        long openTime = (Long) AppUtils.getMigratedValue((long) 0, "app_open_time");
        if (openTime != 0) {
            // On a new calendar day this posts EVENT_REFRESH_DATA once, then saves the current
            // time so the refresh does not repeat that day.
            if (!DateUtils.isSameDay(String.valueOf(DateUtils.getCurrentTime()), String.valueOf(openTime))) {
                Log.d("计时器", "是否隔天时间对比" + DateUtils.getCurrentTime() + "----" + openTime);
                EventBusHelper.post(new NamedValue("EVENT_REFRESH_DATA"));
                AppUtils.INSTANCE.saveToMmkv(DateUtils.getCurrentTime(), "app_open_time");
            }
        }

        Application application = AppState.getApplication();
        dealNumView.setText(ResourceUtils.getString(R.string.deal_num));
    }

    /**
     * Builds the prefix for the balance line: the real-account label plus " :$", the demo label
     * plus " ", or an empty string for any other socket type.
     */
    public final String getBalanceLabel() {
        if (SymbolCache.isReal(socketType)) {
            return ResourceUtils.getString(R.string.position_balance_usd) + " :$";
        } else if (SymbolCache.isDemo(socketType)) {
            return ResourceUtils.getString(R.string.usable_coin) + " ";
        } else {
            return "";
        }
    }

    /**
     * 选择手数
     */
    public final void selectVolume(int position) {
        // Shared static set that the adapter's highlighting reads, so changes here show in the
        // grid.
        HashSet<Integer> selectedVolumes = BusinessFragment.selectedVolumes;
        // Toggles the position: present is removed, absent is added.
        if (selectedVolumes.contains(position)) {
            //选中过
            selectedVolumes.remove(position);
            selectedVolumes.remove(position);

        } else {
            //没选中过
            selectedVolumes.add(position);
        }


        // A full rebind is needed because the toggle can change more than one highlighted cell.
        volumesAdapter.notifyDataSetChanged();

        //把手数框的值设置上
        volumeEdit.setText((CharSequence) volumeList.get(position));
        //将光标移动末尾
        String text = volumeEdit.getText().toString();
        // The caret is placed at the trimmed length, which equals the end for list values without
        // surrounding spaces.
        if (!TextUtils.isEmpty(text))
            volumeEdit.setSelection(text.trim().length());
        volume = Double.parseDouble((String) volumeList.get(position));
    }

    /**
     * 校验并且下单
     */
    public final void checkAndOpen(UserBean user) {

        // A rule whose notOpenTime is exactly "-" has no limit. Otherwise the value is read as
        // "start-end" in the same millisecond clock as DateUtils.getCurrentTime, with both bounds
        // exclusive. Inside the window, when the user has a non-empty tip, the tip is shown and
        // nothing is sent.
        long currentTimeMillis = DateUtils.getCurrentTime();
        // Every rule whose symbol name matches is checked in list order, and the first blocking
        // one returns.
        List<OpenRulesBean> openRulesList = user.getOpenRulesList();
        for (OpenRulesBean rulesListBean : openRulesList) {
            if (rulesListBean.getSymbolName().equals(symbolBean.getSymbolName())) {
                //如果有这条规则
                String notOpenTime = rulesListBean.getNotOpenTime();
                if (notOpenTime.equals("-")) {
                    //为“-”说明没有限制
                } else if (notOpenTime.contains("-")) {
                    //切割后计算
                    String[] timeStr = notOpenTime.split("-");
                    long s = Long.parseLong(timeStr[0]);
                    long e = Long.parseLong(timeStr[1]);
                    if (s < currentTimeMillis && e > currentTimeMillis
                            && !TextUtils.isEmpty(user.getNotOpenTips())) {
                        dealChartActivity.showToast(user.getNotOpenTips());
                        return;
                    }
                }
            }

        }
        // With a first element of "0.01" and a volume of 0.005, a toast shows the 0.01 lower bound
        // and the method returns.
        if (!TextUtils.isEmpty((String) volumeList.get(0))) {
            if (volume < Double.parseDouble((String) volumeList.get(0))) {
                dealChartActivity.showToast(ResourceUtils.getString(R.string.volume_not_low) + (String) volumeList.get(0)
                        + ResourceUtils.getString(R.string.hand));
                return;
            }
        }

        // The upper bound compared here comes from TextHelper.elementFromEnd(volumeList, 1), while
        // the toast text shows the list's last element.
        if (!TextUtils.isEmpty((String) android.support.v4.media.TextHelper.elementFromEnd(volumeList, 1))) {
            if (volume > Double.parseDouble((String) android.support.v4.media.TextHelper.elementFromEnd(volumeList, 1))) {
                dealChartActivity.showToast(ResourceUtils.getString(R.string.volume_not_height) + (String) volumeList.get(volumeList.size() - 1)
                        + ResourceUtils.getString(R.string.hand));
                return;
            }
        }

        // The dialog is created before sending, and onEventBus uses a non-null dealDialog to
        // recognise replies to this order.
        dealDialog = new DealSuccessPopup();
        dealDialog.showDealSuccess(dealChartActivity, ResourceUtils.getString(R.string.deal_success));

        String trim = volumeEdit.getText().toString();
        // Blank or whitespace-only text keeps the current field value.
        if (!TextUtils.isEmpty(trim) && !TextUtils.isEmpty(trim.trim())) {
            volume = Double.parseDouble(trim.trim());
        }
        // The socket takes an int amount converted from the decimal lots.
        int lots = ValueFormatUtils.lotsToVolume(volume);
        String symbol = symbolBean.getSymbolName();
        // Both values are sent as 0.0, matching the "SL : 0.0" and "TP : 0.0" lines in the report.
        double tp = Double.parseDouble("0.0");
        double sl = Double.parseDouble("0.0");
        SocketSend.open(socketType, dealType, lots, symbol, tp, sl);
        // Only real-account orders record the last symbol and send the open-position report.
        if (SymbolCache.isReal(socketType)) {//真钱!
            if (!TextUtils.isEmpty(symbolBean.getSymbolName())) {
                AppCacheKeys.lastOpenSymbol.record(symbolBean.getSymbolName());
                String report = "Form : " + dealChartActivity.getClass().getSimpleName() + "\nDealType : " + dealType + "\nSymbol : " + symbolBean.getSymbolName() + "\nSL : 0.0\nTP : 0.0\n" + "source : " + source;
                DataReportHelper.logEvent(report, 0, "Open Position");
            }
        }
        timeoutHandler = new Handler();
        timeoutTask = new PopupTaskRunnable(this, 1);
        // After 5000 ms PopupTaskRunnable runs with action 1 unless a socket reply or
        // onDestroyView removes it first.
        timeoutHandler.postDelayed(timeoutTask, 5000);
    }

    /**
     * Called when a reply carries code 0. It logs the live or demo analytics event, then either
     * switches to the task popup or keeps the result dialog with a callback.
     */
    public final void onOpenSuccess() {
        Bundle bundle = AnalyticsEvents.buildCommonBundle();
        if (SymbolCache.isRealSocket()) {
            AnalyticsEvents.trackEvent(bundle, "Live_open_lite");
        } else if (SymbolCache.isDemoSocket()) {
            AnalyticsEvents.trackEvent(bundle, "Demo_open_lite");
        }

        AnalyticsEvents.logGarvaLor(source);

        // Task 21 decides the path. When it is open, the dialog and this sheet are dismissed, the
        // position count is refreshed and the task popup is shown.
        boolean showTask = com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(21, SocketData.getSocketType());
        if (showTask) {
            dealDialog.dismissDialog();
            EventBusHelper.post(new NamedValue("event_refresh_position_count"));
            new TaskCenterHelper(dealChartActivity, false).showTaskPopup(21);
            dismiss();
        } else {
            dealDialog.clearViews();
            // Otherwise the dialog stays open with its views cleared, and the callback holder gets
            // this popup and code 21.
            dealDialog.callback = new TypedCallbackHolder(BusinessPopup.this, 21);
        }
    }

    /**
     * 通过Tick设置价格
     */
    public final void updatePriceByTick(TickBean tickBean) {
        // A null tick leaves every view unchanged.
        if (tickBean != null) {
            VarietiesBean.SymbolListBean symbolBean = this.symbolBean;
            switch (dealType) {
                case 0:
                    if (tickBean.getAsk() != null) {

                        // Margin is price × lots × contract unit × margin scale ÷ leverage, then ÷
                        // exchange rate, plus commission, rounded to 2 decimals at each stage.
                        // E.g. ask 2000, 0.1 lots, unit 100, scale 1 and leverage 100 give 200.00;
                        // a rate of 1 keeps 200.00; commission "0.70" gives 200.70.
                        if (leverage != 0) {

                            Double aDouble = CalculationHelper.getExchangeRate(symbolBean.getSymbolName()).doubleValue();
                            String s = ValueFormatUtils.formatNumber(tickBean.getAsk() * volume * contractUnit * marginScale / leverage, 2, 2);
                            // Either null from formatNumber ends the method, and then the button
                            // price is not refreshed either.
                            if (s == null) return;
                            String s1 = ValueFormatUtils.formatNumber(Double.parseDouble(s) / aDouble, 2, 2);
                            if (s1 == null) return;
                            double parseDouble = Double.parseDouble(s1);
                            double parseDouble2 = Double.parseDouble(commission);
                            marginText = ValueFormatUtils.formatNumber(parseDouble2 + parseDouble, 2, 2);
                            equityView.setText(marginText);
                        }
                        if (tickBean.getAsk() != null) {
                            VarietiesBean.SymbolListBean cachedSymbol = SymbolCache.getSymbol(tickBean.getName());
                            // The button price updates only for symbols in SymbolCache, using
                            // their digits or 2 by default.
                            if (cachedSymbol != null) {
                                int mDigits = 2;
                                mDigits = SymbolCache.getDigitsOrDefault(mDigits, tickBean.getName());
                                priceText = ValueFormatUtils.formatNumber(tickBean.getAsk(), mDigits, 2);
                                buyButton.setText(buyPrefix + priceText);
                            }
                        }
                    }
                    break;
                case 1:
                    // Same margin and price steps as the buy-up branch, but using the bid.
                    if (tickBean.getBid() != null) {
                        if (leverage != 0) {
                            Double aDouble = CalculationHelper.getExchangeRate(symbolBean.getSymbolName()).doubleValue();
                            String s = ValueFormatUtils.formatNumber(tickBean.getBid() * volume * contractUnit * marginScale / leverage, 2, 2);
                            if (s == null) return;
                            String s1 = ValueFormatUtils.formatNumber(Double.parseDouble(s) / aDouble, 2, 2);
                            if (s1 == null) return;
                            double parseDouble = Double.parseDouble(s1);
                            double parseDouble2 = Double.parseDouble(commission);
                            marginText = ValueFormatUtils.formatNumber(parseDouble2 + parseDouble, 2, 2);
                            equityView.setText(marginText);

                        }

                        VarietiesBean.SymbolListBean cachedSymbol = SymbolCache.getSymbol(tickBean.getName());
                        if (cachedSymbol != null) {
                            int mDigits = 2;
                            mDigits = SymbolCache.getDigitsOrDefault(mDigits, tickBean.getName());
                            priceText = ValueFormatUtils.formatNumber(tickBean.getBid(), mDigits, 2);
                            buyButton.setText(buyPrefix + priceText);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 点击购买按钮
     */
    public final void onDealClick() {
        // The activity is nulled in onDestroyView, so clicks after that do nothing.
        if (dealChartActivity == null) return;
        //1、市场是否关闭
        Long currentTimeMillis = DateUtils.getCurrentTime();
        VarietiesBean.SymbolListBean varietiesBean = symbolBean;
        // A closed market shows a toast before the debounce, so these toasts are not throttled and
        // do not update lastClickTime.
        if (!varietiesBean.isDealTime(currentTimeMillis)) {
            dealChartActivity.showToast(ResourceUtils.getString(R.string.closing_time_no_trading));
            return;
        }


        long simpleDateFormat = DateUtils.getCurrentTime();
        //1、是否快速点击
        if (simpleDateFormat - lastClickTime <= 1500) {
            return;
        }
        // The time is stored before the user check, so a click with no user still starts the 1500
        // ms window.
        lastClickTime = simpleDateFormat;
        //2、是否登录
        UserBean user = UserHelper.getCurrentUser();
        if (user == null) {
            return;
        }
        // When the remote config is enabled, a confirm popup showing the direction, lots,
        // commission and price opens instead of sending at once.
        boolean needOpenPopup = ConfigCacheHolder.openOrderConfig.isEnabled();
        if (needOpenPopup) {
            PopupConfig popupConfig = new PopupConfig();
            popupConfig.autoDismiss = true;
            popupConfig.isMoveUpToKeyboard = true;
            popupConfig.xPopupCallback = null;
            popupConfig.navigationBarColor = Integer.MIN_VALUE;
            popupConfig.isCenterHorizontal = false;
            popupConfig.autoFocusEditText = true;
            popupConfig.isRequestFocus = false;
            popupConfig.isDarkTheme = false;
            popupConfig.enableDrag = false;
            popupConfig.atView = null;
            popupConfig.watchView = null;
            popupConfig.hasShadowBg = false;
            popupConfig.isDismissOnBackPressed = false;
            popupConfig.isDismissOnTouchOutside = false;
            // The callback is built with code 29 from this popup and the current user.
            OpenOrderPopup orderPopup = new OpenOrderPopup(
                    dealChartActivity,
                    dealType,
                    volume,
                    symbolBean.getSymbolName(),
                    commission,
                    priceText,
                    new androidx.camera.camera2.interop.PopupCallbackAdapter(29, this, user));

            orderPopup.popupInfo = popupConfig;
            orderPopup.show();
        } else {


            // Without the confirm popup, the validated order is sent at once.
            checkAndOpen(user);
        }
    }

    /**
     * Commission is the per-lot commission times the lots at 2 decimals, e.g. 7 × 0.1 gives
     * "0.70". The margin and price are then redrawn from the cached tick.
     */
    public final void updateCommission(double volume) {
        VarietiesBean.SymbolListBean varietiesBean = symbolBean;
        commission = ValueFormatUtils.formatNumber(varietiesBean.getCommission() * volume, 2, 2);
        String symbol = varietiesBean.getSymbolName();

        boolean reload = SymbolCache.isDataReady;
        TickBean tickBean = WebSocketLib.getVarietyTick(symbol);
        updatePriceByTick(tickBean);
    }

    @Override
    public final void onDestroyView() {
        // The timeout task, countdown and long-touch messages are all cancelled so none of them
        // fires after the view is gone.
        super.onDestroyView();
        if (timeoutHandler != null && timeoutTask != null) {
            timeoutHandler.removeCallbacks(timeoutTask);
        }
        if (countDownHelper != null) {
            countDownHelper.cancel();
            // Set to null so a later init builds a fresh countdown instead of restarting a
            // cancelled one.
            countDownHelper = null;
        }
        if (longTouchHolder != null) {
            longTouchHolder.touchHandler.removeCallbacksAndMessages(null);
        }
        if (dealChartActivity != null) {
            dealChartActivity = null;
        }
        Application application = AppState.getApplication();
        if (BusinessFragment.selectedVolumes != null) {
            // The shared static set is cleared so the next popup starts with nothing highlighted.
            BusinessFragment.selectedVolumes.clear();
        }

        // Unregistering ends the event callbacks that write to the views just released.
        EventBusHelper.unregister(this);
    }

    /**
     * EventBus 发来的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NamedValue data) {
        // Each branch matches on the event name, and the tag is cast to the type that event
        // carries.
        if (data == null) return;
        Object object = data.tag;
        // General account info always refreshes the balance; the order-change events below refresh
        // it only when they match the account type.
        if (TextUtils.equals("event_socket_info", data.getName())) {
            SocketAccountData socketAccount = SocketData.getSocketAccountData(socketType);
            topMoneyView.setText(getBalanceLabel() + ValueFormatUtils.formatNumber(socketAccount.getMarginAvailable(), 2, 2));
        } else if (TextUtils.equals("event_real_order_change", data.getName())) {
            if (SymbolCache.isReal(socketType)) {
                SocketAccountData socketAccount = SocketData.getSocketAccountData(socketType);
                topMoneyView.setText(getBalanceLabel() + ValueFormatUtils.formatNumber(socketAccount.getMarginAvailable(), 2, 2));
            }
        } else if (TextUtils.equals("event_demo_order_change", data.getName())) {
            if (SymbolCache.isDemo(socketType)) {
                SocketAccountData socketAccount = SocketData.getSocketAccountData(socketType);
                topMoneyView.setText(getBalanceLabel() + ValueFormatUtils.formatNumber(socketAccount.getMarginAvailable(), 2, 2));
            }
        } else if (TextUtils.equals("event_socket_chart_tick", data.getName())) {
            TickBean tickBean = (TickBean) object;
            // Ticks for other symbols are ignored.
            if (TextUtils.equals(tickBean.getName(), symbolBean.getSymbolName())) {
                updatePriceByTick(tickBean);
            }
        } else if (TextUtils.equals("event_socket_margin_subscribe", data.getName())) {
            //主动请求杠杆回来了
            SocketAccountData socketAccountData = (SocketAccountData) object;
            // With leverage now non-zero, the recomputation below can fill the margin.
            leverage = socketAccountData.getLeverage();
            String symbol = symbolBean.getSymbolName();
            boolean reload = SymbolCache.isDataReady;
            TickBean tickBean = WebSocketLib.getVarietyTick(symbol);
            updatePriceByTick(tickBean);

        } else if (TextUtils.equals("event_socket_open", data.getName())) {
            //下单
            SocketBean orderBean = (SocketBean) object;
            // No dialog means no order was sent from this popup, so the reply is ignored.
            if (dealDialog == null) return;
            // On MT5-type servers a code-0 reply is left to the event_socket_open_success branch;
            // MT5 failures are still handled here.
            if (ServerTypeKt.isMT5DataType(ServerTypeKt.getServerType(SocketData.getSocketType()))) {
                //mt5 下单成功时此处不处理
                if (orderBean.getCode() != null && orderBean.getCode().intValue() == 0) {
                    return;
                }
            }

            // Any reply cancels the 5-second timeout before the result is shown.
            if (timeoutHandler != null && timeoutTask != null) {
                timeoutHandler.removeCallbacks(timeoutTask);
            }
            if (orderBean.getCode() != null && orderBean.getCode().intValue() == 0) {
                onOpenSuccess();
            } else {
                Integer code = orderBean.getCode();
                String message = orderBean.getMessage();
                // The dialog is dismissed before the fail popup, which gets BusinessPopupAction 0
                // and 1 for its two actions.
                dealDialog.dismissDialog();
                OrderFailPopupHelper.INSTANCE.showOrderFailPopup(
                        dealChartActivity,
                        code,
                        message,
                        new BusinessPopupAction(this, 0),
                        new BusinessPopupAction(this, 1));
            }
        } else if (TextUtils.equals("event_socket_open_success", data.getName())
                || TextUtils.equals("EVENT_SOCKET_ORDER_CHANGE_ERROR", data.getName())
        ) {
            // Handled only while the dialog is still showing, so one order's result is not shown
            // twice.
            if (dealDialog != null && !dealDialog.isDialogDismissed()) {
                SocketBean orderBean = (SocketBean) object;
                if (timeoutHandler != null && timeoutTask != null) {
                    timeoutHandler.removeCallbacks(timeoutTask);
                }
                if (orderBean.getCode() != null && orderBean.getCode().intValue() == 0) {
                    onOpenSuccess();
                } else {

                    Integer code = orderBean.getCode();
                    String message = orderBean.getMessage();
                    dealDialog.dismissDialog();
                    OrderFailPopupHelper.INSTANCE.showOrderFailPopup(
                            dealChartActivity,
                            code,
                            message,
                            new BusinessPopupAction(this, 0),
                            new BusinessPopupAction(this, 1)
                    );
                }

            }
        } else if (TextUtils.equals("event_novice_tutorial_deal", data.getName())) {

            // Tutorial events act only while this sheet is visible.
            if (!isHidden()) {
                onDealClick();
            }
        } else if (TextUtils.equals("event_novice_tutorial_position", data.getName())) {

            if (!isHidden()) {
                // The tag carries the index into volumeList.
                int position = (int) object;
                // Repeating the current position does not toggle it. The set is cleared first
                // so the position is added. Commission is recomputed in either case.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    BusinessFragment.selectedVolumes.clear();
                    selectVolume(position);
                }
                updateCommission(Double.parseDouble((String) volumeList.get(position)));
            }
        }
    }

    @Override
    public final void onStart() {
        // The tutorial step runs only when DealChartActivity's static isShowing flag is set, and
        // the flag is cleared afterwards so the step shows once.
        super.onStart();
        //新手引导
        if (dealChartActivity != null) {
            if (DealChartActivity.isShowing) {
                NoviceTutorialHelper.INSTANCE.showNoviceTutorial3(dealChartActivity, buyButton);
                DealChartActivity.isShowing = false;
            }
        }
    }
}
